/*
 * Binds one task's APK to a single TextView button. The button's state is worked out from whether
 * the package is installed and whether a local APK file matches its stored download record; the
 * button is then labelled by that state, and clicks download, pause, install, open or uninstall.
 * setTask must run before refreshButton or handleClick do anything, since both return early while
 * task is null. A FileDownloader listener stores progress in a TaskDownApk row keyed by adId. When
 * the download finishes, the row is marked complete, the install prompt opens and the button is
 * refreshed. The downloading flag, progress, apkPath and downloadRecord are state shared by the
 * button code and the listener callbacks.
 */
package com.belnelin.ddtb.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.landario.common_dealer.manager.DeviceModelChecker;
import com.landario.common_dealer.utils.CacheDirUtils;
import com.landario.common_dealer.utils.FileUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.landario.common_dealer.utils.SignGuideHelper;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.db.DatabaseManager;
import com.belnelin.ddtb.db.TaskDownApk;
import com.belnelin.ddtb.db.TaskDownApkDao;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.listener.ActionCallback;
import com.belnelin.ddtb.util.UploadStatReporter;

import java.util.List;

import app.callback.ConfigListCallback;
import app.callback.SuccessListener;
import callback.DialogCallback;

/**
 * apk下载控制器
 * 1. 自动识别下载状态
 * 2. 控制按钮内容
 * 3. 按钮点击动作（下载，暂停，安装，打开）
 */
public class ApkDownloadController {

    /**
     * Shows the install prompt and the sign tips dialog, and is dismissed by pauseDownload.
     */
    private SignDialogManager dialog;
    private TaskEntity task;
    private TextView button;//要控制的按钮
    /**
     * Only updateStatus writes this, and handleClick switches on the same four codes, so both must
     * change together.
     */
    private int status;//下载按钮状态，1-去卸载 2-打开 3-立即下载 4-立即安装
    private String filePath;//文件保存路径
    /**
     * Set by startDownload and cleared by completion, error or pause; while it is true
     * refreshButton returns at once, so the listener alone writes the label.
     */
    private boolean downloading;//正在下载
    private int progress;
    private Activity activity;
    /**
     * Non-empty only after the file length has been checked against the record, and that alone
     * selects status 4.
     */
    private String apkPath;//文件为apk时的地址
    private TaskDownApkDao downloadDao;
    /**
     * Cached row that getProgress, updateProgress and markDownloadComplete each reload from the
     * database before using it.
     */
    private TaskDownApk downloadRecord;
    public boolean agreed;
    private SuccessListener callback;


    /**
     * The click listener and DAO are set up here, but until setTask is called a click only shows a
     * toast.
     */
    public ApkDownloadController(Activity mActivity, TextView button, SuccessListener callback) {
        dialog = new SignDialogManager(mActivity);
        activity = mActivity;
        this.button = button;
        this.callback = callback;
        button.setOnClickListener(this::onButtonClick);
        initDao();
    }

    /**
     * 设置任务
     */
    public void setTask(TaskEntity task) {
        this.task = task;
        // Example: packageId "com.a.b" with adId 7 gives the APK directory plus "com_a_b_7.apk",
        // so each ad has its own file.
        filePath = CacheDirUtils.getApkDir(activity) + task.packageId.replace(".", "_") + "_" + task.adId + ".apk";
    }

    /**
     * 刷新按钮状态
     */
    public void refreshButton() {
        if (task == null)
            return;
        if (downloading)
            return;
        boolean exists = FileUtils.isFileExists(filePath);
        if (exists) {//文件存在
            initDao();
            loadDownloadRecord();
            if (downloadRecord != null) {//有下载记录
                long length = FileUtils.getFileByPath(filePath).length();
                //apk校验，当安装包和下载完成的数据库记录文件大小一致时则认为下载完成
                if (length >= downloadRecord.getContentLength()) {
                    apkPath = filePath;
                }
            } else {
                apkPath = "";
            }
        } else {
            apkPath = "";
        }
        // updateStatus reads apkPath, so the file check above must come first.
        updateStatus();
        switch (status) {
            case 1:
                button.setText("去卸载");
                break;
            case 2:
                button.setText("打开");
                break;
            case 3:
                // A stored progress above 0 means a partial download, so the label offers to
                // continue and any live task is paused; 0 means no record or a finished one.
                progress = getProgress();
                if (progress > 0) {
                    if (downloading) {
                        button.setText(progress + "%");
                    } else {
                        if (downloadTask != null)
                            downloadTask.pause();
                        button.setText("继续下载");
                    }
                } else {
                    button.setText("立即下载");
                }
                break;
            case 4:
                button.setText("立即安装");
                break;
        }
    }

    /**
     * 当前按钮状态
     */
    public int getStatus() {
        return status;
    }

