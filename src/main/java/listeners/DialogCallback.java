/*
 * A dialog's listener (see callback.DialogCallback).
 */
package listeners;

public interface DialogCallback extends callback.DialogCallback {
}
