/*
 * The task/download/account flow notifier (see state.DownloadStateHolder).
 */
package event;

public class DownloadStateHolder extends state.DownloadStateHolder {
}
