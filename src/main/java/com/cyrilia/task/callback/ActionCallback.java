package com.cyrilia.task.callback;

/**
 * Ends an action: callback() when it is done, onValue with a value it found, onFail with the
 * message of a failure.
 */
public interface ActionCallback {
    default void callback() {
    }

    default void onValue(String value) {
    }

    default void onFail(String msg) {
    }
}
