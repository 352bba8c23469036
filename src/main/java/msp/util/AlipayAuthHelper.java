/*
 * Asks Alipay to authorise the user's account (Alipay SDK OpenAuthTask, account auth). When the
 * user agrees, the auth code is posted on EventBus as AlipayAuthEvent("支付宝授权成功", code), which
 * the red-envelope page binds; any other outcome is posted with Alipay's message and no code.
 */
package msp.util;

import android.app.Activity;
import android.os.Bundle;

import com.alipay.sdk.app.OpenAuthTask;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import app.event.AlipayAuthEvent;

public class AlipayAuthHelper {

    private static final String APP_ID = "YOUR_ALIPAY_APP_ID";
    private static final String SCHEME = "ddtbalipayauth";
    private static final AlipayAuthHelper INSTANCE = new AlipayAuthHelper();

    public static AlipayAuthHelper getInstance() {
        return INSTANCE;
    }

    public void startAuth(Activity activity) {
        Map<String, String> bizParams = new HashMap<>();
        bizParams.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + APP_ID
                + "&scope=auth_user&state=init");
        new OpenAuthTask(activity).execute(SCHEME, OpenAuthTask.BizType.AccountAuth, bizParams,
                (int resultCode, String memo, Bundle bundle) -> {
                    if (resultCode == OpenAuthTask.OK && bundle != null) {
                        EventBus.getDefault().post(new AlipayAuthEvent("支付宝授权成功", bundle.getString("auth_code")));
                    } else {
                        EventBus.getDefault().post(new AlipayAuthEvent(memo, null));
                    }
                }, true);
    }
}
