/*
 * Downloads a file over HTTP into a fixed Music/dkrl folder on external storage on a new thread,
 * reporting progress, completion and failure through a Handler to one DownloadListener. The singleton holds
 * the listener and the last save path, and the worker thread writes the static progress value that
 * the Handler reads. setListener must be called before downloadFile, since the Handler cases call
 * the listener directly. If the file already exists, the network is skipped and completion is
 * reported at once.
 */
package com.landario.common_dealer.utils;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MusicDownloader {
    private String savePath;

    private static MusicDownloader instance = null;

    /**
     * Lazily creates the one instance under a class lock; the Handler field is built at that
     * moment, on the thread making the first call.
     */
    public static MusicDownloader getInstance() {
        synchronized (MusicDownloader.class) {
            if (instance == null) {
                instance = new MusicDownloader();
            }
        }
        return instance;
    }


    /**
     * This field is static and unsynchronized: the worker thread writes it and message 1 reads it,
     * so the handled value may be later than the one that posted the message.
     */
    private static int progress;

    private DownloadListener listener;

    public void downloadFile(String downUrl, String fileName) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Without mounted external storage the method returns silently and the
                    // listener hears nothing.
                    if (!Environment.getExternalStorageState()
                            .equals(Environment.MEDIA_MOUNTED)) {
                        // 请插入内存卡
                        return;
                    }
                    long size = 0;                 // 文件总大小
                    long downloadSize = 0;        // 已下载文件大小

                    URL url = null;
                    InputStream is = null;
                    FileOutputStream os = null;
                    final File dir = new File(Environment
                            .getExternalStorageDirectory().getAbsolutePath()
                            + "/Music/dkrl");
                    if (!dir.exists()) {
                        dir.mkdir();
                    }
                    // The file name is used as given under the folder, and an existing file with
                    // that name counts as already downloaded.
                    File file = new File(dir + "/" + fileName);
                    // 本地文件不存在时下载
                    if (!file.exists()) {
                        // The empty file is created before connecting, and the stream below opens
                        // the same path and overwrites it.
                        file.createNewFile();
                        HttpURLConnection con = null;
                        try {

                            url = new URL(downUrl);
                            con = (HttpURLConnection) url.openConnection();
                            con.connect();

                            is = con.getInputStream();
                            size = con.getContentLength();

                            savePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                                    + "/Music/dkrl";
                            final File downloadFile = new File(savePath,


                                    fileName);
                            os = new FileOutputStream(downloadFile);
                            // 缓冲数组
                            byte[] buf = new byte[1024];//BUFFER_SIZE
                            int len;
                            while (true) {
                                len = is.read(buf);
                                downloadSize += Math.max(len, 0);
                                // Progress is the percentage of the content length read so far;
                                // for example, 512000 of 1024000 bytes gives 50. A message 1 is
                                // posted after every read of up to 1 KB.
                                progress = (int) (((float) downloadSize / size) * 100);
                                handler.sendEmptyMessage(1);
                                // A negative read marks the end of the stream; the final path is
                                // carried by message 2 so that onFinish receives it.
                                if (len < 0) {
                                    handler.obtainMessage(2, savePath + "/" + fileName).sendToTarget();
                                    return;
                                }
                                os.write(buf, 0, len);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            file.delete();
                            handler.sendEmptyMessage(3);
                        } finally {
                            try {
                                if (os != null) {
                                    os.close();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                if (is != null) {
                                    is.close();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (con != null) {
                                con.disconnect();
                            }
                        }
                    } else {
                        savePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                                + "/Music/dkrl";
                        handler.obtainMessage(2, savePath + "/" + fileName).sendToTarget();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(3);
                }
            }
        };

        new Thread(runnable).start();
    }

    /**
     * A Handler built without a Looper binds to the Looper of the constructing thread. Callbacks
     * therefore run on the thread that first called getInstance, and that thread must have a
     * Looper.
     */
    private Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String msgDown = progress + "";
                    listener.onProgress(progress);
                    break;
                case 2:
                    listener.onFinish((String) msg.obj);
                    break;
                case 3:
                    listener.onFail();
                    break;
            }
        }
    };

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public interface DownloadListener {
        void onProgress(int progress);

        void onFinish(String path);

        void onFail();
    }
}
