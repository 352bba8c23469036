/*
 * A download task's listener (see callback.DownloadCallback) for pages that redraw on any state
 * change: onShow and onHide arrive as onStatusChanged, the finished install (onDismiss) as
 * onInstalled, and the opened app (onConfirm) as onAppOpened.
 */
package app.callback;

public interface DownloadStateListener extends callback.DownloadCallback {

    default void onStatusChanged() {

    }

    @Override
    default void onShow() {
        onStatusChanged();
    }

    @Override
    default void onHide() {
        onStatusChanged();
    }

    @Override
    default void onDismiss() {
        onInstalled();
    }

    @Override
    default void onConfirm() {
        onAppOpened();
    }

    default void onAppOpened() {

    }

    default void onInstalled() {

    }

    default void onFailed() {

    }
}
