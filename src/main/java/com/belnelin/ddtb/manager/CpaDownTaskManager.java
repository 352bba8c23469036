/*
 * Drives one CPA task for an Activity through status checks, APK download, install and launch, and
 * reports each stage. startTask branches on aimType: activation types 2, 7, 10, 12 and 13 open the
 * installed app or a help page, and the other types act on getStatus. getStatus runs refreshState,
 * which derives status from the install and channel state and from whether the file on disk has
 * reached the size stored in its TaskDownApk row. Downloads run through FileDownloader, with
 * progress saved per adId, and then go through the privacy dialog to installApk. A main-looper
 * Handler then polls once per second for install and activation, an install broadcast can finish
 * the task sooner, and task must be set through setTask or resumeDownload before any of this.
 */
package com.belnelin.ddtb.manager;

import android.Manifest;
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
import com.landario.common_dealer.utils.FileUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.NetworkUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.db.DatabaseManager;
import com.belnelin.ddtb.db.TaskDownApk;
import com.belnelin.ddtb.db.TaskDownApkDao;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.listener.ActionCallback;
import com.belnelin.ddtb.util.UploadStatReporter;
import com.belnelin.ddtb.widget.MyProgressView;

import callback.DownloadCallback;

import callback.DialogCallback;

import download.DownloadStateHolder;

import permission.PermissionCallback;

public class CpaDownTaskManager {

    private final Activity activity;
    /**
     * Current task. refreshState and startTask return early when it is null, but the private
     * download and DAO paths read its fields directly.
     */
    private TaskEntity task;
    private final DownloadCallback listener;

    /**
     * Status codes: 1 means installed from another channel or an other-channel task, 2 installed
     * from the target channel, 3 needs download, 4 file ready to install. Only updateStatus,
     * prepareDownload and so getStatus write it.
     */
    public int status;
    /**
     * Handle of the running FileDownloader task; pauseDownload pauses it and drops the reference.
     */
    public BaseDownloadTask downloadTask;
    /**
     * Last known percentage (0 to 100), restored from the database when a download starts and
     * shown again by resumeDownload after a pause.
     */
    private int progress;
    /**
     * fileName is built from packageId and adId, and refreshState sets filePath to downloadDir +
     * fileName. apkPath is non-empty only once the file is complete, and that alone decides
     * between status 3 and 4.
     */
    private String apkPath, filePath, fileName;
    private final String downloadDir;
    /**
     * While true, a second startDownload is ignored and refreshState keeps its paths and status
     * unchanged.
     */
    public boolean downloading;
    /**
     * Set by finishTask and cleared by installApk, so the broadcast path and the polling path
     * finish each install attempt only once.
     */
    private boolean finished;


    /**
     * Message codes for the two one-second polls: install detection and foreground activation.
     */
    private static final int MSG_LAUNCH_CHECK = 400005;
    private static final int MSG_TASK_PAGE_CHECK = 400007;

    /**
     * apkDao is created lazily by loadApkRecord; apkRecord is the row last read for task.adId, or
     * null if there is none.
     */
    private TaskDownApkDao apkDao;
    private TaskDownApk apkRecord;

    private final String tag = "CpaDownTaskManager";

    // 创建新的辅助类实例
    private final SignDialogManager dialogHelper;
    private final InstallReceiverManager receiverHelper;


    /**
     * The install receiver is registered here at construction; pauseDownload unregisters it, and
     * no method of this class registers it again.
     */
    public CpaDownTaskManager(Activity activity, @NonNull DownloadCallback callback) {
        this.activity = activity;
        this.listener = callback;
        this.downloadDir = CacheDirUtils.getApkDir(activity);

        // 初始化对话框助手
        this.dialogHelper = new SignDialogManager(activity);

        // 初始化安装回调助手
        this.receiverHelper = new InstallReceiverManager(activity,
                new InstallReceiverManager.InstallCallback() {
                    @Override
                    public void onPackageInstalled(String packageName) {
                        // Matches only when both package names are non-empty and equal. The
                        // pending install poll is removed first, so only report 21 fires and the
                        // poll's report 26 does not follow.
                        if (task != null && TextHelper.isNotEmptyOrZero(task.packageId) && TextHelper.isNotEmptyOrZero(packageName)) {
                            if (task.packageId.equals(packageName)) { // 相等 安装完成
                                CallerLogUtils.logError(tag, "统计下载行为广播安装成功");
                                handler.removeMessages(MSG_LAUNCH_CHECK);
                                finishTask();
                                UploadStatReporter.reportDownload21(activity, task.adId, true);
                            }
                        }
                    }
                });

        // 注册安装监听
        receiverHelper.registerReceiver();
    }

