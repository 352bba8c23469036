/*
 * Two-method callback with separate confirm and click notifications.
 */
package app.callback;

public interface ClickCallback {
    void onConfirm();

    void onClick();
}
