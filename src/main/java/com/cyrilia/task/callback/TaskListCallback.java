package com.cyrilia.task.callback;

import com.belnelin.ddtb.entity.TaskEntity;

import java.util.List;

/**
 * Tasks found (onSuccess), none or a failure (callback), request over (onFinish).
 */
public interface TaskListCallback {
    default void onSuccess(List<TaskEntity> tasks) {
    }

    default void callback() {
    }

    default void onFinish() {
    }
}
