/*
 * Stand-in for the Alipay SDK's OpenAuthTask (vendor service, not served). Account
 * authorisation needs the Alipay app, which this device does not have, so execute answers as
 * the SDK does on such a phone: NOT_INSTALLED, on the main thread.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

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
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(NOT_INSTALLED, "支付宝未安装", null));
    }
}
