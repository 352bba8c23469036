/*
 * The task/download/account flow notifier (see state.DownloadStateHolder).
 */
package app.download;

public class DownloadStateHolder extends state.DownloadStateHolder {
}
