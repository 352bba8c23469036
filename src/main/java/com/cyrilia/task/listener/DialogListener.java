package com.cyrilia.task.listener;

/**
 * The buttons of the module's dialogs: confirm and cancel; an exit dialog also offers to
 * continue or to leave.
 */
public interface DialogListener {
    default void onConfirm() {
    }

    default void onCancel() {
    }

    default void onContinue() {
    }

    default void onExit() {
    }
}
