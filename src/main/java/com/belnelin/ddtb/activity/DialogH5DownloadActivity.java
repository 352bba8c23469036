/*
 * Shows a bottom-anchored, full-width dialog that downloads from the URL in the intent, with an
 * optional package id and numeric id, and shows progress on the tvGo button. The
 * UrlDownTaskManager created in initData does the download, owns its receiver, and starts as soon
 * as the dialog opens. Confirm either closes the dialog once the package is installed or starts
 * the download again, and both close paths reset the shared DownloadStateHolder.
 */
package com.belnelin.ddtb.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.base.BaseDialogActivity;
import com.belnelin.ddtb.databinding.DialogH5DownloadBinding;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.manager.UrlDownTaskManager;

import app.event.DownloadStateHolder;

public class DialogH5DownloadActivity extends BaseDialogActivity {
    private String url;
    private String packageId;
    private UrlDownTaskManager downloader;
    private DialogH5DownloadBinding binding;
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("com.belnelin.ddtb.key_data");
        id = getIntent().getIntExtra("com.belnelin.ddtb.key_id", 0);
        packageId = getIntent().getStringExtra("com.belnelin.ddtb.key_package_id");
        // Without a URL the activity closes at once; the return stops it before the binding and
        // downloader exist, which is why onDestroy checks downloader for null.
        if (!TextHelper.isNotEmptyOrZero(url)) {
            finish();
            return;
        }
        binding = DialogH5DownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setGravity(Gravity.BOTTOM); // 底部
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Touches outside the dialog do not close it, so it can only be left through the close
        // button or confirm.
        setFinishOnTouchOutside(false);
        initData();
        bindClicks();
        startDownload();
    }

    @Override
    protected void onDestroy() {
        // The receiver is released before super.onDestroy, and the download is paused after it.
        if (downloader != null) {
            downloader.releaseReceiver();
        }
        super.onDestroy();
        if (downloader != null) {
            downloader.pauseDownload();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        downloader = new UrlDownTaskManager(this, url, packageId, id, binding.tvGo);
        binding.tvGo.setProgress(0);
    }

    private void bindClicks() {
        binding.tvGo.setOnClickListener(this::onConfirmClick);
        binding.ivClose.setOnClickListener(this::onCancelClick);
    }

    private void onConfirmClick(View v) {
        // With no package id, confirm does nothing, since installation cannot be checked.
        if (TextHelper.isNotEmptyOrZero(packageId)) {
            if (TaskDataManager.getInstance().isPackageInstalled(this, packageId)) {
                DownloadStateHolder.getInstance().reset();
                finish();
            } else {
                startDownload();
            }
        }
    }

    private void onCancelClick(View v) {
        DownloadStateHolder.getInstance().reset();
        finish();
    }

    private void startDownload() {
        downloader.startDownload();
    }

    /**
     * Clicks are routed through the method references in bindClicks, so this required override
     * stays empty.
     */
    @Override
    public void onClick(View v) {
    }
}
