/*
 * Screen for uploading task screenshots for one task step. onCreate reads the step entity and an
 * optional item key from the intent, and finishes at once if the step is missing. It then binds
 * the views and calls onRefresh, which loads the step's upload items into TaskUploadItemsView. The
 * submit button calls the view's submit, and the view is given two UploadCallback instances. One
 * runs a loading dialog and, on a result, broadcasts an upload-submit action and starts
 * TaskManager's result-report flow. The other only toasts errors and ends the refresh indicator.
 */
package com.cyrilia.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrilia.task.R;
import com.cyrilia.task.callback.TaskCallback;
import com.cyrilia.task.callback.TicketCallback;
import com.belnelin.ddtb.entity.CardTomorrowEntity;
import com.belnelin.ddtb.entity.TaskUploadItemEntity;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;
import com.belnelin.ddtb.entity.TicketEntity;
import com.cyrilia.task.api.TaskManager;
import com.cyrilia.task.utils.StringUtils;
import com.belnelin.ddtb.widget.TaskUploadItemsView;
import com.landario.common_dealer.utils.ToastUtil;
import com.landario.common_dealer.widget.TitleView;

import status.UploadCallback;

import java.util.List;

/**
 * 截图上传
 */
public class TaskUploadItemActivity extends BaseTaskActivity implements SwipeRefreshLayout.OnRefreshListener {
    private TitleView titleView6;
    private TaskUploadItemsView uploadItemsView;
    private TextView openButton;
    private TextView submitButton;

    private TaskUploadStepEntity stepEntity;
    private String itemKey;

    /**
     * Shows the loading dialog while uploading. On a result it broadcasts the submit action,
     * dismisses the dialog, and hands control to reportFalseResult. In that flow, onTiming stores
     * whether timing is used in isTimerRunning, and onDismiss clears it. onContinue loads the
     * cards for this step and passes that flag, the tickets and the next-day card to onCardResult.
     */
    private UploadCallback uploadListener = new UploadCallback() {

        @Override
        public void onBegin() {
            showLoading(appContext);
        }

        @Override
        public void onError(String msg) {
            ToastUtil.shortShow(appContext, msg);
            dismissLoading();
        }

        @Override
        public void onResult(String resultStr, String uuid) {
            sendBroadcast(new Intent("com.example.taskapp.action_upload_submit"));
            dismissLoading();
            TaskManager.getInstance().reportFalseResult(currentActivity, new TaskCallback() {
                @Override
                public void onDismiss() {
                    isTimerRunning = false;
                }

                @Override
                public void onContinue() {
                    TaskManager.getInstance().onLoadCardsNoop(currentActivity, stepEntity.stepId, new TicketCallback() {
                        @Override
                        public void onResult(boolean success, List<TicketEntity> tickets, boolean clickFlag, CardTomorrowEntity cardTomorrow) {
                            dismissLoading();
                            onCardResult(isTimerRunning, tickets, cardTomorrow);
                        }
                    });
                }

                @Override
                public void onTiming(boolean useTiming) {
                    isTimerRunning = useTiming;
                }
            });
        }

        @Override
        public void onEnd() {
            dismissLoading();
        }
    };

    /**
     * Only reports errors as a toast and ends the loading state when the upload finishes. Begin
     * and result are ignored.
     */
    private UploadCallback simpleUploadListener = new UploadCallback() {

        @Override
        public void onBegin() {
        }

        @Override
        public void onError(String msg) {
            ToastUtil.shortShow(appContext, msg);
        }

        @Override
        public void onResult(String resultStr, String uuid) {
        }

        @Override
        public void onEnd() {
            onLoadingFinished();
        }
    };

    /**
     * Sets the label to "提交" followed by the upload view's getImgStr text and re-enables the
     * button. It runs after a photo selection, after request 66 returns RESULT_OK, and after the
     * items load.
     */
    private void refreshSubmitText() {
        int uploadType = stepEntity.showStatus;
        submitButton.setText("提交" + uploadItemsView.getImgStr());
        submitButton.setEnabled(true);
    }

    /* ******************************** 基类覆写方法 ******************************** */

    @Override
    protected void onInitListener() {
        super.onInitListener();

        openButton = findViewById(R.id.tv_open);

        titleView6 = findViewById(R.id.v_title);
        titleView6.setTitle("上传截图");
        titleView6.setBackListener(v -> onBackPressed());

        refreshLayout = findViewById(R.id.lay_refresh);
        refreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        refreshLayout.setOnRefreshListener(this);

        uploadItemsView = findViewById(R.id.v_task_items);
        uploadItemsView.setCallbacks(uploadListener, simpleUploadListener);
        uploadItemsView.setPhotoSelectFinishListener(list -> refreshSubmitText());

        submitButton = findViewById(R.id.tv_go);
        submitButton.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The submit label is refreshed only for request code 66 that returns RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 66) {
            refreshSubmitText();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int viewID = view.getId();
        if (viewID == R.id.tv_go) {
            uploadItemsView.submit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The step entity is required. Without it the activity finishes and returns before
        // setContentView, so no views are bound and no load runs.
        stepEntity = (TaskUploadStepEntity) getIntent().getSerializableExtra("com.belnelin.ddtb.key_data");
        itemKey = getIntent().getStringExtra("com.belnelin.ddtb.key_data2");
        if (stepEntity == null) {
            finish();
            return;
        }

        setContentView(R.layout.activity_task_upload_item);
        onInitListener();

        // The open button is shown only when the item key is non-empty. Its click passes the key
        // to TaskManager.launchApp.
        if (StringUtils.isNotEmpty(itemKey)) {
            openButton.setVisibility(View.VISIBLE);
            openButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TaskManager.getInstance().launchApp(currentActivity, itemKey);
                }
            });
        } else {
            openButton.setVisibility(View.GONE);
        }

        onRefresh();
    }

    @Override
    public void onRefresh() {
        pendingRequestCount = 1;
        // Each refresh reloads the step's items and then updates the submit label to match them.
        uploadItemsView.loadStep(null, stepEntity, new TaskUploadItemsView.OnItemsLoadedListener() {
            @Override
            public void onItemsLoaded(List<TaskUploadItemEntity> weChatTaskUploadsEntities) {
                refreshSubmitText();
            }
        });
    }

}
