/*
 * A dialog's listener (see callback.DialogCallback).
 */
package app.listener;

public interface DialogCallback extends callback.DialogCallback {
}
