/*
 * A dialog's listener (see callback.DialogCallback).
 */
package app.callback;

public interface DialogCallback extends callback.DialogCallback {
}
