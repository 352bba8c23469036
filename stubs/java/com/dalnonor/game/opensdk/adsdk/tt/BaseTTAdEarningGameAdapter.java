/* Stand-in of the game SDK's BaseTTAdEarningGameAdapter: a Pangle game listener that is also told of finished bounty tasks. */
package com.dalnonor.game.opensdk.adsdk.tt;

import com.dalnonor.game.opensdk.EarningGameListener;

public abstract class BaseTTAdEarningGameAdapter extends BaseTTAdapter implements EarningGameListener {
}

