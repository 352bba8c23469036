/*
 * Callback with a required onConfirm and an optional onShow, which does nothing by default.
 */
package com.belnelin.ddtb.listener;

public abstract class ActionCallback {

    public abstract void onConfirm();

    public void onShow() {

    }
}
