/* Stand-in of the game SDK's CheckAdSuccessResult: whether an ad is there to show and can be clicked. */
package com.dalnonor.game.opensdk.adsdk;

public class CheckAdSuccessResult {
    private boolean hasAd;
    private boolean canClick;

    public boolean isHasAd() {
        return hasAd;
    }

    public boolean isCanClick() {
        return canClick;
    }
}

