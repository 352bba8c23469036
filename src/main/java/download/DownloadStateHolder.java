/*
 * The task/download/account flow notifier (see state.DownloadStateHolder).
 */
package download;

public class DownloadStateHolder extends state.DownloadStateHolder {
}
