/*
 * Callback that receives a list of NewTreasureBoxEntity items in one call.
 */
package app.callback;

import com.belnelin.ddtb.entity.NewTreasureBoxEntity;

import java.util.List;

public interface TreasureBoxListCallback {
    void onTreasureBoxList(List<NewTreasureBoxEntity> obj);
}
