/*
 * What CpaDownTaskManager reports about a download-and-install task: onProgress (percent), onShow,
 * onHide and onDismiss when its state changes, onConfirm when the installed app was opened, and
 * onCancel when a finished download is started again. Every hook is empty by default.
 */
package callback;

public interface DownloadCallback {

    default void onConfirm() {

    }

    default void onCancel() {

    }

    default void onShow() {

    }

    default void onHide() {

    }

    default void onDismiss() {

    }

    default void onProgress(int progress) {

    }
}
