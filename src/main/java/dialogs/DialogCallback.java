/*
 * A dialog's listener (see callback.DialogCallback).
 */
package dialogs;

public interface DialogCallback extends callback.DialogCallback {
}
