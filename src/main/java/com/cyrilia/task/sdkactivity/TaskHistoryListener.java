/*
 * Receives a list of TaskEntity items in one onResult call.
 */
package com.cyrilia.task.sdkactivity;

import com.belnelin.ddtb.entity.TaskEntity;

import java.util.List;

public interface TaskHistoryListener {
    void onResult(List<TaskEntity> tasks);
}
