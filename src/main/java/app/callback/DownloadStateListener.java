/*
 * A download task's listener (see callback.DownloadCallback) for pages that redraw on any state
 * change: onShow, onHide and onDismiss all arrive as onStatusChanged.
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
        onStatusChanged();
    }

    default void onAppOpened() {

    }

    default void onInstalled() {

    }

    default void onFailed() {

    }
}
