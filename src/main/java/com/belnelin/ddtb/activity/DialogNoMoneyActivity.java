/*
 * Shows a centred confirm/cancel dialog with a top image. Confirm closes it and, unless the stored
 * "is_cpl" flag is 1, sends the action_to_cpl broadcast; cancel only closes it.
 */
package com.belnelin.ddtb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.utils.SpUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseDialogActivity;
import com.belnelin.ddtb.manager.TaskDataManager;

public class DialogNoMoneyActivity extends BaseDialogActivity {

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure) {
            finish();
            // Defaults to 0 when the flag was never stored, so the broadcast is sent in that case
            // too.
            int mIsCpl = SpUtils.getInstance().getInt("is_cpl", 0);
            if (mIsCpl != 1) {
                Intent intent = new Intent("com.belnelin.ddtb.action_to_cpl");
                sendBroadcast(intent);
            }
        } else if (v.getId() == R.id.tv_cancel) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_no_money);
        getWindow().setGravity(Gravity.CENTER);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // The activity itself handles both buttons, and onClick tells them apart by view id.
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // Loads the getImgDgClose image into the top view at size 114.
        TaskDataManager.getInstance().loadImageWithSize(this,
                (SimpleDraweeView) findViewById(R.id.iv_top),
                114,
                TaskDataManager.getInstance().getImgDgClose());
    }
}
