/*
 * Only inflates and displays one fixed layout, adding no behaviour of its own beyond what the base
 * activity provides.
 */
package com.belnelin.ddtb.activity;

import android.os.Bundle;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseActivity;

public class EveryDayHongBaoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_every_day_hong_bao);
    }

}
