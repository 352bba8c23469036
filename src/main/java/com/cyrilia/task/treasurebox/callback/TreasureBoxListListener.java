/*
 * Receives the NewTreasureBoxEntity list through one onResult call.
 */
package com.cyrilia.task.treasurebox.callback;

import com.belnelin.ddtb.entity.NewTreasureBoxEntity;

import java.util.List;

public interface TreasureBoxListListener {
    void onResult(List<NewTreasureBoxEntity> boxes);
}
