/*
 * WebView whose constructors all replace the given context with a fresh configuration context on
 * API 21 and 22 before calling super. On every other version the context passes through unchanged.
 */
package com.landario.common_dealer.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class FiveWebView extends WebView {


    public static Context createCompatContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // createConfigurationContext returns a new context derived from the original, not the
            // original object, so the WebView never holds the passed context directly on these
            // versions.
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    public FiveWebView(Context context) {
        super(createCompatContext(context));
    }

    public FiveWebView(Context context, AttributeSet attrs) {
        super(createCompatContext(context), attrs);
    }

    public FiveWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(createCompatContext(context), attrs, defStyleAttr);
    }
}
