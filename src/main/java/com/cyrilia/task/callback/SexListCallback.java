package com.cyrilia.task.callback;

import com.cyrilia.task.entity.SexListEntity;

/**
 * The profile choices (gender, age, job): onSuccess with them, onEmpty without data, onError on
 * a failure, onFinish when the request is over.
 */
public interface SexListCallback {
    default void onStart() {
    }

    default void onSuccess(SexListEntity entity) {
    }

    default void onEmpty() {
    }

    default void onError() {
    }

    default void onFinish() {
    }
}
