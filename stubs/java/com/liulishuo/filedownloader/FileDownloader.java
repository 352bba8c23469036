/*
 * Stand-in for FileDownloader (served as com.liulishuo.filedownloader:library 1.7.7, but the code
 * never calls the FileDownloader.setup the real one needs). A small working replacement: each task
 * downloads its URL on its own thread with HttpURLConnection and reports to its listener on the
 * main thread.
 */
package com.liulishuo.filedownloader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FileDownloader {
    private static final FileDownloader IMPL = new FileDownloader();

    final Map<Integer, BaseDownloadTask> tasks = new ConcurrentHashMap<>();

    public static FileDownloader getImpl() {
        return IMPL;
    }

    public BaseDownloadTask create(String url) {
        return new BaseDownloadTask(url);
    }

    public void pause(int id) {
        BaseDownloadTask task = tasks.get(id);
        if (task != null) {
            task.pause();
        }
    }
}