    /**
     * 获取下载进度
     */
    public int getProgress() {
        // Returns 0 when no row exists, and also after markDownloadComplete, which resets the
        // stored progress to 0.
        initDao();
        loadDownloadRecord();
        if (downloadRecord == null)
            return 0;
        return downloadRecord.progress;
    }

    /**
     * 按钮点击
     */
    private void onButtonClick(View v) {
        if (task == null) {
            InputToastHelper.showFilteredToast(activity.getString(R.string.wait));
        } else {
            handleClick();
        }
    }

    /**
     * 状态处理分支
     */
    public void handleClick() {
        if (task == null) {
            return;
        }
        // 检测是否需要获取签名，如果要，先申请签名提示
        if (DeviceModelChecker.needDeviceSign() && !PhoneInfoUtils.isDeviceSigned()) {
            requestSignTips();
            return;
        }
        switch (status) {
            case 1:
                // Checks the package again, because the status may be older than the latest
                // install or uninstall.
                if (TaskDataManager.getInstance().isPackageInstalled(activity, task.packageId))
                    TaskDataManager.getInstance().uninstallApp(activity, task.packageId);
                break;
            case 2:
                openApp();
                break;
            case 3:
                // A second click pauses and drops the task; the next click goes through
                // startDownload, which builds a new task for the same filePath.
                if (downloading) {
                    pauseDownload();
                    button.setText("继续下载");
                    downloading = false;
                } else {
                    startDownload();
                }
                break;
            case 4:
                checkPhoneDialog();
                break;
        }
    }

    /**
     * 更新状态
     */
    private void updateStatus() {
        // Installed through a matching channel gives 2 (open), installed another way gives 1
        // (uninstall), not installed with a checked APK gives 4 (install), and anything else gives
        // 3 (download).
        if (TaskDataManager.getInstance().isPackageInstalled(activity, task.packageId)) {
            if (TaskDataManager.getInstance().isMyChannel(activity, task.packageId, task.channelClassName, task.channelKey, task.channel)) {
                status = 2;
            } else {
                status = 1;
            }
        } else {
            if (!TextUtils.isEmpty(apkPath)) {
                status = 4;
            } else {
                status = 3;
            }
        }
    }

