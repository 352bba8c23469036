/*
 * Receives the NewTreasureBoxAutoEntity list through a single onResult call.
 */
package com.cyrilia.task.treasurebox.callback;

import com.belnelin.ddtb.entity.NewTreasureBoxAutoEntity;

import java.util.List;

public interface TreasureBoxAutoListener {
    void onResult(List<NewTreasureBoxAutoEntity> boxes);
}
