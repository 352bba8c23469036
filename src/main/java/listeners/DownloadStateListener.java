/*
 * A download task's listener (see callback.DownloadCallback).
 */
package listeners;

public interface DownloadStateListener extends callback.DownloadCallback {
}
