/*
 * Single-method callback that hands one NewLotteryShowEntity to its implementer.
 */
package app.callback;

import com.belnelin.ddtb.entity.NewLotteryShowEntity;

public interface LotteryShowCallback {
    void onLotteryShow(NewLotteryShowEntity entity);
}
