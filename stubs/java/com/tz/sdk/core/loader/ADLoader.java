/* Stand-in for the Coral ad SDK (com.tz.sdk, vendor service, not served): no app-download ad is available on this device, so every load fails with "no ad". */
package com.tz.sdk.core.loader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.ad.ADSource;
import com.tz.sdk.core.ad.ADType;

import java.util.Map;

public class ADLoader {
    public ADLoader(Activity activity) {
    }

    public ADLoader get(ADType type) {
        return this;
    }

    public ADLoader from(ADSource source) {
        return this;
    }

    public ADLoader count(int count) {
        return this;
    }

    public ADLoader reward(boolean reward) {
        return this;
    }

    public ADLoader with(Map<String, Object> params) {
        return this;
    }

    public void load(CoralADListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed(new ADError(0, "no ad")));
    }
}
