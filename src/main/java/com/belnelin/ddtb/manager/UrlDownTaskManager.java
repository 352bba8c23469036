/*
 * Downloads an APK from a URL into a cache file named after the package and version, shows
 * progress on a MyProgressView, then installs it and waits for the package to appear. When
 * startDownload's FileDownloader task completes, it goes through an optional tip dialog to
 * startInstallPolling. That method launches the installer and checks isPackageInstalled once per
 * second. Installation is detected by that poll or by the InstallReceiverManager broadcast
 * callback, and either path calls finishTask, which clears DownloadStateHolder and finishes the
 * activity once. startInstall retries installation after permission checks, and releaseReceiver
 * stops polling and unregisters the receiver.
 */
package com.belnelin.ddtb.manager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.landario.common_dealer.manager.DeviceModelChecker;
import com.landario.common_dealer.manager.PermissionsManager;
import com.landario.common_dealer.utils.CacheDirUtils;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.luck.picture.lib.utils.ToastUtils;
import com.belnelin.ddtb.listener.ActionCallback;
import com.belnelin.ddtb.util.UploadStatReporter;
import com.belnelin.ddtb.widget.MyProgressView;

import callback.DialogCallback;
import download.DownloadStateHolder;
import permission.PermissionCallback;

public class UrlDownTaskManager {
    /**
     * Registered in the constructor, so each instance keeps a receiver registered until
     * releaseReceiver is called.
     */
    private final InstallReceiverManager installReceiverManager;
    Activity activity;
    String downloadUrl;//下载地址
    String apkPath;
    SignDialogManager phoneDialog;
    MyProgressView progressView;

    String packageName;//包名
    int versionCode;//版本号
    String logTag = "UrlDownTaskManager";

    int progress = 0;//下载进度
    BaseDownloadTask downloadTask;//下载任务
    String downloadPath;//已下载的文件地址
    /**
     * Guards finishTask so that the poll and the broadcast, which can both fire, finish the
     * activity only once; it is reset to false each time install polling starts.
     */
    private boolean finished;
    /**
     * Set at start and cleared on completion, error or pause, so calling startDownload during a
     * running download does nothing.
     */
    boolean downloading;//下载是否执行中

