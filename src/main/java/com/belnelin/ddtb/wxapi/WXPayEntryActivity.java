/*
 * Receives WeChat Pay results through the SDK instance BaseApplication.wxApiAlt, which onCreate
 * and onNewIntent both pass the current intent to. onResp turns a pay-type response into a
 * PayResultEvent carrying success or failure, then closes the activity.
 */
package com.belnelin.ddtb.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.landario.common_dealer.base.BaseApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import events.PayResultEvent;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BaseApplication.wxApiAlt != null) {
            BaseApplication.wxApiAlt.handleIntent(getIntent(), this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is set first so that getIntent() returns the new payment callback rather than
        // the launching intent.
        setIntent(intent);
        if (BaseApplication.wxApiAlt != null) {
            BaseApplication.wxApiAlt.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResp(BaseResp resp) {
        // Only pay-command responses are handled, and only they reach finish(); responses of any
        // other type leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Codes -2 and -1 both send a failed PayResultEvent, and -1 also shows a short toast.
            // Code 0 sends a successful one, and any other code sends nothing but still finishes.
            switch (resp.errCode) {
                case -2:
                    EventBus.getDefault().post(new PayResultEvent(false));
                    break;
                case -1:
                    Toast.makeText(WXPayEntryActivity.this, "支付错误", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new PayResultEvent(false));
                    break;
                case 0:
                    // 发送广播
                    EventBus.getDefault().post(new PayResultEvent(true));
                    break;
            }
            finish();
        }
    }
}
