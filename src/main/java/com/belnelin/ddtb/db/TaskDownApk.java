/*
 * One row of the APK download records: the task's adId, the package size when the download
 * began (contentLength), whether the row is current (status), the saved progress, the task title
 * and the time it was written. CpaDownTaskManager and ApkDownloadController compare a finished
 * file with contentLength to decide whether the APK is complete.
 */
package com.belnelin.ddtb.db;

public class TaskDownApk {
    public Long id;
    public int adId;
    public int contentLength;
    public boolean status;
    public int progress;
    public String title;
    public long time;

    public TaskDownApk(Long id, int adId, int contentLength, boolean status, int progress, String title, long time) {
        this.id = id;
        this.adId = adId;
        this.contentLength = contentLength;
        this.status = status;
        this.progress = progress;
        this.title = title;
        this.time = time;
    }

    public int getContentLength() {
        return contentLength;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
