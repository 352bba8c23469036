/*
 * Inflates its view binding and sets it as the content view, with no other behaviour.
 */
package com.belnelin.ddtb.activity;

import android.os.Bundle;

import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.AcitvityWefareBinding;

public class WelfareActivity extends BaseActivity {
    private AcitvityWefareBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AcitvityWefareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }
}
