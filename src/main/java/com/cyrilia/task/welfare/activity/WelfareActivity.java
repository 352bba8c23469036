/*
 * Shows the welfare screen by inflating WelfareBinding as its content, adding nothing beyond
 * BaseTaskActivity.
 */
package com.cyrilia.task.welfare.activity;

import android.os.Bundle;

import com.cyrilia.task.activity.BaseTaskActivity;
import com.cyrilia.task.binding.WelfareBinding;

public class WelfareActivity extends BaseTaskActivity {
    private WelfareBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WelfareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
