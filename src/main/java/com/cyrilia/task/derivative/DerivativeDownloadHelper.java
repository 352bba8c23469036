/*
 * Downloads one task's APK to a cache file with resumable range requests, stores the content
 * length and percent progress in a database row keyed by task id, and installs or launches the
 * app. `refreshButton` derives `apkPath` from the file length compared with the stored length, and
 * then derives `state` (2 installed, 3 incomplete, 4 complete). It labels the progress button from
 * that state. `onActionClick` acts on the same state by launching the app, starting or pausing the
 * download, or installing. It then asks the owning activity to schedule its timeout. Progress is
 * saved on failure and on pause, and reset to zero on success.
 */
package com.cyrilia.task.derivative;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.belnelin.ddtb.db.DatabaseManager;
import com.cyrilia.task.db.DerivativeDownApk;
import com.cyrilia.task.db.DerivativeDownApkDao;
import com.belnelin.ddtb.dialog.InstallGuideDialog;
import com.belnelin.ddtb.entity.TaskEntity;
import com.cyrilia.task.http.HttpClient;
import com.cyrilia.task.http.TaskApi;
import callback.DialogCallback;
import com.cyrilia.task.api.TaskManager;
import com.landario.common_dealer.utils.CacheDirUtils;
import com.landario.common_dealer.utils.FileUtils;
import com.cyrilia.task.utils.UserManager;
import com.cyrilia.task.welfare.entity.DerivativeEntity;
import com.belnelin.ddtb.widget.MyProgressView;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.RangeFileAsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.landario.common_dealer.utils.LogUtils;
import com.landario.common_dealer.utils.ToastUtil;

import java.io.File;

import cz.msebera.android.httpclient.Header;

/**
 * 任务下载
 */
public class DerivativeDownloadHelper {
    /**
     * Owner used for dialogs, install and launch calls, and for callbacks into
     * `DerivativeActivity`.
     */
    private Activity activity;

    private DerivativeEntity entity;

    private DerivativeDownApkDao dao;
    private MyProgressView progressView;

    /**
     * Full size reported by the download; records are saved only once this is above zero.
     */
    private long totalSize;

    private InstallGuideDialog tipDialog;

    /**
     * When false, `onActionClick` only refreshes the activity's permission UI and performs no
     * action.
     */
    private boolean interactive;

    /**
     * Once true, `saveDownloadRecord` stops overwriting the zeroed progress of the finished
     * record.
     */
    public boolean downloadFinished = false;

    /**
     * Ensures the first record insert happens only once per helper, on the first progress event
     * with a known total.
     */
    public boolean sizeReported = false;

    private String filePath;

    private boolean downloading;

    private RequestHandle requestHandle;

    /**
     * Non-empty only when a fully downloaded file was found; `updateState` uses it to tell state 3
     * from state 4.
     */
    private String apkPath;

    private DerivativeDownApk apkRecord;

    /**
     * 0 until the first `updateState`, which none of the switches handle.
     */
    private int state = 0;// 2 已安装 3 未下载完成 4 下载完成

