/*
 * Drives an in-app update. checkUpdate compares a server VersionBean against a fixed version code
 * and shows a tips dialog; confirming it downloads the APK on a worker thread behind a progress
 * dialog, and a finished download launches the system package installer. The singleton's fields
 * are the shared state: checkUpdate sets context and apkName, while the download thread sets
 * apkDir and progress. A Handler carries progress, completion and failure back to the thread that
 * owns it. checkUpdate must run before downloadWithProgress, because that method casts the stored
 * context to an Activity and the download writes to a file named by apkName.
 */
package com.belnelin.ddtb.update;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.landario.common_dealer.callback.DialogCallBack;
import com.landario.common_dealer.entity.VersionBean;
import com.landario.common_dealer.utils.PathUtils;
import com.landario.common_dealer.utils.ToastUtil;
import com.belnelin.ddtb.widget.dialog.ProgressDialog;
import com.belnelin.ddtb.widget.dialog.TipsDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import pub.devrel.easypermissions.EasyPermissions;

public class UpdateManager {

    private TipsDialog tipsDialog;
    private ProgressDialog progressDialog;
    //存放下载文件的目录地址
    private String apkDir;
    //文件名称
    private String apkName;
    /**
     * Percentage written by the download thread just before each message 1 and read only when the
     * handler processes that message. The dialog can therefore show a newer value than the one
     * current at send time.
     */
    private int progress;
    /**
     * The Activity passed to the most recent checkUpdate call. Later methods cast it back to
     * Activity.
     */
    private Context context;
    private static UpdateManager instance;

    private boolean cancelled = false;

    /**
     * Creates the instance lazily under the class lock, so concurrent first calls still get one
     * shared instance. That instance keeps its dialogs and fields across update checks.
     */
    public static UpdateManager getInstance() {
        synchronized (UpdateManager.class) {
            if (instance == null) {
                instance = new UpdateManager();
            }
            return instance;
        }
    }

