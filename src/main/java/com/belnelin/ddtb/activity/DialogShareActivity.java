/*
 * Shows a share picker and hands the choice back to the caller through setResult. key_data holds a
 * channel index and key_data2 tells whether one of the two hidden entries produced it. Visible
 * entries return 7, 1, 2 or 5, QQ and QQ-zone taps are ignored, and the close and page entries
 * finish with no result. Each hidden entry fires only after rapid repeated taps, tracked by its
 * own click counter and last-click time.
 */
package com.belnelin.ddtb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.landario.common_dealer.utils.InputToastHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseDialogActivity;
import com.belnelin.ddtb.manager.JumpManager;

public class DialogShareActivity extends BaseDialogActivity {
    private int wxClickCount = 0;
    private int qqClickCount = 0;
    private long lastWxClickTime = 0;
    private long lastQqClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        getWindow().setGravity(Gravity.CENTER);
        initData();
    }

    @Override
    protected void initData() {
        findViewById(R.id.ll_weibo).setOnClickListener(this);
        findViewById(R.id.ll_wx).setOnClickListener(this);
        findViewById(R.id.ll_circle).setOnClickListener(this);
        findViewById(R.id.ll_qq).setOnClickListener(this);
        findViewById(R.id.ll_qzone).setOnClickListener(this);
        findViewById(R.id.ll_link).setOnClickListener(this);
        findViewById(R.id.tv_close).setOnClickListener(this);
        findViewById(R.id.ll_page).setOnClickListener(this);
        findViewById(R.id.ll_hide_wx).setOnClickListener(this);
        findViewById(R.id.ll_hide_qq).setOnClickListener(this);
    }

    /**
     * Sets RESULT_OK with both extras and closes the dialog, so each tap delivers at most one
     * result.
     */
    private void finishWithResult(int idx, boolean flag) {
        Intent intent = new Intent();
        intent.putExtra("com.belnelin.ddtb.key_data", idx);
        intent.putExtra("com.belnelin.ddtb.key_data2", flag);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_weibo) {
            finishWithResult(7, false);
        } else if (v.getId() == R.id.ll_wx) {
            finishWithResult(1, false);
        } else if (v.getId() == R.id.ll_circle) {
            finishWithResult(2, false);
        } else if (v.getId() == R.id.ll_qq || v.getId() == R.id.ll_qzone) {
            // QQ 与 QQ 空间入口不做处理
        } else if (v.getId() == R.id.ll_link) {
            finishWithResult(5, false);
        } else if (v.getId() == R.id.tv_close) {
            finish();
        } else if (v.getId() == R.id.ll_page) {
            finish();
            JumpManager.getInstance().openInvitePage(context);
        } else if (v.getId() == com.belnelin.ddtb.R.id.ll_hide_wx) {
            long currentTime = System.currentTimeMillis();
            // Tap gaps are timed from the last tap that did not fire. The first tap always resets
            // the count, because lastWxClickTime starts at 0, so taps 2 through 7, each under 2000
            // ms after the one before, raise it to 6.
            if (currentTime - lastWxClickTime < 2000) {
                wxClickCount++;
            } else {
                wxClickCount = 0; // 重置计数
            }
            
            // Fires on the seventh quick tap, when the count first goes above 5.
            if (wxClickCount > 5) {
                // 禁用按钮
                v.setEnabled(false);
                InputToastHelper.showFilteredToast("...");
                
                // 执行微信分享
                finishWithResult(1, true);
            } else {
                lastWxClickTime = currentTime;
            }
        } else if (v.getId() == R.id.ll_hide_qq) {
            long currentTime = System.currentTimeMillis();
            // Uses the same timing and seven-tap threshold as the hidden WeChat entry, but returns
            // index 3.
            if (currentTime - lastQqClickTime < 2000) {
                qqClickCount++;
            } else {
                qqClickCount = 0; // 重置计数
            }
            
            if (qqClickCount > 5) {
                // 禁用按钮
                v.setEnabled(false);
                InputToastHelper.showFilteredToast("...");
                // 执行QQ分享
                finishWithResult(3, true);
            } else {
                lastQqClickTime = currentTime;
            }
        }
    }
}
