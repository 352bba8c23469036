/*
 * A download task's listener (see callback.DownloadCallback).
 */
package interfaces;

public interface DownloadStateListener extends callback.DownloadCallback {
}
