package com.cyrilia.task.db;

/**
 * One row of the partner-app ("导量") download records: the derivative task's id, the package
 * size when the download began, whether the row is current, the saved progress (0-100), the
 * title and the time it was written.
 */
public class DerivativeDownApk {
    public Long id;
    public int adId;
    public long contentLength;
    public boolean status;
    public long progress;
    public String title;
    public long time;

    public DerivativeDownApk(Long id, int adId, long contentLength, boolean status, long progress, String title, long time) {
        this.id = id;
        this.adId = adId;
        this.contentLength = contentLength;
        this.status = status;
        this.progress = progress;
        this.title = title;
        this.time = time;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }
}
