/*
 * Hosts the content SDK's little-video (draw) page. JumpManager opens it once the SDK has
 * started; the SDK's fragment fills fl_contain, and the back row or the close button leaves.
 */
package com.belnelin.ddtb.activity;

import android.os.Bundle;

import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityCsjlittleVideoBinding;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;

public class CSJLittleVideoActivity extends BaseActivity {
    private ActivityCsjlittleVideoBinding binding;
    private IDPWidget widget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCsjlittleVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.llBack.setOnClickListener(v -> finish());
        binding.ivClose.setOnClickListener(v -> finish());
        widget = DPSdk.factory().createDraw(DPWidgetDrawParams.obtain());
        getSupportFragmentManager().beginTransaction()
                .replace(binding.flContain.getId(), widget.getFragment())
                .commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        if (widget != null) {
            widget.destroy();
        }
        super.onDestroy();
    }
}
