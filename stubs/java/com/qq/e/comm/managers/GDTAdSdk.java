/* Stand-in for the GDT ad SDK (vendor service, not served; see ads.rewardvideo.RewardVideoAD): init does nothing. */
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public static void initWithoutStart(Context context, String appId) {
    }
}
