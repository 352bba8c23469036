/*
 * A dialog's listener (see callback.DialogCallback).
 */
package app.dialog;

public interface DialogCallback extends callback.DialogCallback {
}
