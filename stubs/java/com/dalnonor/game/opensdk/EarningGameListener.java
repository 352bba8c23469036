/* Stand-in of the game SDK's EarningGameListener: a game listener that is also told of finished bounty (ShangJin) tasks. */
package com.dalnonor.game.opensdk;

import com.dalnonor.game.opensdk.handlers.ShangJinGameHandler;

public interface EarningGameListener extends BasicGameListener {
    void onFinishShangJinTask(ShangJinGameHandler shangJinGameHandler, FinishShangJinTaskResult result);
}

