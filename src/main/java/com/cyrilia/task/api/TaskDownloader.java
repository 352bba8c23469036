/*
 * Manages the APK for one task behind a progress button. It works out a numeric status from the
 * task's fields, installed-package checks and any finished file on disk, then labels the button.
 * On click it launches the app, starts or pauses a download, or installs. Two parallel flows share
 * savePath, apkPath, progress, downloading and the TaskDownApk row keyed by adId: the task flow
 * (progressView, refreshStatus, performAction, startDownload) and the market flow
 * (marketProgressView, refreshMarketStatus, performMarketAction, startMarketDownload). setTask or
 * bindTask must set fileKey before a refresh, and a refresh must compute savePath before a
 * download starts. Progress and content length are stored through the DAO so a paused or failed
 * download can show its last percentage.
 */
package com.cyrilia.task.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyrilia.task.R;
import com.belnelin.ddtb.activity.HelpActivity;
import callback.DialogCallback;
import com.belnelin.ddtb.db.TaskDownApk;
import com.belnelin.ddtb.db.TaskDownApkDao;
import com.belnelin.ddtb.db.DatabaseManager;
import com.belnelin.ddtb.dialog.InstallGuideDialog;
import com.belnelin.ddtb.entity.TaskEntity;
import com.cyrilia.task.http.HttpClient;
import com.cyrilia.task.http.ResultCallback;
import com.cyrilia.task.http.TaskApi;
import com.belnelin.ddtb.http.request.RGetTaskCplAccountRequest;
import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.http.result.TaskCplAccountResult;
import com.landario.common_dealer.utils.CacheDirUtils;
import com.landario.common_dealer.utils.FileUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.cyrilia.task.utils.StringUtils;
import com.belnelin.ddtb.util.RichTextUtils;
import com.cyrilia.task.utils.UserManager;
import com.belnelin.ddtb.widget.MyProgressView;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.landario.common_dealer.utils.LogUtils;
import com.landario.common_dealer.utils.ToastUtil;

import cz.msebera.android.httpclient.Header;

import java.io.File;

public class TaskDownloader {
    private Activity activity;
    private TaskEntity task;
    private MyProgressView progressView, marketProgressView;
    private TextView vNotice, statusText;
    private String savePath, fileKey, baseDir, apkPath;
    /**
     * Going by the switches below, status 1 means the package is installed but not eligible, 2
     * means open, 3 means download or pause, and 4 means a complete APK is ready to install.
     * pendingAction only matters when it is 0, which makes refreshStatus update the hint text;
     * bindTask sets it to -1.
     */
    private int status, pendingAction, progress;
    // 0 未执行 1 安装  2 打开 3 下载 4 安装包已存在
    private boolean downloading, progressReported, downloadFinished, bypassDetail, accountBound;
    /**
     * This is the content length last reported by onProgress. saveProgress does nothing while it
     * is zero or negative.
     */
    private long totalSize;
    /**
     * Holds the handle of the most recent download request. Only cancelDownload uses it.
     */
    private RequestHandle requestHandle;
    private InstallGuideDialog installDialog;
    /**
     * loadRecord reloads this before nearly every use, so it reflects the database row for the
     * current adId at the last read rather than a long-lived cache.
     */
    private TaskDownApk apkRecord;
    private TaskDownApkDao apkDao;

    /**
     * The result reflects only the most recent loadRecord call, which getSavedProgress,
     * saveProgress and the refresh methods all trigger.
     */
    public boolean hasDownloadRecord() {
        return apkRecord != null;
    }

    public boolean isBypassDetail() {
        return bypassDetail;
    }

    /**
     * Fetches the DAO lazily. Later calls keep the existing instance, which is why every
     * persistence path can call this first.
     */
    public void initDao() {
        if (apkDao == null) {
            apkDao = DatabaseManager.getInstance().getDaoSession().getTaskDownApkDao();
        }
    }

    /**
     * Needs both task and apkDao to be set. It expects at most one row per adId and stores null
     * when none exists.
     */
    public void loadRecord() {
        apkRecord = apkDao.queryBuilder().where(TaskDownApkDao.Properties.AdId.eq(task.adId)).unique();
    }

    public TaskEntity getTask() {
        return task;
    }

