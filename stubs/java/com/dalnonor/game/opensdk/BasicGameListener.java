/* Stand-in of the game SDK's BasicGameListener: what the host app does for the games: show a banner ad in a container, and pay a play-time reward. */
package com.dalnonor.game.opensdk;

import android.view.ViewGroup;

import com.dalnonor.game.opensdk.handlers.BannerAdHandler;
import com.dalnonor.game.opensdk.handlers.GameHandler;

public interface BasicGameListener {
    void loadBannerAd(ViewGroup container, BannerAdHandler handler);

    void onPlayTimeReward(GameHandler gameHandler, PlayTimeRewardInfo info);
}

