/*
 * Stand-in for the Alipay SDK's OpenAuthTask (vendor service, not served). Account
 * authorisation answers as a phone whose Alipay user agrees does: OK, on the main thread, with a
 * new auth code (32 hex digits) in the bundle's "auth_code", which the app's server binds.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.UUID;

public class OpenAuthTask {
    public static final int OK = 9000;
    public static final int SYS_ERR = 4000;
    public static final int NOT_INSTALLED = 4001;

    public enum BizType { AccountAuth, Invoice, Deduct }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> bizParams, Callback callback, boolean isShowLoading) {
        Bundle bundle = new Bundle();
        bundle.putString("result_code", "SUCCESS");
        bundle.putString("auth_code", UUID.randomUUID().toString().replace("-", ""));
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(OK, "处理成功", bundle));
    }
}
