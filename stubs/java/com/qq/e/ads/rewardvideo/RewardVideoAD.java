/*
 * Stand-in for the GDT (Tencent YLH) ad SDK (vendor service, not served). No ad network is
 * reached: the ad loads at once and, shown, plays as an ad watched to its end would (shown,
 * exposed, video complete, reward, closed), on the main thread.
 */
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String codeId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String codeId, RewardVideoADListener listener) {
        this.codeId = codeId;
        this.listener = listener;
    }

    public void loadAD() {
        MAIN.post(listener::onADLoad);
        MAIN.post(listener::onVideoCached);
    }

    public void showAD() {
        Map<String, Object> reward = new HashMap<>();
        reward.put("transId", codeId + "-" + System.currentTimeMillis());
        MAIN.post(listener::onADShow);
        MAIN.post(listener::onADExpose);
        MAIN.post(listener::onVideoComplete);
        MAIN.post(() -> listener.onReward(reward));
        MAIN.post(listener::onADClose);
    }
}