    /**
     * 开启下载
     */
    private void startDownload() {
        // Stops a second task from starting on the same file.
        if (downloading)
            return;
        downloading = true;
        progress = getProgress();
        if (progress > 0) {
            button.setText(progress + "%");
        } else {
            button.setText("0%");
        }
        String url = task.downUrl;
        downloadTask = FileDownloader.getImpl()
                .create(url)
                .setPath(filePath)
                .addHeader("User-Agent", PhoneInfoUtils.getUserAgent(activity))
                .setListener(new FileDownloadListener() {

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
                        // With unknown length (totalBytes 0 or less) the last value stays. The
                        // float maths avoids int overflow: 30,000,000 bytes times 100 would exceed
                        // the int range, while 3,000,000 of 12,000,000 gives 25.
                        if (totalBytes > 0) {
                            progress = (int) ((float) soFarBytes * 100 / totalBytes);
                        }
                        CallerLogUtils.logError("下载进度==", String.valueOf(progress));
                        // The first call inserts the row with the total length, which
                        // refreshButton later uses to check the file.
                        updateProgress(totalBytes);
                        if (downloading) {
                            button.setText(progress + "%");
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // Must be cleared before refreshButton, or it would return without
                        // updating.
                        downloading = false;
                        apkPath = task.getPath();
                        // Prompts for install straight after the download ends; refreshButton then
                        // sets status 4 from the checked file.
                        checkPhoneDialog();
                        refreshButton();
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        try {
                            // Low storage gets its own message; the try block keeps a toast
                            // failure from skipping the reset below.
                            if (TextHelper.isNotEmptyOrZero(e.getMessage()) && e.getMessage().contains("The file is too large to store")) {
                                InputToastHelper.showFilteredToast("手机空间不足，请清理后再下载");
                            } else {
                                InputToastHelper.showFilteredToast("下载失败，请联系客服~" + e.getMessage());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        downloading = false;
                        button.setText("继续下载");
                        // refreshButton then replaces the label from the stored progress, showing
                        // continue for a partial file and download for none.
                        refreshButton();
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                        CallerLogUtils.logError("onSuccess", task.getPath());
                        // Sets the row's completion flag so that progress reads 0 from now on.
                        markDownloadComplete();
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                    }
                });
        downloadTask.start();
        // Reported on every start, including restarts after a pause.
        TaskApiHelper.reportTaskDown(task.adId);
    }

    /**
     * 安装
     */
    private void installApk() {
        // Does nothing while apkPath is empty.
        if (!TextUtils.isEmpty(apkPath)) {
            if (task != null)
                UploadStatReporter.reportStartDownload11(activity, task.adId);
            TaskDataManager.getInstance().installApk(activity, apkPath);
        }
    }

    /**
     * 打开app
     */
    private void openApp() {
        // The callback runs and the action is reported before the app is launched, and only when
        // the package is still installed.
        if (task != null && TextHelper.isNotEmptyOrZero(task.packageId)) {
            if (TaskDataManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                if (callback != null)
                    callback.onSuccess();
                UploadStatReporter.reportAction35(activity, task.adId, true, true);
                TaskDataManager.getInstance().launchApp(activity, task.packageId);
            }
        }
    }

    private void checkPhoneDialog() {
        // With the key false or unset, the dialog comes first; this code never writes the key.
        boolean phoneDialog = SpUtils.getInstance().getBoolean("key_phone_dialog", false);
        if (!phoneDialog) {
            showPermissionDialog();
        } else {
            installApk();
        }
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }


    private void showPermissionDialog() {
        try {
            // On HarmonyOS only the confirm callback installs. On other systems both confirm and
            // cancel install, and an exception here installs directly.
            if (PhoneInfoUtils.isHarmonyOs()) {
                dialog.showRewardDialog(activity, new ActionCallback() {

                    @Override
                    public void onConfirm() {
                        installApk();
                    }
                });
            } else {
                dialog.showTipDialog(activity, new DialogCallback() {
                    @Override
                    public void onConfirm() {
                        installApk();
                    }

                    @Override
                    public void onCancel() {
                        installApk();
                    }
                });
            }
        } catch (Exception e) {
            installApk();
        }
    }

    /**
     * 更新下载进度
     */
    public void updateProgress(int total) {
        // Runs only once the total length is known. With no row it inserts one with progress 0;
        // after that it stores the current progress field. Database errors are logged so the
        // download carries on.
        if (total > 0) {
            try {
                initDao();
                loadDownloadRecord();
                if (downloadRecord == null) {
                    downloadRecord = new TaskDownApk(null, task.adId, total, true, 0, task.title, System.currentTimeMillis());
                    downloadDao.insert(downloadRecord);
                } else {
                    downloadRecord.setProgress(progress);
                    downloadDao.update(downloadRecord);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 下载完成后设置标志位
     */
    public void markDownloadComplete() {
        // Resets progress to 0 and sets status, so later checks depend on the file length against
        // the stored content length.
        try {
            initDao();
            loadDownloadRecord();
            if (downloadRecord != null) {
                downloadRecord.setProgress(0);
                downloadRecord.status = true;
                downloadDao.update(downloadRecord);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求签名信息
     */
    public void requestSignTips() {
        // Asks for the "openDeviceSignTips" config. Its first entry is the dialog text, and a
        // null, empty or blank list falls back to "".
        TaskDataManager.getInstance().fetchConfigList(activity, new String[]{"openDeviceSignTips"}, new ConfigListCallback() {
            @Override
            public void onResult(List<String> mDataList) {
                if (mDataList == null || mDataList.isEmpty() || !TextHelper.isNotEmptyOrZero(mDataList.get(0))) {
                    showSignTips("");
                } else {
                    showSignTips(mDataList.get(0));
                }
            }
        });
    }

    private void showSignTips(String info) {
        if (dialog != null) {
            dialog.showMessageDialog(info, new DialogCallback() {
                @Override
                public void onConfirm() {
                    // Confirm records agreement and opens the sign guide; cancel only clears the
                    // flag.
                    agreed = true;
                    SignGuideHelper.start(activity);
                }


                @Override
                public void onCancel() {
                    agreed = false;
                }
            });
        }
    }

    /**
     * 创建db数据库初始化实例
     */
    public void initDao() {
        // Fetched once and reused by every record query.
        if (downloadDao == null) {
            downloadDao = DatabaseManager.getInstance().getDaoSession().getTaskDownApkDao();
        }
    }

    /**
     * 查询当前任务的下载记录
     */
    public void loadDownloadRecord() {
        // Needs task and downloadDao set, so callers run initDao first. Returns null when no row
        // has this adId.
        downloadRecord = downloadDao.queryBuilder().where(TaskDownApkDao.Properties.AdId.eq(task.adId)).unique();
    }

    public TaskEntity getTask() {
        return task;
    }


    public boolean isAgreed() {
        return agreed;
    }

    /**
     * Set by startDownload and cleared by pauseDownload.
     */
    BaseDownloadTask downloadTask;//下载任务


    /**
     * Clears the task so a later start builds a new one, and closes any open dialogs.
     */
    public void pauseDownload() {
        if (downloadTask != null) {
            downloadTask.pause();
            downloadTask = null;
        }
        downloading = false;
        if (dialog != null) {
            dialog.dismissAll();
        }
    }
}