    private final Handler delayHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // With an empty package name the message is ignored and polling stops. Otherwise each
            // tick re-arms a one-second check until the package is installed or releaseReceiver
            // clears the queue. Detection here reports through a different UploadStatReporter
            // method than the broadcast path.
            if (msg.what == 400006 && TextHelper.isNotEmptyOrZero(packageName)) {
                delayHandler.removeMessages(400006);
                if (TaskDataManager.getInstance().isPackageInstalled(activity, packageName)) {
                    CallerLogUtils.logError(logTag, "统计下载行为轮询安装成功");
                    finishTask();
                    UploadStatReporter.reportDownload26(activity, versionCode, true);
                } else {
                    delayHandler.sendEmptyMessageDelayed(400006, 1000);
                }

            }
        }
    };

    public UrlDownTaskManager(Activity activity, String url, String packageName, int versionCode, MyProgressView progressView) {
        this.activity = activity;
        downloadUrl = url;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.progressView = progressView;
        phoneDialog = new SignDialogManager(activity);
        CallerLogUtils.logError(logTag, "下载地址==" + url);
        if (TextHelper.isNotEmptyOrZero(packageName)) {
            // Example: package com.example.app at version 12 gives com_example_app_12.apk in the
            // APK directory, and with no package name the file is 12.apk; the same package and
            // version always map to the same path.
            apkPath = CacheDirUtils.getApkDir(activity) + packageName.replace(".", "_") + "_" + versionCode + ".apk";
        } else {
            apkPath = CacheDirUtils.getApkDir(activity) + versionCode + ".apk";
        }
        installReceiverManager = new InstallReceiverManager(activity, new InstallReceiverManager.InstallCallback() {
            @Override
            public void onPackageInstalled(String installedPackage) {
                // Only a broadcast for this task's own package counts; empty names or any other
                // package are ignored.
                if (TextHelper.isNotEmptyOrZero(packageName) && TextHelper.isNotEmptyOrZero(installedPackage)) {
                    if (packageName.equals(installedPackage)) {
                        CallerLogUtils.logError(logTag, "统计下载行为广播安装成功");
                        finishTask();
                        UploadStatReporter.reportDownload21(activity, versionCode, true);
                    }
                }
            }
        });
        installReceiverManager.registerReceiver();
    }

    private void startInstallPolling() {
        // Does nothing until a finished download has set downloadPath, so earlier install attempts
        // stop after their dialogs.
        if (!TextUtils.isEmpty(downloadPath)) {
            finished = false;
            UploadStatReporter.reportStartDownload12(activity, versionCode);
            delayHandler.removeMessages(400006);
            // The first poll runs one second later, and the installer is then launched with the
            // downloaded file.
            delayHandler.sendEmptyMessageDelayed(400006, 1000);

            TaskDataManager.getInstance().installApk(activity, downloadPath);
        }
    }

    private void finishTask() {
        if (!finished) {
            finished = true;
            DownloadStateHolder.getInstance().clear();
            activity.finish();
        }
    }

    private void checkPhoneDialog() {
        // The default false shows the tip dialog, and either dialog choice leads to installation;
        // this method never writes the key.
        if (!SpUtils.getInstance().getBoolean("key_phone_dialog", false)) {
            showPhoneDialog();
        } else {
            startInstallPolling();
        }
    }

    private void showPhoneDialog() {
        // A null or finishing activity gets no dialog, so installation is not started either.
        if (activity != null && !activity.isFinishing()) {
            if (PhoneInfoUtils.isHarmonyOs()) {
                phoneDialog.showRewardDialog(activity, new ActionCallback() {
                    @Override
                    public void onConfirm() {
                        startInstallPolling();
                    }
                });
            } else {
                phoneDialog.showTipDialog(activity, new DialogCallback() {
                    @Override
                    public void onCancel() {
                        startInstallPolling();
                    }

                    @Override
                    public void onConfirm() {
                        startInstallPolling();
                    }
                });
            }
        }
    }

    public void startInstall() {
        // Matching device models skip the install-permission check.
        if (DeviceModelChecker.isDeviceModelMatched()) {
            checkPhoneDialog();
        } else {
            // Without install permission a rule dialog appears first, and checkPhoneDialog follows
            // only if the permission is then granted.
            if (!PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
                if (phoneDialog != null) {
                    phoneDialog.showRuleDialog(new ActionCallback() {
                        @Override
                        public void onConfirm() {
                            PermissionsManager.getInstance().requestPermissions(activity, "", new PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    checkPhoneDialog();
                                }
                            }, Manifest.permission.REQUEST_INSTALL_PACKAGES);
                        }
                    });
                }
            } else {
                checkPhoneDialog();
            }

        }
    }


    @SuppressLint("SetTextI18n")
    public void startDownload() {
        if (downloading) {//下载进行中直接return
            return;
        }
        downloading = true;
        downloadTask = FileDownloader.getImpl().create(downloadUrl)
                .setPath(apkPath)
                .addHeader("User-Agent", PhoneInfoUtils.getUserAgent(activity))
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFar, int total) {
                        CallerLogUtils.logError(logTag, "pending");
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFar, int total) {
                        if (total > 0) {
                            // Example: soFar 512 of total 2048 gives 25. A non-positive total
                            // keeps the last computed value.
                            progress = (int) (soFar * 100f / total);
                        }
                        CallerLogUtils.logError(logTag, "Url下载进度：" + progress);
                        progressView.setProgress(progress);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        CallerLogUtils.logError(logTag, "下载成功：" + task.getPath());
                        downloading = false;
                        // The stored path is what startInstallPolling installs. The install flow
                        // starts right away, and the button label lets the user start it again.
                        downloadPath = task.getPath();
                        progressView.setBtn("立即安装");
                        checkPhoneDialog();
                    }


                    @Override
                    protected void paused(BaseDownloadTask task, int soFar, int total) {
                        CallerLogUtils.logError(logTag, "paused");
                    }


                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        CallerLogUtils.logError(logTag, "下载失败：" + e.getMessage());
                        try {
                            if (TextHelper.isNotEmptyOrZero(e.getMessage())
                                    && e.getMessage().contains("The file is too large to store")) {//手机空间不足，请清理后再下载
                                ToastUtils.showToast(activity, "手机空间不足，请清理后再下载");
                            } else {
                                ToastUtils.showToast(activity, "下载失败，请联系客服~" + e.getMessage());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        downloading = false;
                        progressView.setBtn("下载失败，点击重试");
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        CallerLogUtils.logError(logTag, "connected");
                    }


                    @Override
                    protected void warn(BaseDownloadTask task) {
                        CallerLogUtils.logError(logTag, "warn");
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                        CallerLogUtils.logError(logTag, "retry");
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                        CallerLogUtils.logError(logTag, "blockComplete");
                    }

                });
        downloadTask.start();
        // Reported after the task starts and only when a package name is known; a retry after an
        // error or pause reports again.
        if (TextHelper.isNotEmptyOrZero(packageName)) {
            TaskApiHelper.reportTaskDown(versionCode);
        }
    }

    public void pauseDownload() {
        if (downloadTask != null) {
            downloadTask.pause();
            // Nulling the task means the next startDownload builds a fresh task for the same URL
            // and path.
            downloadTask = null;
        }
        downloading = false;

        if (phoneDialog != null) {
            phoneDialog.dismissAll();
        }
    }

    public void releaseReceiver() {
        // Drops every pending poll message, so no further install checks run.
        delayHandler.removeCallbacksAndMessages(null);
        if (installReceiverManager != null) {
            installReceiverManager.unregisterReceiver();
        }
    }
}
