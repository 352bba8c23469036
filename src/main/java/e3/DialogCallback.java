/*
 * A dialog's listener (see callback.DialogCallback).
 */
package e3;

public interface DialogCallback extends callback.DialogCallback {
}
