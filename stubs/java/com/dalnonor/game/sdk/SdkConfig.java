/* Stand-in of the game SDK's SdkConfig: the SDK's configuration: the host app's game listener. None is configured here, so it is a listener without ads that ignores rewards. */
package com.dalnonor.game.sdk;

import android.view.ViewGroup;

import com.dalnonor.game.opensdk.BasicGameListener;
import com.dalnonor.game.opensdk.PlayTimeRewardInfo;
import com.dalnonor.game.opensdk.handlers.BannerAdHandler;
import com.dalnonor.game.opensdk.handlers.GameHandler;

public class SdkConfig {
    private final BasicGameListener gameListener = new BasicGameListener() {
        @Override
        public void loadBannerAd(ViewGroup container, BannerAdHandler handler) {
            handler.onFail("暂无广告");
        }

        @Override
        public void onPlayTimeReward(GameHandler gameHandler, PlayTimeRewardInfo info) {
        }
    };

    public BasicGameListener getGameListener() {
        return gameListener;
    }
}

