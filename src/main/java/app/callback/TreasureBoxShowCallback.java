/*
 * Single-method callback that receives one NewTreasureBoxIsShowEntity per call.
 */
package app.callback;

import com.belnelin.ddtb.entity.NewTreasureBoxIsShowEntity;

public interface TreasureBoxShowCallback {
    void onTreasureBoxShowState(NewTreasureBoxIsShowEntity obj);
}
