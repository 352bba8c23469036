/* Stand-in for the Kuaishou ad SDK (vendor service, not on Maven Central): init does nothing; the app shows no Kuaishou ad. */
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    public static boolean init(Context context, SdkConfig config) {
        return true;
    }
}
