/*
 * Receives callbacks from the WeChat OpenSDK for share, login authorization and mini-program
 * launches. Both onCreate and onNewIntent pass the current intent to the shared
 * BaseApplication.wxApi, which calls back into onResp with this activity as the handler. onResp
 * logs the result and reacts to a success according to the response type. It then finishes the
 * activity whatever the code was, so the screen lives only long enough to relay one response.
 */
package com.belnelin.ddtb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import events.WxAuthEvent;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When wxApi has not been set, the intent is ignored, no callback arrives and onResp never
        // runs to finish the activity.
        if (BaseApplication.wxApi != null) {
            BaseApplication.wxApi.handleIntent(getIntent(), this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent first makes the following getIntent() return it; otherwise the
        // SDK would be handed the intent that first started the activity.
        setIntent(intent);
        if (BaseApplication.wxApi != null) {
            BaseApplication.wxApi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        CallerLogUtils.logError("wx1111", "resp");
        CallerLogUtils.logError("wx11111 errCode", "" + resp.errCode);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                if (resp instanceof SendMessageToWX.Resp) {
                    SendMessageToWX.Resp _resp = (SendMessageToWX.Resp) resp;
                    CallerLogUtils.logError("wx share", _resp.transaction + " " + _resp.errStr);
                    InputToastHelper.showFilteredToast("分享成功");
                } else if (resp instanceof SendAuth.Resp) {
                    SendAuth.Resp _resp = (SendAuth.Resp) resp;
                    CallerLogUtils.logError("wx sign", _resp.country + " " + _resp.state);
                    // A successful SendAuth response carries the authorization code, which is
                    // wrapped in a WxAuthEvent and handed to the default EventBus through post for
                    // the component that asked for login.
                    final String code = _resp.code;
                    // 发送广播
                    EventBus.getDefault().post(new WxAuthEvent(code));
                } else if (resp instanceof WXLaunchMiniProgram.Resp) {
                    // 小程序回调信息onResp中返回小程序传回的data。
                    String extraData = ((WXLaunchMiniProgram.Resp) resp).extMsg;
                    CallerLogUtils.logError("mini", extraData);
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                InputToastHelper.showFilteredToast("操作受限");
                break;
            // User cancellation, like any code not listed here, shows nothing and falls through to
            // finish().
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                break;
        }
        finish();
    }
}
