/*
 * A dialog's listener (see callback.DialogCallback).
 */
package listener;

public interface DialogCallback extends callback.DialogCallback {
}
