/*
 * The task/download/account flow notifier (see state.DownloadStateHolder).
 */
package app.event;

public class DownloadStateHolder extends state.DownloadStateHolder {
}
