/*
 * A download task's listener (see callback.DownloadCallback).
 */
package listener;

public interface DownloadListener extends callback.DownloadCallback {
}
