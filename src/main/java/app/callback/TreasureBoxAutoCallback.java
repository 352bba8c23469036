/*
 * Callback that receives a list of NewTreasureBoxAutoEntity items in one call.
 */
package app.callback;

import com.belnelin.ddtb.entity.NewTreasureBoxAutoEntity;

import java.util.List;

public interface TreasureBoxAutoCallback {
    void onTreasureBoxAutoList(List<NewTreasureBoxAutoEntity> obj);
}
