/*
 * A dialog's confirm/cancel listener (see callback.DialogCallback).
 */
package listener;

public interface ConfirmCallback extends callback.DialogCallback {
}