    // 检测是否可以回调
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so both polls and their listener callbacks execute on the UI
        // thread.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Reschedules itself every 1000 ms until the package is installed. It stops with
                // no report if task is null or has no packageId, and it is not rescheduled after
                // success.
                case MSG_LAUNCH_CHECK: // 开始轮询安装状态
                    if (task != null && TextHelper.isNotEmptyOrZero(task.packageId)) {
                        boolean installSuccess = TaskDataManager.getInstance().isPackageInstalled(activity, task.packageId);
                        if (installSuccess) {
                            CallerLogUtils.logError(tag, "统计下载行为轮询安装成功");
                            finishTask();
                            UploadStatReporter.reportDownload26(activity, task.adId, true);
                        } else {
                            // 移除之前的消息，避免积压
                            handler.removeMessages(MSG_LAUNCH_CHECK);
                            handler.sendEmptyMessageDelayed(MSG_LAUNCH_CHECK, 1000);
                        }
                    }
                    break;
                // Counts an activation when the target package is in the foreground, or when it
                // has at least one whole second of use today. getOpenDuration values of -1 or 800
                // ms give 0 after the division and polling continues, while 2500 ms gives 2 and
                // reports 22 and 32 once.
                case MSG_TASK_PAGE_CHECK: // 检测应用：系统弹框的方式打开
                    String packageName = ForegroundAppDetector.getForegroundPackageName(activity);
                    CallerLogUtils.logError(tag, "检查顶部运行的包名来统计激活==包名==" + packageName);
                    if (task != null && TextHelper.isNotEmptyOrZero(task.packageId)) {
                        if ((TextHelper.isNotEmptyOrZero(packageName) && packageName.equals(task.packageId))
                                || PackageUsageHelper.getOpenDuration(activity, task.packageId) / 1000L > 0L) { // 在前台或已有打开时长
                            CallerLogUtils.logError(tag, "统计下载行为系统弹框打开");
                            UploadStatReporter.reportDownload22(activity, task.adId, true);
                            UploadStatReporter.reportAction32(activity, task.adId, true, true);
                        } else {
                            // 移除之前的消息，避免积压
                            handler.removeMessages(MSG_TASK_PAGE_CHECK);
                            handler.sendEmptyMessageDelayed(MSG_TASK_PAGE_CHECK, 1000);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    // 更新任务信息
    public void setTask(TaskEntity task) {
        // Requires task and its packageId to be non-null. For example, packageId "com.a.b" with
        // adId 42 gives "com_a_b_42.apk".
        this.task = task;
        // 生成文件名
        String pkg = this.task.packageId.replace(".", "_");
        fileName = pkg + "_" + this.task.adId + ".apk";
    }

    // 下载中则暂停当前任务，否则开始新任务
    public void resumeDownload(TaskEntity task, MyProgressView progressView) {
        // Acts as a toggle. A second call for the same adId pauses the download, which also
        // cancels both polls and unregisters the install receiver. A different task is refused
        // with a toast while a download runs.
        if (downloading) {
            if (this.task != null && this.task.adId == task.adId) {
                pauseDownload();
                downloading = false;
                progressView.showProgress(true, "继续下载", progress);
            } else {
                InputToastHelper.showFilteredToast("有任务下载中，请等待");
            }
        } else {
            // Adopts the task and builds fileName the same way setTask does, before startTask
            // reads status.
            this.task = task;
            // 生成文件名
            String pkg = this.task.packageId.replace(".", "_");
            fileName = pkg + "_" + this.task.adId + ".apk";

            startTask();
        }
    }

    // 准备下载
    private void prepareDownload() {
        // Other-channel tasks are fixed at status 1 without checking the device.
        if (!task.isOtherchannel) {
            // 检查应用状态
            updateStatus();
        } else {
            status = 1; // 其他渠道
        }
    }


    /**
     * 更新下载状态
     */
    private void updateStatus() {

        // 1. 检查应用是否已安装
        if (TaskDataManager.getInstance().isPackageInstalled(activity, task.packageId)) {

            // 2. 检查是否为目标渠道
            if (TaskDataManager.getInstance().isMyChannel(activity, task.packageId, task.channelClassName, task.channelKey, task.channel)) {
                // The channel check uses the task's class name, key and channel to tell
                // target-channel installs (2) from other installs (1).
                status = 2; // 已安装且目标渠道
                return;
            } else {
                status = 1; // 已安装但不是目标渠道
                return;
            }
        }

        // 3. 应用未安装，检查APK状态
        if (TextUtils.isEmpty(apkPath)) {
            // apkPath is filled only by refreshState or the completed callback, so this depends on
            // an earlier refreshState in the same getStatus call.
            status = 3; // 需要下载
        } else {
            status = 4; // 需要安装
        }

    }

    // 开始下载
    private void startDownload() {

        // The flag is set before any other step, so a re-entrant call during setup returns here.
        if (downloading) { // 防止重复下载
            return;
        }
        downloading = true;

        // Because downloading is already true, getStatus skips refreshState and returns the status
        // computed before this call.
        if (getStatus() == 3) {
            listener.onCancel();
        }

        // 加载已下载的进度
        progress = getSavedProgress();
        // Shows the saved percentage first, so the UI resumes at the prior value before
        // FileDownloader reports.
        if (listener != null) {
            listener.onProgress(progress);
        }

        // Writes to the filePath set by the last refreshState and sends the device User-Agent; the
        // callbacks below update fields of this manager, not of the task.
        downloadTask = FileDownloader.getImpl().create(task.downUrl)
                .setPath(filePath)
                .addHeader("User-Agent", PhoneInfoUtils.getUserAgent(activity))
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // A non-positive total keeps the previous value. The float multiply avoids
                        // int overflow; for example, 3,000,000 of 12,000,000 bytes gives 25.
                        if (totalBytes > 0) {
                            progress = (int) (soFarBytes * 100f / totalBytes);
                        }
                        CallerLogUtils.logError(tag, "下载进度：" + progress);
                        // After a pause the flag is false, so the listener gets no more updates,
                        // but the database row is still written below.
                        if (downloading && listener != null) {
                            listener.onProgress(progress);
                        }
                        updateProgress(progress, totalBytes, false);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        CallerLogUtils.logError(tag, "下载成功：" + task.getPath());
                        // Setting apkPath makes the next refreshState-free status check see 4; the
                        // listener is hidden and shown again before the privacy check or install
                        // starts.
                        downloading = false;
                        apkPath = task.getPath();
                        if (listener != null) {
                            listener.onHide();
                            listener.onShow();
                        }
                        checkPrivacyThenInstall();
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable throwable) {
                        CallerLogUtils.logError(tag, "下载失败：" + throwable.getMessage());
                        try {
                            // Storage-full errors are told apart only by this message text, and
                            // the catch keeps a toast failure from skipping the reset below.
                            if (TextHelper.isNotEmptyOrZero(throwable.getMessage()) && throwable.getMessage().contains("The file is too large to store")) {
                                InputToastHelper.showFilteredToast("手机空间不足，请清理后再下载");
                            } else {
                                InputToastHelper.showFilteredToast("下载失败，请联系客服~"+throwable.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Clearing the flag lets the next startTask retry from the saved progress.
                        downloading = false;
                        if (listener != null) {
                            listener.onShow();
                        }
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                        // 更新进度
                        updateProgress(100, task.getSmallFileTotalBytes(), true);
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

                    }
                });

        // 开始下载
        downloadTask.start();
        // Reported on every download start that passes the guard, including resumes.
        TaskApiHelper.reportTaskDown(task.adId);
    }

    // 更新任务进度
    public void updateProgress(int newTaskProgress, int newTaskSize, boolean completed) {

        // Completion resets the saved progress to 0 and sets the status flag; it does nothing if
        // no row exists yet.
        if (completed) {
            try {
                loadApkRecord();
                if (apkRecord != null) {
                    apkRecord.setProgress(0);
                    apkRecord.status = true;
                    apkDao.update(apkRecord);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        // Writes only once the total size is known. The first event inserts a row with that
        // content length and progress 0, and later events update only progress. refreshState
        // compares the file length against this stored length.
        if (newTaskSize > 0) {

            try {
                //插入数据
                loadApkRecord();
                if (apkRecord == null) {
                    apkRecord = new TaskDownApk(null, task.adId, newTaskSize, true, 0, task.title, System.currentTimeMillis());
                    apkDao.insert(new TaskDownApk[]{apkRecord});
                } else {
                    apkRecord.setProgress(newTaskProgress);
                    apkDao.update(apkRecord);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 检查隐私弹窗后安装apk
    private void checkPrivacyThenInstall() {

        // The privacy dialog is shown until the "key_phone_dialog" preference is true; its default
        // is false.
        boolean agree = SpUtils.getInstance().getBoolean("key_phone_dialog", false);
        if (!agree) {
            showInstallDialog();
        } else {
            installApk();
        }
    }

    // 显示安装对话框
    private void showInstallDialog() {
        try {
            // On HarmonyOS, installation waits for the reward dialog's confirm. Otherwise
            // installApk is called both when the tip dialog shows and on confirm, and any
            // exception from the dialogs falls back to installing directly.
            if (PhoneInfoUtils.isHarmonyOs()) {
                dialogHelper.showRewardDialog(activity, new ActionCallback() {
                    @Override
                    public void onConfirm() {
                        installApk();
                    }
                });
            } else {
                dialogHelper.showTipDialog(activity, new DialogCallback() {
                    @Override
                    public void onShow() {
                        installApk();
                    }

                    @Override
                    public void onConfirm() {
                        installApk();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            installApk();
        }
    }

    // 安装APK
    private void installApk() {
        // Does nothing without a completed file. It clears finished, schedules both polls 1000 ms
        // ahead, and then hands the APK to the system installer.
        if (!TextUtils.isEmpty(apkPath)) {
            finished = false;
            if (task != null) {
                UploadStatReporter.reportStartDownload11(activity, task.adId); // 上报去安装
            }
            // 开始检查安装状态
            handler.removeMessages(MSG_LAUNCH_CHECK);
            handler.sendEmptyMessageDelayed(MSG_LAUNCH_CHECK, 1000); // 1000毫秒

            // 检查激活：系统弹框的方式
            handler.removeMessages(MSG_TASK_PAGE_CHECK);
            handler.sendEmptyMessageDelayed(MSG_TASK_PAGE_CHECK, 1000);

            TaskDataManager.getInstance().installApk(activity, apkPath);
        }
    }

    // 打开应用
    private void openApp() {
        // Runs only for an installed package; it reports 25 and 35 and notifies the listener
        // before the launch.
        if (task != null && TextHelper.isNotEmptyOrZero(task.packageId) && TaskDataManager.getInstance().isPackageInstalled(activity, task.packageId)) {
            UploadStatReporter.reportDownload25(activity, task.adId, true);
            UploadStatReporter.reportAction35(activity, task.adId, true, true);
            listener.onConfirm();
            TaskDataManager.getInstance().launchApp(activity, task.packageId);
        }
    }

    // 开始WebView下载
    private void startWebDownload() {
        // The activation poll starts only when a packageId is known; the help page receives the
        // download URL, title, package and adId.
        handler.removeMessages(MSG_TASK_PAGE_CHECK);
        if (TextHelper.isNotEmptyOrZero(task.packageId)) {
            handler.sendEmptyMessageDelayed(MSG_TASK_PAGE_CHECK, 1000);
        }

        JumpManager.getInstance().openHelpPage(activity, task.downUrl, task.title, task.packageId, task.adId);
    }

    // 任务完成
    private void finishTask() {
        // Whichever of the broadcast and the install poll comes first wins, and later calls return
        // here until installApk clears the flag.
        if (finished) {
            return;
        }
        finished = true;

        // Resets the DownloadStateHolder instance, then notifies the listener with onShow followed
        // by onDismiss.
        DownloadStateHolder.getInstance().reset();
        listener.onShow();
        listener.onDismiss();
    }

    // 开始任务
    public void startTask() {

        if (task == null) {
            InputToastHelper.showFilteredToast(activity.getString(R.string.wait));
            return;
        }

        switch (task.aimType) {
            case 2:
            case 7:
            case 10:
            case 12:
            case 13:
                // For these activation types, an empty packageId counts as not installed and
                // always leads to the help page.
                boolean isInstalled = TextHelper.isNotEmptyOrZero(task.packageId) && TaskDataManager.getInstance().isPackageInstalled(activity, task.packageId);
                // 是否安装，走激活
                if (isInstalled) {
                    openApp();
                } else {
                    // 未安装，打开下载链接
                    startWebDownload();
                }
                break;
            default: // 下载应用
                // getStatus refreshes state from disk and the package manager unless a download is
                // running.
                int currentStatus = getStatus();
                switch (currentStatus) {
                    case 2: // 已安装
                        openApp();
                        break;
                    case 4: // 已下载
                        checkPrivacyThenInstall();
                        break;
                    case 3: // 未下载
                        // A repeated start while downloading pauses and shows the listener only
                        // when the network type is not 1; on type 1 it does nothing.
                        if (downloading) { // 下载中
                            int networkType = NetworkUtils.getNetworkType(activity);
                            if (networkType != 1) {
                                pauseDownload();

                                downloading = false;

                                listener.onShow();
                            }
                        } else {
                            startDownload();
                        }
                        break;
                    // Status 1 (installed but not the target channel) starts no action.
                    default:
                        break;
                }
                break;
        }
    }

    // 获取实际状态
    public int getStatus() {
        // Calling this while downloading returns the last stored status unchanged, because
        // refreshState returns early.
        refreshState();
        return status; // 2已安装且目标渠道 1已安装非目标渠道或其他渠道 3未下载 4已下载
    }

    // 获取已保存的进度
    public int getSavedProgress() {
        // Returns 0 when no row exists for the task's adId.
        loadApkRecord();
        if (apkRecord == null) {
            return 0;
        } else {
            return apkRecord.progress;
        }
    }

    // 加载APK记录
    public void loadApkRecord() {
        if (apkDao == null) {
            // 初始化数据库
            apkDao = DatabaseManager.getInstance().getDaoSession().getTaskDownApkDao();
        }
        // Re-reads the row on every call and overwrites apkRecord, so it becomes null when no row
        // exists for the adId.
        apkRecord = apkDao.queryBuilder().where(TaskDownApkDao.Properties.AdId.eq(task.adId)).unique();
    }

    // 刷新UI状态
    public void refreshState() {

        // Skips all work during a download, so neither apkPath nor status changes under the
        // running transfer.
        if (task == null) {
            return;
        }

        if (downloading) { // 防止重复下载
            return;
        }

        filePath = downloadDir + fileName;
        // 检查文件是否存在
        boolean fileExists = FileUtils.exists(filePath);
        if (fileExists) { // 文件已下载

            loadApkRecord();
            // apkPath is set only when the file is at least the recorded length. For example, an 8
            // MB file against a 12,000,000-byte record leaves it as it was.
            if (apkRecord != null) {
                long fileSize = FileUtils.readFile(filePath).length(); // 获取文件大小（字节）
                if (fileSize >= apkRecord.getContentLength()) {
                    // 显示安装状态
                    apkPath = filePath;
                }
            } else {
                // A file with no database row counts as not downloaded.
                apkPath = "";
            }
        } else {
            apkPath = "";
        }

        // aimType 1 with dataType 1 checks only the installed app. The other listed types go
        // through prepareDownload, and unlisted aimTypes leave status unchanged.
        switch (task.aimType) {
            case 1:
                if (task.dataType == 1) { // 应用，检查应用状态
                    updateStatus();
                } else {
                    prepareDownload(); // APK 准备下载
                }
                break;
            case 2:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                prepareDownload();
                break;
        }
    }

    // 停止下载
    public void pauseDownload() {
        // Besides pausing, this cancels both polls, dismisses all dialogs and unregisters the
        // install receiver, so later installs are seen only if an install poll is scheduled again.
        if (downloadTask != null) {
            downloadTask.pause();
            downloadTask = null;
        }
        downloading = false;

        handler.removeMessages(MSG_LAUNCH_CHECK);
        handler.removeMessages(MSG_TASK_PAGE_CHECK);

        // 清理对话框助手
        if (dialogHelper != null) {
            dialogHelper.dismissAll();
        }

        if (receiverHelper != null) {
            receiverHelper.unregisterReceiver();
        }
    }

    // 权限检测
    public void checkPermissionAndStart() {
        // Supported device models go straight to install. Elsewhere, a missing install permission
        // leads to the rule dialog and a permission request, and installation follows only if the
        // permission is granted.
        if (DeviceModelChecker.isSupported()) {
            checkPrivacyThenInstall();
        } else {
            boolean hasPermission = PermissionsManager.getInstance()
                    .hasPermissions(activity, Manifest.permission.REQUEST_INSTALL_PACKAGES);

            if (!hasPermission) { // 未安装权限
                if (dialogHelper != null) {
                    dialogHelper.showRuleDialog(new ActionCallback() {
                        @Override
                        public void onConfirm() {
                            PermissionsManager.getInstance()
                                    .requestPermissions(activity, "", new PermissionCallback() {
                                        @Override
                                        public void onGranted() {
                                            checkPrivacyThenInstall();
                                        }
                                    }, Manifest.permission.REQUEST_INSTALL_PACKAGES);
                        }
                    });
                }
            } else {
                checkPrivacyThenInstall();
            }
        }
    }

    // 获取当前任务
    public TaskEntity getTask() {
        return task;
    }
}
