/*
 * A dialog's listener (see callback.DialogCallback).
 */
package basecallback;

public interface DialogCallback extends callback.DialogCallback {
}
