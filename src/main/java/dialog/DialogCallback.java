/*
 * A dialog's listener (see callback.DialogCallback).
 */
package dialog;

public interface DialogCallback extends callback.DialogCallback {
}
