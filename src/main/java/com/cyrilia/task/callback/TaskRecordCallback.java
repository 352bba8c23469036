/*
 * Delivers a success flag together with a list of TaskRecordEntity items.
 */
package com.cyrilia.task.callback;

import com.belnelin.ddtb.entity.TaskRecordEntity;

import java.util.List;

public interface TaskRecordCallback {
    void onResult(boolean success, List<TaskRecordEntity> records);
}
