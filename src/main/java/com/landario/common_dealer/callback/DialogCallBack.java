/*
 * What the user did in a Kotlin page's dialog: onClick with the dialog's value, and onDismiss
 * with how it was closed.
 */
package com.landario.common_dealer.callback;

public interface DialogCallBack {

    void onClick(Object obj);

    default void onDismiss(int cancelType) {

    }
}
