/*
 * Receives a list of TaskEntity items in one call, with no success flag.
 */
package com.cyrilia.task.callback;

import com.belnelin.ddtb.entity.TaskEntity;

import java.util.List;

public interface TaskListListener {
    void onResult(List<TaskEntity> tasks);
}
