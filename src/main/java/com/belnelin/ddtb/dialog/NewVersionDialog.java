/*
 * Presents an app-update prompt for a VersionEntity and downloads the APK in place when the user
 * taps upgrade. The button text doubles as progress display: upgrade label, then a percentage,
 * then install, or back to upgrade on error. A finished download hands its file path to
 * TaskDataManager.installApk. The download is paused through taskId whenever the dialog stops. A
 * version with hard == 1 hides the close icon so the prompt cannot be closed from it.
 */
package com.belnelin.ddtb.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.entity.VersionEntity;
import com.landario.common_dealer.utils.CacheDirUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.databinding.DialogNewVersionBinding;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.util.RichTextUtils;

import callback.DialogCallback;

public class NewVersionDialog extends BaseDialog<DialogNewVersionBinding> {

    /**
     * Id returned by FileDownloader when the download starts; stays 0 until the first upgrade tap.
     */
    public int taskId = 0;

    VersionEntity version;
    BaseDownloadTask downloadTask;

    public NewVersionDialog(Activity context, VersionEntity version, DialogCallback listener) {
        super(context, false, false, listener);
        this.version = version;
    }

    private void startDownload() {

        String updateApkDir = CacheDirUtils.getUpdateApkDir(context);
        // Takes everything after the last '/', e.g. ".../pkg/app-2.apk" gives "app-2.apk"; a URL
        // with no '/' yields lastIndexOf -1, so the whole URL is used.
        String fileWholeName = version.url.substring(version.url.lastIndexOf("/") + 1);
        // Plain concatenation, so the update directory string must already end with a path
        // separator.
        String filePath = updateApkDir + fileWholeName;

        // setPath's false flag tells FileDownloader the path is a full file path, not a directory.
        downloadTask = FileDownloader.getImpl().create(version.url)
                .setPath(filePath, false)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        CallerLogUtils.logError("更新进度条=", soFarBytes + "==" + totalBytes);
                        // Float division gives the percent, e.g. 512 of 2048 bytes gives 25.0,
                        // cast to 25 and shown as "25%".
                        float percent = soFarBytes * 100.0f / totalBytes;
                        int progressPercent = (int) percent;
                        CallerLogUtils.logError("更新进度条百分比=", progressPercent + "");
                        // With an unknown total (0 or less) the label is left alone, so a division
                        // by zero never reaches the button.
                        if (totalBytes > 0) {
                            contentBinding.tvGo.setText(progressPercent + "%");
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // Re-enables the button disabled in onUpdateClick so the user can retry
                        // the install.
                        contentBinding.tvGo.setText("立即安装");
                        contentBinding.tvGo.setEnabled(true);

                        // Installation is skipped when the task or its target path is missing.
                        if (task != null && !TextUtils.isEmpty(task.getTargetFilePath())) {
                            TaskDataManager.getInstance().installApk((Activity) context, task.getTargetFilePath());
                        }
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // The button returns to its upgrade label and is enabled again, so a new
                        // tap restarts the download.
                        InputToastHelper.showFilteredToast("下载失败，" + e.getMessage());

                        contentBinding.tvGo.setText("立即升级");
                        contentBinding.tvGo.setEnabled(true);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }
                });

        // The id is kept so cancelDownload can pause this exact task.
        taskId = downloadTask.start();
    }

    @Override
    public void createContent() {
        contentBinding = DialogNewVersionBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        int imgWidth = ScreenUtils.dpToPx(context, 280);
        params.width = imgWidth;

        // Dereferences contentBinding, so the binding must already be inflated here; the top image
        // keeps a 280:68 ratio, e.g. 840px wide gives 204px high.
        ScreenUtils.setViewSize((Activity) context, contentBinding.imgTop, imgWidth, imgWidth * 68 / 280);
    }

    @Override
    public void bindListeners() {
        contentBinding.tvGo.setOnClickListener(this::onUpdateClick);
        contentBinding.tvGo.setText("立即升级");
        contentBinding.ivClose.setOnClickListener(this::onLaterClick);
    }

    /**
     * 点击更新
     */
    private void onUpdateClick(View view) {
        // Disabled first so repeated taps cannot start several downloads; completed or error
        // enable it again.
        contentBinding.tvGo.setEnabled(false);
        startDownload();
    }

    /**
     * 点击关闭
     */
    private void onLaterClick(View view) {
        dismissAndNotify();
    }

    /**
     * Dismisses before telling the listener, so onCancel runs after the dialog is already closing.
     */
    private void dismissAndNotify() {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void bindData() {
        if (version != null) {

            RichTextUtils.loadRichText(context, contentBinding.tvTips, version.tips);

            // A value of 1 makes the update mandatory by removing the close icon, so only the
            // upgrade button is left.
            if (version.hard == 1) {
                contentBinding.ivClose.setVisibility(View.GONE);
            } else {
                contentBinding.ivClose.setVisibility(View.VISIBLE);
            }
        }
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_BANNER_CODE_ID", 280, 0);
        // Clears the update APK directory each time data is bound, before any new download writes
        // into it.
        CacheDirUtils.clearUpdateApk(context);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Pauses rather than deletes, so the FileDownloader task keeps its partial file.
     */
    public void cancelDownload() {
        FileDownloader.getImpl().pause(taskId);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the dialog for any reason pauses the download, including after
        // dismissAndNotify.
        cancelDownload();
    }
}
