/*
 * Holds one SignDialogManager per presenter, created on the first showDialog call. Each call shows
 * the ticket dialog, and confirming it opens today's task screen through JumpManager. Subclasses
 * must supply onDialogClosed.
 */
package com.belnelin.ddtb.listener;

import android.app.Activity;

import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.SignDialogManager;

public abstract class DialogPresenter {
    SignDialogManager dialog;

    public abstract void onDialogClosed();

    private Activity activity;

    public DialogPresenter(Activity activity) {
        this.activity = activity;
    }

    public void showDialog() {
        // Any dialog from an earlier call is dismissed before a new one is shown, so showDialog
        // can be called repeatedly without stacking dialogs.
        if (dialog != null) {
            dialog.dismissAll();
        } else {
            dialog = new SignDialogManager(activity);
        }
        dialog.showTicketDialog(new ActionCallback() {
            @Override
            public void onConfirm() {
                // Checks for a null activity, since the constructor does not.
                if (activity != null) {
                    JumpManager.getInstance().openTodayTask(activity, 0);
                }
            }
        });
    }
}
