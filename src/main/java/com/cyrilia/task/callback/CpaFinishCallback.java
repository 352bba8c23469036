/*
 * Both methods default to doing nothing, so an implementer overrides only the ones it needs.
 */
package com.cyrilia.task.callback;

import com.belnelin.ddtb.entity.TaskCpaFinishEntity;

import java.util.List;

public interface CpaFinishCallback {
    default void onResult(boolean success, List<TaskCpaFinishEntity> list) {
    }

    default void onFinish() {
    }
}
