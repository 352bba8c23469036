/* Stand-in for FileDownloader (see FileDownloader): one download. */
package com.liulishuo.filedownloader;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public class BaseDownloadTask {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private String path;
    private boolean pathAsDirectory;
    private FileDownloadListener listener;
    private int callbackProgressTimes = 100;
    private volatile boolean paused;
    private volatile int speed;
    private volatile long totalBytes;
    private boolean reusedOldFile;

    BaseDownloadTask(String url) {
        this.url = url;
    }

    public BaseDownloadTask setPath(String path) {
        return setPath(path, false);
    }

    public BaseDownloadTask setPath(String path, boolean pathAsDirectory) {
        this.path = path;
        this.pathAsDirectory = pathAsDirectory;
        return this;
    }

    public BaseDownloadTask addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public BaseDownloadTask setListener(FileDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public BaseDownloadTask setCallbackProgressTimes(int times) {
        callbackProgressTimes = Math.max(1, times);
        return this;
    }

    /**
     * This stub ignores the interval and works out speed on every read, unlike FileDownloader,
     * which updates speed at most once per interval.
     */
    public BaseDownloadTask setMinIntervalUpdateSpeed(int intervalMs) {
        return this;
    }

    public int getId() {
        return (url + "|" + path).hashCode();
    }

    public String getPath() {
        return path;
    }

    public String getFilename() {
        if (!pathAsDirectory) {
            return new File(path).getName();
        }
        String name = Uri.parse(url).getLastPathSegment();
        return name == null || name.isEmpty() ? String.valueOf(getId()) : name;
    }

    public String getTargetFilePath() {
        return pathAsDirectory ? new File(path, getFilename()).getPath() : path;
    }

    /** Speed in KB/s. */
    public int getSpeed() {
        return speed;
    }

    public int getSmallFileTotalBytes() {
        return (int) totalBytes;
    }

    public boolean isReusedOldFile() {
        return reusedOldFile;
    }

    public boolean pause() {
        paused = true;
        return true;
    }

    public int start() {
        FileDownloader.getImpl().tasks.put(getId(), this);
        paused = false;
        post(() -> listener.pending(this, 0, (int) totalBytes));
        new Thread(this::run, "FileDownloader-" + getId()).start();
        return getId();
    }

    private void run() {
        File target = new File(getTargetFilePath());
        if (target.exists()) {
            reusedOldFile = true;
            totalBytes = target.length();
            finish();
            return;
        }
        File temp = new File(target.getPath() + ".temp");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + code + " for " + url);
            }
            totalBytes = connection.getContentLengthLong();
            String etag = connection.getHeaderField("ETag");
            post(() -> listener.connected(this, etag, false, 0, (int) totalBytes));
            File dir = target.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            long soFar = 0;
            long step = totalBytes > 0 ? Math.max(1, totalBytes / callbackProgressTimes) : 64 * 1024;
            long nextCallback = step;
            long startTime = SystemClock.elapsedRealtime();
            // Each start writes the temp file from the first byte, unlike FileDownloader, which
            // resumes a paused download where it stopped.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (paused) {
                        long done = soFar;
                        post(() -> listener.paused(this, (int) done, (int) totalBytes));
                        return;
                    }
                    out.write(buffer, 0, n);
                    soFar += n;
                    long elapsed = Math.max(1, SystemClock.elapsedRealtime() - startTime);
                    speed = (int) (soFar / elapsed);
                    if (soFar >= nextCallback) {
                        nextCallback += step;
                        long done = soFar;
                        post(() -> listener.progress(this, (int) done, (int) totalBytes));
                    }
                }
            }
            if (totalBytes <= 0) {
                totalBytes = soFar;
            }
            if (!temp.renameTo(target)) {
                throw new java.io.IOException("can't move " + temp + " to " + target);
            }
            finish();
        } catch (Exception e) {
            temp.delete();
            post(() -> listener.error(this, e));
        } finally {
            FileDownloader.getImpl().tasks.remove(getId());
        }
    }

    private void finish() {
        listener.blockComplete(this);
        post(() -> listener.completed(this));
    }

    private static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
