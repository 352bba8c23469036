package com.cyrilia.task.callback;

/**
 * Outcome of a task check: onSuccess with the channel flag, onFail, onFinish when the request is
 * over; for a reward step, onTiming with the flag the dialog uses, then onContinue to go on, or
 * onDismiss.
 */
public interface TaskCallback {
    default void onSuccess(boolean result) {
    }

    default void onFail() {
    }

    default void onFinish() {
    }

    default void onTiming(boolean useTiming) {
    }

    default void onContinue() {
    }

    default void onDismiss() {
    }
}