    /**
     * The market-flow constructor. progressView and pendingAction stay unset, so only the market
     * methods should be used with this instance.
     */
    public TaskDownloader(Activity activity, MyProgressView marketProgressView) {
        this.activity = activity;
        this.marketProgressView = marketProgressView;
        marketProgressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before a task is set only shows a wait toast.
                if (task == null) {
                    ToastUtil.shortShow(activity, activity.getString(R.string.wait));
                } else {
                    performMarketAction();
                }
            }
        });
        // savePath is later built as baseDir + fileKey + the URL's file name, with no separator
        // added.
        baseDir = CacheDirUtils.getApkDir(activity);
        initDao();
    }

    /**
     * Needs savePath from refreshMarketStatus. The early return prevents a second concurrent
     * request. Resetting the flags re-arms the one-time progress save and the post-completion
     * guard in saveProgress for this run.
     */
    public void startMarketDownload() {
        if (downloading) {
            return;
        }
        downloading = true;
        downloadFinished = false;
        progressReported = false;
        // Shows the stored percentage so the bar does not fall back to zero while the new request
        // connects.
        progress = getSavedProgress();
        if (progress > 0) {
            marketProgressView.showProgress(false, "", progress);
        } else {
            marketProgressView.setProgress(0);
        }
        requestHandle = HttpClient.download(activity, task.marketDownUrl, new FileAsyncHttpResponseHandler(new File(savePath)) {
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
                LogUtils.e("onFailure", statusCode + "");
                // The last percentage is persisted before downloading is cleared.
                saveProgress();
                ToastUtil.shortShow(activity, "下载失败，请稍后再试");
                downloading = false;
                marketProgressView.showProgress(false, "", 0);
                // This runs after downloading is cleared, because refreshMarketStatus returns
                // immediately while the flag is true.
                refreshMarketStatus();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, File file) {
                LogUtils.e("onSuccess", file.getPath());
                downloading = false;
                // downloadFinished is set before markDownloaded so that a late saveProgress cannot
                // overwrite the progress that markDownloaded resets to zero.
                downloadFinished = true;
                markDownloaded();
                refreshMarketStatus();
                // The path of the file the handler actually wrote replaces the apkPath that
                // refreshMarketStatus derived, and the install uses that path.
                apkPath = file.getPath();
                if (!TextUtils.isEmpty(apkPath)) {
                    TaskManager.getInstance().installApk(activity, apkPath);
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(long bytesWritten, long totalSizeN) {
                super.onProgress(bytesWritten, totalSizeN);
                if (totalSizeN > 0) {
                    // The product is computed in long, so large files do not overflow. For
                    // example, 3,500,000 of 7,000,000 bytes gives 350,000,000 / 7,000,000 = 50.
                    // When the total is unknown (zero or less), the previous percentage is kept.
                    progress = (int) ((bytesWritten * 100) / totalSizeN);
                }
                LogUtils.e("进度条", progress + "");
                totalSize = totalSizeN;
                if (downloading) {
                    marketProgressView.setProgress(progress);
                }
                // The first callback with a known total persists once. If no row exists yet, this
                // inserts one holding the content length that the refresh methods later compare
                // against the file size.
                if (!progressReported && totalSize > 0) {
                    progressReported = true;
                    saveProgress();
                }
            }
        });
        // The statistics call happens when the download is issued, whatever its outcome.
        TaskApi.setStatisTaskDown(task.adId);
    }

    /**
     * Only statuses 2, 3 and 4 do anything. Any other value is a no-op.
     */
    public void performMarketAction() {
        switch (status) {
            case 2:
                // 打开
                TaskManager.getInstance().launchApp(activity, task.marketPackageId);
                break;
            case 3:
                // A click during a download cancels it, which also saves progress. The button then
                // shows a resume label with the last percentage.
                if (downloading) {
                    cancelDownload();
                    marketProgressView.showProgress(true, "继续下载", progress);
                    downloading = false;
                } else {
                    startMarketDownload();
                }
                // 下载/暂停
                break;
            case 4:
                if (!TextUtils.isEmpty(apkPath)) {
                    TaskManager.getInstance().installApk(activity, apkPath);
                }
                // 安装
                break;
        }
    }

    /**
     * The task-flow constructor. pendingAction 0 makes each refreshStatus also update the vNotice
     * hint.
     */
    public TaskDownloader(Activity activity, int pendingAction, MyProgressView progressView, TextView vNotice) {
        this.activity = activity;
        this.progressView = progressView;
        progressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (task == null) {
                    ToastUtil.shortShow(activity, activity.getString(R.string.wait));
                } else {
                    performAction();
                }
            }
        });
        this.vNotice = vNotice;
        this.pendingAction = pendingAction;
        baseDir = CacheDirUtils.getApkDir(activity);
        initDao();
    }

    public void performAction() {
        int sdkVersion = Build.VERSION.SDK_INT;
        // Unless bypassDetail is set, a TaskDetailPage host on API 21 or higher only refreshes its
        // permission UI and returns. In that case none of the actions below run.
        if (!bypassDetail) {
            if (activity instanceof TaskDetailPage) {
                if (sdkVersion >= 21) {
                    ((TaskDetailPage) activity).refreshPermissionUi();
                    return;
                }
            }
        }

        if (task != null) {
            // For aimType 2, an installed package is launched, with a packageId of "1" treated as
            // no package. Otherwise HelpActivity opens with downUrl and title.
            if (task.aimType == 2) {
                if (StringUtils.isNotEmpty(task.packageId) && !task.packageId.equals("1") && TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                    TaskManager.getInstance().launchApp(activity, task.packageId);
                    activity.sendBroadcast(new Intent("com.example.taskapp.action_xuanfu_view"));
                } else {
                    Intent intent = new Intent(activity, HelpActivity.class);
                    intent.putExtra("com.belnelin.ddtb.key_url", task.downUrl);
                    intent.putExtra("com.belnelin.ddtb.key_title", task.title);
                    activity.startActivity(intent);
                }
            } else {
                switch (status) {
                    case 1:
                        // The listed aim types and dataType 2 only get a toast. For other tasks,
                        // an installed package is uninstalled so the user can install the task's
                        // own package.
                        if (task.aimType == 5 || task.aimType == 6 || task.dataType == 2 || task.aimType == 9 || task.aimType == 12 || task.aimType == 11 || task.aimType == 13 || task.aimType == 7) {
                            ToastUtil.shortShow(activity, "您暂时无法体验这个任务");
                        } else {
                            if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                                TaskManager.getInstance().uninstallApp(activity, task.packageId);
                            }
                        }
                        break;
                    case 2:
                        // For these aim types, status 2 can be reached without the app installed
                        // (see decideState), so HelpActivity is the fallback. Both branches end
                        // with the same broadcast.
                        if (task.aimType == 10 || task.aimType == 13 || task.aimType == 7 || task.aimType == 12) {
                            if (StringUtils.isNotEmpty(task.packageId) && !task.packageId.equals("1") && TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                                TaskManager.getInstance().launchApp(activity, task.packageId);
                            } else {
                                Intent intent = new Intent(activity, HelpActivity.class);
                                intent.putExtra("com.belnelin.ddtb.key_url", task.downUrl);
                                intent.putExtra("com.belnelin.ddtb.key_title", task.title);
                                intent.putExtra("com.belnelin.ddtb.key_id", task.adId);
                                intent.putExtra("com.belnelin.ddtb.key_package_id", task.packageId);
                                activity.startActivity(intent);
                            }
                        } else {
                            // 打开
                            TaskManager.getInstance().launchApp(activity, task.packageId);
                        }
                        activity.sendBroadcast(new Intent("com.example.taskapp.action_xuanfu_view"));
                        break;
                    case 3:
                        // 下载
                        if (task.aimType == 10) {
                            Intent intent = new Intent(activity, HelpActivity.class);
                            intent.putExtra("com.belnelin.ddtb.key_url", task.downUrl);
                            intent.putExtra("com.belnelin.ddtb.key_title", task.title);
                            intent.putExtra("com.belnelin.ddtb.key_id", task.adId);
                            intent.putExtra("com.belnelin.ddtb.key_package_id", task.packageId);
                            activity.startActivity(intent);
                            break;
                        }
                        if (downloading) {
                            cancelDownload();
                            progressView.showProgress(true, "继续下载", progress);
                            downloading = false;
                        } else {
                            startDownload();
                        }
                        break;
                    case 4:
                        // While the stored "key_phone_dialog" flag is false, the guide dialog is
                        // shown instead of installing directly. This class only reads that flag
                        // and never writes it.
                        if (!UserManager.getInstance().getBoolean(activity, "key_phone_dialog", false)) {
                            showInstallDialog();
                        } else {
                            if (!TextUtils.isEmpty(apkPath)) {
                                TaskManager.getInstance().installApk(activity, apkPath);
                            }
                        }
                        break;
                }
                // This also runs when status matched no case, so every non-aimType-2 click
                // schedules the detail page's timeout.
                if (activity instanceof TaskDetailPage) {
                    ((TaskDetailPage) activity).scheduleTaskTimeout();
                }
            }
        }
    }

    /**
     * cancel(true) allows the running transfer to be interrupted. The percentage is then persisted
     * for the resume label.
     */
    public void cancelDownload() {
        if (requestHandle != null) {
            requestHandle.cancel(true);
        }
        saveProgress();
    }

    public void setBypassDetail(boolean bypassDetail) {
        this.bypassDetail = bypassDetail;
    }

    /**
     * This is a no-op until a content length is known. With no row yet, it inserts one built from
     * adId, totalSize cast to int, title and the current time; a size above Integer.MAX_VALUE
     * would not survive that cast. With a row, it updates only the progress.
     */
    public void saveProgress() {
        if (totalSize > 0) {
            initDao();
            try {
                loadRecord();
                if (apkRecord == null) {
                    apkRecord = new TaskDownApk(null, task.adId, (int) totalSize, true, 0,
                            task.title, System.currentTimeMillis());
                    apkDao.insert(new TaskDownApk[]{apkRecord});
                } else {
                    if (downloadFinished) {
                        // 杜绝线程不同步问题 保障 下载完成后 把进度置0
                        return;
                    }

                    // The loaded row is locked while its progress is set and written, so the
                    // callback thread and the UI thread do not interleave those two steps.
                    synchronized (apkRecord) {
                        apkRecord.setProgress(progress);
                        apkDao.update(apkRecord);
                    }
                }
            } catch (Exception e) {
                // A DAO failure is printed and ignored, so persistence never interrupts the
                // download callbacks.
                e.printStackTrace();
            }
        }
    }

    /**
     * Resets the stored progress to zero and sets the row's status flag. If no row exists, because
     * no progress callback ever had a known total, nothing is written.
     */
    public void markDownloaded() {
        try {
            initDao();
            loadRecord();
            if (apkRecord != null) {
                apkRecord.setProgress(0);
                apkRecord.status = true;
                apkDao.update(apkRecord);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTask(TaskEntity task) {
        this.task = task;
        // Dots become underscores and adId is appended. For example, "com.a.b" with adId 42 gives
        // "com_a_b_42". packageId must not be null.
        fileKey = task.packageId.replace(".", "_") + "_" + task.adId;
    }

    /**
     * If the same task is still downloading, the click goes straight to performAction, which
     * toggles pause. A different task downloading is refused with a toast. Otherwise the task is
     * bound, its status refreshed and its action run. The last two branches differ only in whether
     * progressView is replaced.
     */
    public void bindTask(TaskEntity task, MyProgressView progressView) {
        pendingAction = -1;
        if (downloading && this.task != null && this.task.adId == task.adId) {
            performAction();
        } else if (downloading) {
            ToastUtil.shortShow(activity, "有任务下载中，请等待");
        } else if (this.progressView == progressView) {
            this.task = task;
            fileKey = task.packageId.replace(".", "_") + "_" + task.adId;
            refreshStatus();
            performAction();
        } else {
            this.progressView = progressView;
            this.task = task;
            fileKey = task.packageId.replace(".", "_") + "_" + task.adId;
            refreshStatus();
            performAction();
        }
    }

    /**
     * progressView is null for instances built with the market or one-argument constructor.
     */
    public void setProgressVisibility(int visibility) {
        progressView.setVisibility(visibility);
    }

    public void refreshStatus() {
        if (task == null) {
            return;
        }

        // Returning while downloading keeps savePath, apkPath and status fixed for the running
        // transfer.
        if (downloading) {
            return;
        }

        // For example, baseDir + "com_a_b_42" + "app.apk" for a URL ending in "/app.apk". A URL
        // without "/" gives index -1 + 1 = 0, so the whole URL is appended.
        savePath = baseDir + fileKey + task.downUrl.substring(task.downUrl.lastIndexOf("/") + 1);
        if (FileUtils.exists(savePath)) {
            // 如果本地存在，检查如果临时文件的大小[len]大于或等于contentLength，则说明下载完成
            initDao();
            loadRecord();
            if (apkRecord != null) {
                // A file of at least the stored content length counts as complete. A
                // 5,000,000-byte file against a stored 7,000,000 leaves apkPath empty, which later
                // gives status 3.
                if (FileUtils.getFileByPath(savePath).length() >= apkRecord.getContentLength()) {
                    apkPath = savePath;
                } else {
                    apkPath = "";
                }
            } else {
                apkPath = "";
            }
        } else {
            apkPath = "";
        }

        // aimType 2 only sets the label and leaves status unchanged. aimType 3 hides the button.
        // aimType 1 with dataType 1 calls decideState directly, which skips the isOtherchannel
        // check in refreshState. Aim types not listed keep the previous status.
        if (task.aimType == 2) {
            progressView.setBtn("打开");
        } else if (task.aimType == 3) {
            progressView.setVisibility(View.GONE);
        } else if (task.aimType == 1) {
            if (task.dataType == 1) {
                decideState();
            } else {
                refreshState();
            }
        } else if (task.aimType == 5 || task.aimType == 6 || task.aimType == 7 || task.aimType == 9 || task.aimType == 10 || task.aimType == 12 || task.aimType == 11 || task.aimType == 13) {
            refreshState();
        }
        switch (status) {

            // The other-channel aim types get the generic ineligible label. aimType 1 with
            // dataType 1 is told to uninstall and reinstall, which matches the uninstall done in
            // performAction.
            case 1:
                // 已安装
                if (task.aimType == 5 || task.aimType == 6 || task.aimType == 7 || task.aimType == 9 || task.aimType == 10 || task.aimType == 12 || task.aimType == 11 || task.aimType == 13) {
                    progressView.setBtn("已安装过，不符合试玩条件");
                    break;
                }
                if (task.dataType == 1) {
                    progressView.setBtn("非本期安装包,卸载重新安装");
                } else {
                    progressView.setBtn("已安装过，不符合试玩条件");
                }
                break;
            case 2:
                // 打开
                if (task.aimType == 5 && (task.showStatus == 2 || task.showStatus == 3)) {
                    progressView.setBtn("奖励已发放");
                } else {
                    progressView.setBtn("打开");
                }
                break;
            case 3:
                // 下载/暂停
                progress = getSavedProgress();
                if (progress > 0) {
                    if (downloading) {
                        progressView.setProgress(progress);
                    } else {
                        progressView.showProgress(true, "继续下载", progress);
                    }
                } else {
                    progressView.setBtn("立即下载");
                }
                break;
            case 4:
                // 安装
                progressView.setBtn("立即安装");
                break;
        }
        // The hint is updated only for instances created with pendingAction 0. bindTask disables
        // it.
        if (pendingAction == 0) {
            updateHintText();
        }
    }

    /**
     * Follows the same completion check as refreshStatus but uses marketDownUrl. The DAO row is
     * still keyed by adId, so the stored content length is shared with the task flow. Status is
     * derived only from apkPath, never from installed-package checks.
     */
    public void refreshMarketStatus() {
        if (task == null) {
            return;
        }

        if (downloading) {
            return;
        }

        savePath = baseDir + fileKey + task.marketDownUrl.substring(task.marketDownUrl.lastIndexOf("/") + 1);
        if (FileUtils.exists(savePath)) {
            // 如果本地存在，检查如果临时文件的大小[len]大于或等于contentLength，则说明下载完成
            initDao();
            loadRecord();
            if (apkRecord != null) {
                if (FileUtils.getFileByPath(savePath).length() >= apkRecord.getContentLength()) {
                    apkPath = savePath;
                } else {
                    apkPath = "";
                }
            } else {
                apkPath = "";
            }
        } else {
            apkPath = "";
        }

        if (TextUtils.isEmpty(apkPath)) {
            status = 3;
        } else {
            status = 4;
        }

        switch (status) {

            case 2:
                // 打开
                marketProgressView.setBtn("打开");
                break;
            case 3:
                // 下载/暂停
                progress = getSavedProgress();
                if (progress > 0) {
                    if (downloading) {
                        marketProgressView.setProgress(progress);
                    } else {
                        marketProgressView.showProgress(true, "继续下载", progress);
                    }
                } else {
                    marketProgressView.setBtn("立即下载");
                }
                break;
            case 4:
                // 安装
                marketProgressView.setBtn("立即安装");
                break;
        }
    }

    private void refreshState() {
        // Other-channel tasks get status 1 without checking the device.
        if (task.isOtherchannel) {
            status = 1;
        } else {
            decideState();
        }
    }

    /**
     * Runs only when a notice view exists. It sends the device id, the task's phone and adId.
     */
    private void queryCplAccount() {
        if (vNotice != null) {
            String key = PhoneInfoUtils.getDeviceId(activity);
            HttpClient.sendRequest(new RGetTaskCplAccountRequest(key, task.phone, task.adId), new ResultCallback(activity, TaskCplAccountResult.class) {
                @Override
                public void onError() {
                    // Once an account message has been shown, a failed request keeps it instead of
                    // replacing it with the register prompt.
                    if (!accountBound) {
                        RichTextUtils.loadRichText(activity, vNotice, "<div style=\" text-align:center;\"><h1><strong><span style=\"color:#FC3C35!important;\" >请先下载注册</span></strong></h1></div>下载 >> 注册账号 >> 返回这里“刷新”  有角色信息再玩 / 充值，否则无奖励。");
                    }
                }

                @Override
                public void onResult(BaseResult result) {
                    TaskCplAccountResult res = (TaskCplAccountResult) result;
                    // A non-empty accountMsg marks the account as bound, displays the message and
                    // sends the CPL broadcast. Any other reply shows the register prompt unless an
                    // account was already bound.
                    if (res != null && res.isSuccess() && res.data != null && StringUtils.isNotEmpty(res.data.accountMsg)) {
                        accountBound = true;
                        vNotice.setText(res.data.accountMsg);
                        activity.sendBroadcast(new Intent("com.example.taskapp.action_task_cpl"));
                    } else if (!accountBound) {
                        RichTextUtils.loadRichText(activity, vNotice, "<div style=\" text-align:center;\"><h1><strong><span style=\"color:#FC3C35!important;\" >请先下载注册</span></strong></h1></div>下载 >> 注册账号 >> 返回这里“刷新”  有角色信息再玩 / 充值，否则无奖励。");
                    }
                }
            });
        }
    }

    /**
     * aimType 2 gets fixed text and aimType 1 is chosen by status. Other aim types leave the
     * notice unchanged.
     */
    private void updateHintText() {
        if (vNotice == null) {
            return;
        }
        if (task.aimType == 2) {
            vNotice.setText("请按要求体验");
        } else if (task.aimType == 1) {
            switch (status) {
                case 1:
                    vNotice.setText("您安装的包不是通过打卡日历下载，无法给您带来奖励");
                    break;
                case 2:
                    // 打开
                    if (task.dataType == 2) {
                        vNotice.setText("请按要求体验");
                    } else if (task.dataType == 1 || task.dataType == 3) {
                        // dataType 1 and 3 query the account. Other dataType values leave the text
                        // as it is.
                        queryCplAccount();
                    }
                    break;
                default:
                    // Status 0, 3 and 4 all query the account for aimType 1.
                    queryCplAccount();
                    break;
            }
        }
    }

    /**
     * An installed package gets 2 or 1 depending on the channel check. When not installed, aim
     * types 10, 13, 7 and 12 still take the channel check, so they can reach status 2 without an
     * install. All other aim types get 3 or 4 from apkPath, so this must run after apkPath has
     * been computed.
     */
    private void decideState() {
        if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
            if (TaskManager.getInstance().isMyChannel(activity, task.packageId, task.channelClassName, task.channelKey, task.channel)) {
                status = 2;
            } else {
                status = 1;
            }
        } else {
            if (task.aimType == 10 || task.aimType == 13 || task.aimType == 7 || task.aimType == 12) {
                if (TaskManager.getInstance().isMyChannel(activity, task.packageId, task.channelClassName, task.channelKey, task.channel)) {
                    status = 2;
                } else {
                    status = 1;
                }
            } else {
                if (TextUtils.isEmpty(apkPath)) {
                    status = 3;
                } else {
                    status = 4;
                }
            }
        }
    }

    public int getStatus() {
        return status;
    }

    public boolean isDownloading() {
        return downloading;
    }

    /**
     * Mirrors startMarketDownload for progressView and downUrl. It also re-enables the button in
     * onStart and onFailure.
     */
    private void startDownload() {
        if (downloading) {
            return;
        }
        downloading = true;
        downloadFinished = false;
        progressReported = false;
        progress = getSavedProgress();
        if (progress > 0) {
            progressView.showProgress(false, "", progress);
        } else {
            progressView.setProgress(0);
        }
        requestHandle = HttpClient.download(activity, task.downUrl, new FileAsyncHttpResponseHandler(new File(savePath)) {
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
                LogUtils.e("onFailure", statusCode + "");
                saveProgress();
                ToastUtil.shortShow(activity, "下载失败，请稍后再试");
                downloading = false;
                progressView.showProgress(false, "", 0);
                progressView.setEnabled(true);
                // Called after downloading is cleared so that the refresh is not skipped.
                refreshStatus();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, File file) {
                LogUtils.e("onSuccess", file.getPath());
                downloading = false;
                downloadFinished = true;
                markDownloaded();
                // Recomputes status from the finished file before apkPath is overwritten with the
                // handler's path.
                refreshStatus();
                apkPath = file.getPath();
                // Uses the same first-install dialog rule as status 4 in performAction.
                if (!UserManager.getInstance().getBoolean(activity, "key_phone_dialog", false)) {
                    showInstallDialog();
                } else {
                    if (!TextUtils.isEmpty(apkPath)) {
                        TaskManager.getInstance().installApk(activity, apkPath);
                    }
                }
            }

            @Override
            public void onStart() {
                progressView.setEnabled(true);
            }

            @Override
            public void onProgress(long bytesWritten, long totalSizeN) {
                super.onProgress(bytesWritten, totalSizeN);
                if (totalSizeN > 0) {
                    progress = (int) ((bytesWritten * 100) / totalSizeN);
                }
                LogUtils.e("进度条", progress + "");
                totalSize = totalSizeN;
                if (downloading) {
                    progressView.setProgress(progress);
                }
                if (!progressReported && totalSize > 0) {
                    progressReported = true;
                    saveProgress();
                }
            }
        });

        TaskApi.setStatisTaskDown(task.adId);
    }

    /**
     * Reuses one dialog per instance. Confirm dismisses it and clears the field, so the next call
     * builds a new dialog with the current task. A missing or finishing activity, or any
     * exception, falls back to installing directly.
     */
    private void showInstallDialog() {
        try {
            if (activity != null && !activity.isFinishing()) {
                if (installDialog == null) {
                    installDialog = new InstallGuideDialog(activity, task,
                            new DialogCallback() {
                                @Override
                                public void onConfirm() {
                                    if (installDialog != null) {
                                        installDialog.dismiss();
                                        installDialog = null;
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
                // The activity is checked again because it can start finishing between the first
                // check and showing the dialog.
                if (!activity.isFinishing()) {
                    installDialog.show();
                }
            } else {
                if (installDialog != null) {
                    installDialog.dismiss();
                }
                if (!TextUtils.isEmpty(apkPath)) {
                    TaskManager.getInstance().installApk(activity, apkPath);
                    activity.sendBroadcast(new Intent("com.example.taskapp.action_xuanfu_view"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (!TextUtils.isEmpty(apkPath)) {
                TaskManager.getInstance().installApk(activity, apkPath);
                activity.sendBroadcast(new Intent("com.example.taskapp.action_xuanfu_view"));
            }
        }
    }

    /**
     * Side effect: replaces apkRecord with a fresh read. It returns 0 when no row exists for the
     * task.
     */
    public int getSavedProgress() {
        initDao();
        loadRecord();
        if (apkRecord == null) {
            return 0;
        }
        return apkRecord.progress;
    }

    /**
     * Same as the three-argument constructor, but it also stores statusText.
     */
    public TaskDownloader(Activity activity, int pendingAction, MyProgressView progressView, TextView vNotice, TextView statusText) {
        this.activity = activity;
        this.progressView = progressView;
        this.vNotice = vNotice;
        this.statusText = statusText;
        progressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (task == null) {
                    ToastUtil.shortShow(activity, activity.getString(R.string.wait));
                } else {
                    performAction();
                }
            }
        });
        this.pendingAction = pendingAction;
        baseDir = CacheDirUtils.getApkDir(activity);
        initDao();
    }

    /**
     * Sets up only baseDir and the DAO. No button is bound, so the refresh and click paths need
     * views set elsewhere, for example through bindTask.
     */
    public TaskDownloader(Activity activity) {
        this.activity = activity;
        baseDir = CacheDirUtils.getApkDir(activity);
        initDao();
    }
}
