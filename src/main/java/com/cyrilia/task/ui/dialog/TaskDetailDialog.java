package com.cyrilia.task.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.belnelin.ddtb.entity.TaskEntity;
import com.cyrilia.task.R;

/**
 * Details of one experience task: what to do, the reward, and the state of its app (downloading,
 * install, open), which the list screen updates as the ad SDK reports it.
 */
public class TaskDetailDialog extends Dialog {

    private final TaskEntity task;
    private TextView statusText;
    private String status = "立即下载";

    public TaskDetailDialog(Activity activity, TaskEntity task, Object listener) {
        super(activity, R.style.Theme_TransparentDialog);
        this.task = task;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shanhu_task_detail);
        ((TextView) findViewById(R.id.tv_title)).setText(task.subTitle);
        ((TextView) findViewById(R.id.tv_prize)).setText("+" + task.stepOne + "元");
        statusText = findViewById(R.id.tv_status);
        statusText.setText(status);
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
    }

    public void setStatusText(String text) {
        status = text;
        if (statusText != null) {
            statusText.setText(text);
        }
    }
}
