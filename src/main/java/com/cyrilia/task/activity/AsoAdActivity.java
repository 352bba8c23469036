/*
 * Shows a small, centered dialog-style screen for one task's app and lets the user start or watch
 * its download. The task arrives as a serialized TaskEntity, and the screen closes at once if it
 * is missing. Otherwise initView binds the views and passes the progress view to a TaskDownloader,
 * whose status and saved progress decide whether the button or the progress view shows. onResume
 * refreshes that status and closes the screen once the task's package is installed, and onDestroy
 * cancels the download.
 */
package com.cyrilia.task.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.cyrilia.task.R;
import com.cyrilia.task.api.TaskDownloader;
import com.cyrilia.task.api.TaskManager;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.widget.MyProgressView;
import com.landario.common_dealer.utils.ToastUtil;

public class AsoAdActivity extends FragmentActivity implements View.OnClickListener {

    private LinearLayout rootLayout;
    private MyProgressView progressView;
    private TextView downText;
    private TextView appNameText;
    private ImageView closeImage;

    private Context context;
    private TaskDownloader downloadTask;
    private TaskEntity task;

    private void initView() {
        appNameText = findViewById(R.id.tv_app);
        appNameText.setText(task.marketName);
        progressView = findViewById(R.id.progressView_open);
        rootLayout = findViewById(R.id.v_root);
        downText = findViewById(R.id.tv_down);
        downText.setOnClickListener(this);
        closeImage = findViewById(R.id.img_close);
        closeImage.setOnClickListener(this);

        // The downloader gets the progress view, so download progress shows there. setTask runs
        // before refreshMarketStatus so that the status read below belongs to this task.
        downloadTask = new TaskDownloader((Activity) context, progressView);
        downloadTask.setTask(task);
        downloadTask.refreshMarketStatus();
        // status 3: show the download button unless a download was already started
        if (downloadTask.getStatus() == 3) {
            // A positive saved progress means a download already began, so the progress view
            // replaces the button. Zero or less shows the button instead.
            if (downloadTask.getSavedProgress() > 0) {
                downText.setVisibility(View.GONE);
                progressView.setVisibility(View.VISIBLE);
            } else {
                downText.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            }
        } else {
            // Any status other than 3 shows progress rather than the button.
            downText.setVisibility(View.GONE);
            progressView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_down) {
            // The view is swapped first, and performClick then leaves the actual download start to
            // the progress view's own click handling.
            downText.setVisibility(View.GONE);
            progressView.setVisibility(View.VISIBLE);
            progressView.performClick();
        } else if (viewId == R.id.img_close) {
            finish();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        task = (TaskEntity) getIntent().getSerializableExtra("com.example.app.key_data");
        // Nothing else can be built without a task, so the screen finishes before setContentView
        // and initView run.
        if (task == null) {
            finish();
            ToastUtil.shortShow(context, "数据异常，请重试");
            return;
        }
        setContentView(R.layout.dialog_aso_ad);
        context = this;
        getWindow().setGravity(Gravity.CENTER);
        // WRAP_CONTENT on both axes keeps the window only as large as its content.
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downloadTask != null) {
            downloadTask.cancelDownload();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (downloadTask != null) {
            // The market status is re-read every time the screen comes back to the front.
            downloadTask.refreshMarketStatus();
        }
        // The null check on task covers a resume after onCreate returned early.
        if (task != null && TaskManager.getInstance().isPackageInstalled(context, task.marketPackageId)) {
            finish();
        }
    }

}