    public DerivativeDownloadHelper(Activity activity,DerivativeEntity entity, MyProgressView progressView) {
        this.progressView = progressView;
        this.activity = activity;
        this.entity = entity;
        // The cache file name combines the package name (dots replaced with underscores), the task
        // id and the last URL segment. For example, package "a.b.c", task 7 and ".../x.apk" give
        // the APK directory followed by "a_b_c_7x.apk".
        filePath = CacheDirUtils.getApkDir(this.activity) + entity.packageName.replace(".", "_") + "_" + entity.taskId + entity.downLoadUrl.substring(entity.downLoadUrl.lastIndexOf("/") + 1);
        progressView.setOnClickListener(view -> onViewClick(view));
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    private void showInstallPrompt() {
        try {
            // With no usable activity for a dialog, the helper installs directly and sends the
            // same broadcast as the confirm path.
            if (activity == null || activity.isFinishing()) {
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
                if (!TextUtils.isEmpty(apkPath)) {
                    TaskManager.getInstance().installApk(activity, apkPath);
                    activity.sendBroadcast(new Intent("com.example.taskapp.action_xuanfu_view"));
                }
            } else {
                // The guide dialog is created once and reused; its confirm clears the reference so
                // a later prompt builds a new one.
                if (tipDialog == null) {
                    // The guide shows the app's logo, which it reads from a task.
                    TaskEntity guideTask = new TaskEntity();
                    guideTask.logo = entity.logo;
                    tipDialog = new InstallGuideDialog(activity, guideTask, new DialogCallback() {
                        @Override
                        public void onConfirm() {
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                                tipDialog = null;
                            }
                            if (!TextUtils.isEmpty(apkPath)) {
                                TaskManager.getInstance().installApk(activity, apkPath);
                                activity.sendBroadcast(new Intent("com.example.taskapp.action_xuanfu_view"));
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
                tipDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (!TextUtils.isEmpty(apkPath)) {
                TaskManager.getInstance().installApk(activity, apkPath);
                activity.sendBroadcast(new Intent("com.example.taskapp.action_xuanfu_view"));
            }
        }
    }

    private void updateState() {
        // Being installed wins over any file state, so a downloaded but already installed app
        // shows the open action.
        if (TaskManager.getInstance().isPackageInstalled(activity, entity.packageName)) {
            state = 2;
        } else {
            if (TextUtils.isEmpty(apkPath)) {
                state = 3;
            } else {
                state = 4;
            }
        }
    }

    /**
     * click listener of main button
     */
    private void onViewClick(View view) {
        onActionClick();
    }

    /**
     * save download record
     */
    public void saveDownloadRecord() {
        // A zero total means the size is still unknown, and then no row is written.
        if (totalSize > 0) {
            ensureDao();
            try {
                loadDownloadRecord();
                if (apkRecord == null) {
                    // New rows start with zero progress; later calls update the same row, found
                    // again by task id.
                    apkRecord = new DerivativeDownApk(null, entity.taskId, totalSize, true, 0L, entity.title, System.currentTimeMillis());
                    dao.insertInTx(apkRecord);
                } else {
                    if (downloadFinished) {
                        return;
                    }
                    // Progress is a percentage from `onProgress`, written under the record's lock.
                    synchronized (apkRecord) {
                        apkRecord.setProgress(progress);
                        dao.update(apkRecord);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void resetDownloadRecord() {
        try {
            ensureDao();
            loadDownloadRecord();
            if (apkRecord != null) {
                // After success the percent is zeroed, so completion is judged by file length in
                // `refreshButton`, not by the stored progress.
                apkRecord.setProgress(0L);
                apkRecord.status = true;
                dao.update(apkRecord);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshButton() {
        if (entity == null) {
            return;
        }
        // While a download runs, the button is driven by `onProgress`, so this method leaves it
        // alone.
        if (downloading) {
            return;
        }
        if (FileUtils.exists(filePath)) {// 存在文件
            ensureDao();
            loadDownloadRecord();
            if (apkRecord != null) {
                long currentLength = FileUtils.getFileByPath(filePath).length();
                // The file counts as complete only when its length reaches the stored content
                // length. If the file is shorter, `apkPath` keeps its current value.
                if (currentLength >= apkRecord.getContentLength()) {// 文件下载完成
                    apkPath = filePath;
                }
            } else {// 无下载记录
                apkPath = "";
            }
        } else {
            apkPath = "";
        }
        // 更新状态
        updateState();
        switch (state) {
            case 2:// 已安装
                progressView.setBtn("打开");
                break;
            case 3:
                // 获取下载进度
                progress = queryProgress();
                if (progress > 0) { //有暂停下载记录
                    if (downloading)
                        progressView.setProgress(progress);
                    else progressView.showProgress(true, "继续领取", progress);
                } else { // 尚未开始下载
                    progressView.setBtn("一键领取");
                }
                break;
            case 4:// 未安装
                progressView.setBtn("立即安装");
                break;
        }
    }

    public DerivativeEntity getEntity() {
        return entity;
    }

    private int progress;

    public int queryProgress() {
        ensureDao();
        loadDownloadRecord();
        if (apkRecord == null)
            return 0;
        else
            return (int) apkRecord.progress;
    }

    public boolean isInteractive() {
        return interactive;
    }

    public void ensureDao() {
        if (dao == null)
            dao = DatabaseManager.getInstance().getDaoSession().getDerivativeDownApkDao();
    }

    /**
     * Requires `ensureDao` first; `unique()` expects at most one row per task id.
     */
    public void loadDownloadRecord() {
        apkRecord = dao.queryBuilder().where(DerivativeDownApkDao.Properties.AdId
                .eq(entity.taskId)).unique();
    }

    public void startDownload() {
        if (downloading) {
            return;
        }
        // Set before the request so repeated clicks cannot start a second download.
        downloading = true;
        progress = queryProgress();
        if (progress > 0) {
            progressView.showProgress(false, "", progress);
        } else {
            progressView.setProgress(0);
        }

        // The range handler writes into `filePath` and continues from the bytes already there,
        // which is what makes pause and resume work.
        requestHandle = HttpClient.download(activity, entity.downLoadUrl, new RangeFileAsyncHttpResponseHandler(new File(filePath)) {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(long current, long total) {
                super.onProgress(current, total);
                // Multiplying in long avoids overflow. For example, 5,242,880 of 20,971,520 bytes
                // gives 25.
                if (total > 0) {
                    progress = (int) (current * 100L / total);
                }
                LogUtils.e("进度条", "" + progress);
                totalSize = total;
                if (downloading)
                    progressView.setProgress(progress);
                if (!sizeReported && totalSize > 0) {
                    sizeReported = true;
                    saveDownloadRecord();
                }
            }

            @Override
            public void onSuccess(int i, Header[] headers, File file) {
                LogUtils.e("onSuccess", file.getPath());
                // `downloading` must be false before `refreshButton`, which otherwise returns
                // early without updating the button.
                downloading = false;
                downloadFinished = true;
                resetDownloadRecord();
                refreshButton();
                apkPath = file.getPath();
                // Unless the stored preference is true, the guide dialog is shown before
                // installing.
                if (!UserManager.getInstance().getBoolean(activity, "key_phone_dialog", false)) {
                    showInstallPrompt();
                } else {
                    if (!TextUtils.isEmpty(apkPath)) {
                        TaskManager.getInstance().installApk(activity, apkPath);
                    }
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, File file) {
                LogUtils.e("onFailure", "" + i);
                // Saving here keeps the last percent, so the next refresh offers to continue.
                saveDownloadRecord();
                ToastUtil.shortShow(activity, "下载失败，请稍后再试");
                downloading = false;
            }
        });

        TaskApi.setStatisTaskDown(entity.taskId);
    }

    public void onActionClick() {
        // Build check guards a call into the activity that needs API 21 or higher.
        if (!interactive) {
            if (activity instanceof DerivativeActivity) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ((DerivativeActivity) activity).refreshPermissionUi();
                }
            }
            return;
        }

        // `refreshButton` recomputes `apkPath` and calls `updateState` again, so the switch below
        // sees the current file state.
        updateState();
        refreshButton();
        switch (state) {
            case 2://安装完成-打开
                TaskManager.getInstance().launchApp(activity, entity.packageName);
                break;
            case 3://未下载完成-下载或暂停
                // A click during a download pauses it, and the next click resumes from the saved
                // bytes.
                if (downloading) {
                    pauseDownload();
                    progressView.showProgress(true, "继续下载", progress);
                    downloading = false;
                    break;
                }
                startDownload();
                break;
            case 4:// 下载成功-立即安装
                if (!UserManager.getInstance().getBoolean(activity, "key_phone_dialog", false)) {
                    showInstallPrompt();
                } else {
                    if (!TextUtils.isEmpty(apkPath)) {
                        TaskManager.getInstance().installApk(activity, apkPath);
                    }
                }
                break;
        }

        // Runs after every interactive click, whatever the state.
        if (activity instanceof DerivativeActivity) {
            ((DerivativeActivity) activity).scheduleTaskTimeout();
        }
    }

    public void pauseDownload() {
        if (requestHandle != null) {
            // Passing true allows the running request to be interrupted. The save after it stores
            // the current percent.
            requestHandle.cancel(true);
        }
        saveDownloadRecord();
    }
}
