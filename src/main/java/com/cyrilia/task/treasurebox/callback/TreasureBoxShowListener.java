/*
 * Receives one NewTreasureBoxIsShowEntity through a single onResult call.
 */
package com.cyrilia.task.treasurebox.callback;

import com.belnelin.ddtb.entity.NewTreasureBoxIsShowEntity;

public interface TreasureBoxShowListener {
    void onResult(NewTreasureBoxIsShowEntity entity);
}
