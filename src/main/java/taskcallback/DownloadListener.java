/*
 * A download task's listener (see callback.DownloadCallback) under other names: a state change
 * (onShow, onHide, onDismiss) arrives as onStatusChanged, the finished install (onDismiss) also as
 * onInstalled, the opened app (onConfirm) as onFinished, and a restarted download (onCancel) as
 * onCanceled.
 */
package taskcallback;

public interface DownloadListener extends callback.DownloadCallback {

    default void onStatusChanged() {

    }

    default void onFinished() {

    }

    default void onCanceled() {

    }

    default void onInstalled() {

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
        onInstalled();
    }

    @Override
    default void onConfirm() {
        onFinished();
    }

    @Override
    default void onCancel() {
        onCanceled();
    }
}
