/*
 * A dialog's listener (see callback.DialogCallback).
 */
package callbacks;

public interface DialogCallback extends callback.DialogCallback {
}