    //开始下载
    private void startDownloadThread(final String path) {
        // Each call starts a new plain thread, which keeps the network and file I/O of downloadApk
        // off the calling thread.
        Runnable downLoadRun = new Runnable() {
            @Override
            public void run() {
                downloadApk(path);
            }
        };
        Thread thread = new Thread(downLoadRun);
        thread.start();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the singleton, so
     * these cases run there. Case 1 pushes the latest progress, case 2 closes the dialog and
     * installs, and case 3 closes the dialog and shows a failure toast.
     */
    private Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:// 更新进度
                    if (progressDialog != null) {
                        progressDialog.setProgress(progress);
                    }
                    break;
                case 2:// 安装应用
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    installApk();
                    break;
                case 3:// 下载失败
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    ToastUtil.shortShow(context, "下载失败，请稍后重试");
                    break;
            }
        }
    };

    //安装apk
    private void installApk() {
        // Returns quietly when no download has set the directory, or when the file named by
        // apkName is absent.
        if (TextUtils.isEmpty(apkDir)) {
            return;
        }
        File file = new File(apkDir, apkName);
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // 由于没有在Activity环境下启动Activity,设置下面的标签
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri fileUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //getUriForFile参数:1.上下文 2.包名+provider 3.下载文件
            fileUri = FileProvider.getUriForFile(context, "com.belnelin.ddtb.fileprovider", file);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            fileUri = Uri.fromFile(file);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        }
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    //NOTE 8.0兼容问题，应用安装权限
    @RequiresApi(api = Build.VERSION_CODES.O)
    private boolean canRequestInstall(Context mContext) {

        // A null context yields false. Otherwise the package manager reports whether this app may
        // ask to install packages.
        if (mContext == null) {
            return false;
        }
        return mContext.getPackageManager().canRequestPackageInstalls();

    }

    //下载APK
    private void downloadApk(final String path) {
        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            // When external storage is not mounted, nothing is downloaded and no handler message
            // is posted.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                apkDir = PathUtils.getApkPath(context) + "/";

                File file = new File(apkDir);
                if (!file.exists()) {
                    // mkdir creates only the last directory level. A directory that cannot be
                    // created surfaces later as an exception when the output file is opened, and
                    // that exception posts message 3.
                    file.mkdir();
                }
                URL url = new URL(path);
                conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                is = conn.getInputStream();
                // getContentLength returns -1 when the server sends no length, and the percentage
                // below then comes out negative.
                int length = conn.getContentLength();
                File emptyFile = new File(apkDir, apkName);
                // 设置下载文件存放的路径及名字
                fos = new FileOutputStream(emptyFile);
                int count = 0;
                byte[] buf = new byte[1024];
                int read = 0;
                while (cancelled == false) {
                    read = is.read(buf);
                    count += Math.max(read, 0);
                    // Example: 512000 bytes read of a 1024000-byte body gives (512000 / 1024000) *
                    // 100 = 50. Math.max keeps the final -1 from read out of the count, so the
                    // last pass reports the full total before message 2.
                    progress = (int) (((float) count / length) * 100);
                    handler.sendEmptyMessage(1);
                    // End of stream is checked after the progress message is sent. So the install
                    // message follows the last progress update, and the -1 is never passed to
                    // write.
                    if (read < 0) {
                        handler.sendEmptyMessage(2);
                        break;
                    }
                    fos.write(buf, 0, read);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, from a malformed URL to a dropped connection, closes the dialog
            // through message 3. Bytes already written stay in the file.
            handler.sendEmptyMessage(3);
        } finally {
            // Each resource is closed in its own try, so a failure closing one does not skip the
            // others.
            try {
                if (fos != null) {
                    fos.close();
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
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void onHardTipsDismiss(DialogInterface dialog) {
        // Clearing the reference on dismissal lets the next checkUpdate build a new dialog. While
        // the reference is kept, later calls reuse the dialog together with the version and
        // listener captured when it was made.
        tipsDialog = null;
    }

    private void onSoftTipsDismiss(DialogInterface dialog) {
        tipsDialog = null;
    }

    //NOTE 8.0兼容问题，打开未知来源权限开关
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void openUnknownSourcesSettings(Context mContext) {
        if (mContext == null) {
            return;
        }
        //打开系统设置 Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES
        Uri uri = Uri.parse("package:" + context.getPackageName());
        // The package: URI is built from the stored context field, but the screen is launched from
        // the argument cast to Activity. The result returns to that activity's onActivityResult
        // with request code 345.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
        ((Activity) mContext).startActivityForResult(intent, 345);
    }

    /**
     * Only dismisses the dialog; the reference itself is cleared by the dismiss listener set in
     * checkUpdate.
     */
    public void dismissTips() {
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
    }

    public boolean isProgressShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    public boolean isTipsShowing() {
        return tipsDialog != null && tipsDialog.isShowing();
    }

    public interface UpdateListener {
        void onConfirm();

        void onCancel();
    }

    public void checkUpdate(final Activity activity, final VersionBean hdVersion, UpdateListener listener) {
        context = activity;
        // The version code doubles as the APK file name; for example, code 270 is saved as "270".
        // Only codes above 268 open the dialog, and 268 or lower shows the up-to-date toast.
        apkName = hdVersion.getCode() + "";
        if (hdVersion.getCode() > 268) {
            // getHard() equal to 1 selects this branch, which passes false to setTips. Any other
            // value takes the else branch, which passes true and uses a different dismiss handler.
            if (hdVersion.getHard() == 1) {
                if (tipsDialog == null) {
                    tipsDialog = new TipsDialog(activity, Gravity.CENTER, new DialogCallBack() {
                        @Override
                        public void onDismiss(int cancelType) {
                        }

                        @Override
                        public void onClick(Object obj) {
                            // The dialog reports 1 for confirm and any other value for cancel.
                            // onConfirm fires before the permission check, so it runs even when
                            // storage permission is missing. In that case a request with code
                            // 10001 is made and the dialog stays open.
                            if ((Integer) obj == 1) {
                                if (listener != null) {
                                    listener.onConfirm();
                                }
                                String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                if (EasyPermissions.hasPermissions(activity, perms)) {
                                    if (tipsDialog != null && tipsDialog.isShowing()) {
                                        tipsDialog.dismiss();
                                    }
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        if (!TextUtils.isEmpty(hdVersion.getUrl())) {
                                            // The download starts only for a non-empty URL. The
                                            // dialog has already been closed, so an empty URL ends
                                            // with nothing on screen.
                                            downloadWithProgress(hdVersion.getUrl());
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(hdVersion.getUrl())) {
                                            downloadWithProgress(hdVersion.getUrl());
                                        }
                                    }
                                } else {
                                    EasyPermissions.requestPermissions(activity, "请授予权限，否则影响部分使用功能", 10001, perms);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onCancel();
                                }
                            }
                        }
                    });
                }
                // The dialog is shown only while the activity is not finishing and the dialog is
                // not already up. The tips text is set after show().
                if (!((Activity) context).isFinishing() && !tipsDialog.isShowing()) {
                    tipsDialog.show();
                    tipsDialog.setTips(hdVersion.getTips(), false);
                }
                // The dismiss listener is attached on every call, even when the dialog was not
                // shown.
                tipsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        onHardTipsDismiss(dialog);
                    }
                });
            } else {
                // Confirm and cancel work as in the branch above; only the flag given to setTips
                // and the dismiss handler differ.
                if (tipsDialog == null) {
                    tipsDialog = new TipsDialog(activity, Gravity.CENTER, new DialogCallBack() {
                        @Override
                        public void onDismiss(int cancelType) {
                        }

                        @Override
                        public void onClick(Object obj) {
                            if ((Integer) obj == 1) {
                                if (listener != null) {
                                    listener.onConfirm();
                                }
                                String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                if (EasyPermissions.hasPermissions(activity, perms)) {
                                    if (tipsDialog != null && tipsDialog.isShowing()) {
                                        tipsDialog.dismiss();
                                    }
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        if (!TextUtils.isEmpty(hdVersion.getUrl())) {
                                            downloadWithProgress(hdVersion.getUrl());
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(hdVersion.getUrl())) {
                                            downloadWithProgress(hdVersion.getUrl());
                                        }
                                    }
                                } else {
                                    EasyPermissions.requestPermissions(activity, "请授予权限，否则影响部分使用功能", 10001, perms);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onCancel();
                                }
                            }
                        }
                    });
                }
                if (!((Activity) context).isFinishing() && !tipsDialog.isShowing()) {
                    tipsDialog.show();
                    tipsDialog.setTips(hdVersion.getTips(), true);
                }
                tipsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        onSoftTipsDismiss(dialog);
                    }
                });
            }
        } else {
            ToastUtil.shortShow(activity, "当前已是最新版本");
        }
    }

    public void downloadWithProgress(String url) {
        // Each call builds a new progress dialog that replaces any earlier reference. context must
        // already hold an Activity from checkUpdate.
        progressDialog = new ProgressDialog(context, Gravity.CENTER, new DialogCallBack() {
            @Override
            public void onDismiss(int cancelType) {
            }

            @Override
            public void onClick(Object obj) {
            }
        });

        // The download thread starts only when the dialog can be shown, so a finishing activity
        // gets no download.
        if (!((Activity) context).isFinishing()) {
            progressDialog.show();
            startDownloadThread(url);
        }
    }

}
