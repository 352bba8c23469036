/*
 * Shows one step of an upload-screenshot task as a card with requirement text, reward, a status
 * line, an upload button, a shortcut button and a progress view driven by a TaskDownloader.
 * onViewCreated reads the step index, step and task from the arguments, then calls
 * refreshStatusView, which lays out the card according to the step's showStatus. For status 1 on
 * the first step, it starts a CountdownThread that posts to timerHandler each second, and the
 * handler redraws the remaining time from endSecond. Pressing upload on a first step with status
 * -2 or -1 claims the task over HTTP; otherwise it opens the upload screen. updateStep swaps in a
 * new step, and stopCountdowns clears every countdown flag before a new countdown starts or when
 * the view is destroyed.
 */
package com.cyrilia.task.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrilia.task.R;
import com.cyrilia.task.activity.TaskUploadItemActivity;
import com.cyrilia.task.activity.TaskUploadItemSimpleActivity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;
import com.cyrilia.task.http.HttpClient;
import com.cyrilia.task.http.ResultCallback;
import com.belnelin.ddtb.http.request.RReceiveUploadTaskRequest;
import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.http.result.ReceiveTaskResult;
import com.cyrilia.task.api.TaskDownloader;
import com.cyrilia.task.utils.StringUtils;
import com.cyrilia.task.utils.UserManager;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.belnelin.ddtb.widget.MyProgressView;
import com.landario.common_dealer.utils.LogUtils;
import com.landario.common_dealer.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskUploadStepFragment extends TaskBaseFragment {
    /**
     * Position of this step in the task; 0 is the only step that can be claimed, run a countdown
     * or keep its progress view visible.
     */
    protected int index;
    private TaskUploadStepEntity uploadStep;
    private MyProgressView progressView;
    public TaskDownloader progressController;
    private TaskEntity task2;
    public TextView uploadButton;
    public TextView goSimpleButton;
    private TextView tipsView;
    private TextView moneyView;
    public TextView statusView;
    /**
     * Each started CountdownThread gets its own flag in countdownFlags; stopping works by clearing
     * flags, never by interrupting threads.
     */
    private List<CountdownThread> countdownThreads;
    private List<CountdownFlag> countdownFlags;

    /**
     * running is volatile so a write from the UI thread in stopCountdowns is seen by the loop in
     * the countdown thread.
     */
    private class CountdownFlag{
        public CountdownFlag(boolean f){
            running = f;
        }
        public volatile boolean running = false;
    }

    // Posts a tick to timerHandler once per second while its flag stays set
    private class CountdownThread extends Thread {
        private int ticks;
        private CountdownFlag flag;

        public CountdownThread(CountdownFlag flag){
            this.flag = flag;
        }

        @Override
        public void run() {
            // The flag is checked only between sleeps, so a thread can post one more tick up to a
            // second after its flag is cleared.
            while (flag.running) {
                try {
                    ticks++;
                    LogUtils.e("times_left_" + index, "" + ticks);
                    Message msg = new Message();
                    msg.what = 1;
                    // uploadStep is read when the tick is built, so after updateStep the ticks
                    // carry the new step and its endSecond.
                    msg.obj = uploadStep;
                    // Dropping an unhandled what=1 message first keeps at most one pending tick
                    // queued, even when several threads are running.
                    timerHandler.removeMessages(1);
                    timerHandler.sendMessageDelayed(msg, 1);
                    Thread.sleep(1000);
                } catch (Exception e) {}
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_task_upload_step, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        index = getArguments().getInt("com.belnelin.ddtb.key_index");
        uploadStep = (TaskUploadStepEntity) getArguments().getSerializable("com.belnelin.ddtb.key_data");
        // endSecond is an absolute deadline in epoch seconds; for example, a remainTime of 90 read
        // at second 1000 gives 1090.
        uploadStep.endSecond = (int)(System.currentTimeMillis() / 1000) + uploadStep.remainTime;
        task2 = (TaskEntity) getArguments().getSerializable("com.belnelin.ddtb.key_data2");
        countdownThreads = new ArrayList<>();
        countdownFlags = new ArrayList<>();
        initViews();
        refreshStatusView();
    }

    @Override
    public void onDestroyView() {
        // progressController is built in initViews, so this relies on onViewCreated having run.
        progressController.cancelDownload();
        stopCountdowns();
        super.onDestroyView();
    }

    @SuppressLint("HandlerLeak")
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    TaskUploadStepEntity task = (TaskUploadStepEntity)msg.obj;
                    // Remaining time is recomputed from the clock on each tick, not from the tick
                    // count, so delayed or dropped ticks cause no drift.
                    long times_left = task.endSecond - System.currentTimeMillis() / 1000;
                    String left = "\u4efb\u52a1\u5df2\u7ecf\u5230\u8fbe\u4efb\u52a1\u622a\u6b62\u65f6\u95f4\uff0c\u8bf7\u91cd\u65b0\u5f00\u59cb";
                    // With endSecond 1090 at second 1015, times_left is 75 and the text gets 1
                    // minute and 15 seconds appended. At 45 only the seconds part is added, and at
                    // 0 or below the fixed deadline message stays and the countdowns stop.
                    if (times_left > 0) {
                        left = "\u5269\u4f59\u65f6\u95f4\uff1a";
                        if (times_left >= 60) {
                            left = left + times_left / 60;
                            left = left + "\u5206";
                        }
                        left = left + times_left % 60;
                        left = left + "\u79d2";
                    }else{
                        stopCountdowns();
                    }
                    statusView.setText(left);
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void initViews(){
        super.initViews();

        tipsView = rootView.findViewById(R.id.tv_tips);
        moneyView = rootView.findViewById(R.id.tv_money);
        statusView = rootView.findViewById(R.id.tv_status);
        uploadButton = rootView.findViewById(R.id.tv_upload);
        uploadButton.setOnClickListener(this);
        goSimpleButton = rootView.findViewById(R.id.tv_go_simple);
        goSimpleButton.setOnClickListener(this);

        initialized = true;

        // The multi-step detail screen this card was made for passed its submit button as the
        // notice view; the app's multi-step screen lists its steps without this card, so there is
        // none to pass.
        TextView confirmView = null;
        progressView = rootView.findViewById(R.id.tv_open);
        progressController = new TaskDownloader(activity, index, progressView, confirmView);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_upload:{
                // Only the first step with status -2 (not started) or -1 (rejected) is claimed;
                // every other case opens the full upload screen with the whole step entity.
                if (index == 0 && (uploadStep.showStatus == -2 || uploadStep.showStatus == -1)) {
                    // The claim is refused only when both SIM checks fail and the stored
                    // account_SIM_OUT flag is false; any one of the three lets it proceed.
                    if (!PhoneInfoUtils.hasSim(activity) && !PhoneInfoUtils.hasAnySim(activity) && !UserManager.getInstance().getBoolean(activity, "account_SIM_OUT", false)) {
                        ToastUtil.shortShow(activity, "\u8bf7\u63d2\u5165SIM\u5361\u540e\u518d\u5f00\u59cb\u4efb\u52a1");
                    }else {
                        receiveTask();
                    }
                }else {
                    Intent intent = new Intent(activity, TaskUploadItemActivity.class);
                    intent.putExtra("com.belnelin.ddtb.key_data", uploadStep);
                    activity.startActivity(intent);
                }
                break;
            }
            case R.id.tv_go_simple:{
                Intent intent = new Intent(activity, TaskUploadItemSimpleActivity.class);
                // The simple screen gets only the step id, not the serialized step.
                intent.putExtra("com.belnelin.ddtb.key_data", uploadStep.stepId);
                activity.startActivity(intent);
                break;
            }
        }
    }

    /**
     * Claims the task by its adId, with a loading view that onFinish hides. On success, showStatus
     * becomes 1 and refreshStatusView is called, which restarts the countdown, before the
     * downloader acts. If the reply carries no data, the old remainTime and endSecond stay in
     * place.
     */
    private void receiveTask() {
        showLoading(activity);
        RReceiveUploadTaskRequest request = new RReceiveUploadTaskRequest(task2.adId);
        HttpClient.post(request, new ResultCallback(activity, ReceiveTaskResult.class) {
            @Override
            public void onError() {
                ToastUtil.shortShow(activity, getString(R.string.err1));
            }
            @Override
            public void onFinish() {
                dismissLoading();
            }
            @Override
            public void onResult(BaseResult baseResult) {
                ReceiveTaskResult result = (ReceiveTaskResult) baseResult;
                if (result != null) {
                    if (result.isSuccess()) {
                        ToastUtil.shortShow(activity, "\u9886\u53d6\u6210\u529f\u5566\uff0c\u8d76\u7d27\u53bb\u8d5a\u94b1\u5427\uff5e");
                        uploadStep.showStatus = 1;
                        if (result.data != null) {
                            uploadStep.remainTime = result.data.remainTime;
                            uploadStep.endSecond = (int)(System.currentTimeMillis() / 1000) + uploadStep.remainTime;
                        }
                        refreshStatusView();
                        progressController.performAction();
                    } else {
                        ToastUtil.shortShow(activity, result.msg);
                    }
                } else {
                    ToastUtil.shortShow(activity, getString(R.string.err0));
                }
            }
        });
    }

    /**
     * Entry point for outside callers; it does nothing while the downloader reports status 1 or 2.
     * Otherwise it acts on the downloader when its view is shown, or clicks the upload button so
     * the onClick rules apply.
     */
    public void triggerUpload(){
        if (progressController.getStatus() != 1 &&
                progressController.getStatus() != 2) {
            if (progressView.getVisibility() == View.VISIBLE) {
                progressController.performAction();
            }else {
                uploadButton.performClick();
            }
        }
    }

    private void refreshStatusView() {
        // tipsView is null until initViews runs, so an early call changes nothing.
        if (uploadStep != null && tipsView!=null) {
            String tiptext = uploadStep.describle;
            // Locked later steps hide their requirement text behind a fixed placeholder.
            if (uploadStep.showStatus == -2 && index > 0) {
                tiptext = "\u89e3\u9501\u540e\u53ef\u89c1";
            }

            tipsView.setText("\u4efb\u52a1\u8981\u6c42\uff1a" + tiptext);
            moneyView.setText("\u5956\u52b1" + StringUtils.formatDecimal(uploadStep.reward, 2) + "\u5143");

            // A showStatus outside -2 to 3 matches no case and leaves the views as they were.
            switch (uploadStep.showStatus) {
                case -2: {
                    statusView.setVisibility(View.GONE);
                    progressController.setProgressVisibility(View.GONE);
                    if (index == 0) {
                        uploadButton.setText("\u5f00\u59cb\u4efb\u52a1");
                        uploadButton.setEnabled(true);
                    }else {
                        uploadButton.setText("\u4efb\u52a1\u672a\u89e3\u9501");
                        uploadButton.setEnabled(false);
                    }
                    goSimpleButton.setVisibility(View.GONE);
                    break;
                }
                case -1: {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setTextColor(getResources().getColor(R.color.reda));
                    statusView.setText(uploadStep.tips);
                    progressController.setProgressVisibility(View.VISIBLE);
                    uploadButton.setText("\u5ba1\u6838\u672a\u901a\u8fc7,\u91cd\u65b0\u5f00\u59cb");
                    uploadButton.setEnabled(true);
                    goSimpleButton.setVisibility(View.GONE);
                    break;
                }
                case 0: {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText("\u4efb\u52a1\u5c06\u572824h\u5185\u5ba1\u6838\u5b8c\u6210\uff5e");
                    statusView.setTextColor(getResources().getColor(R.color.gray));
                    progressController.setProgressVisibility(View.VISIBLE);
                    uploadButton.setText("\u4efb\u52a1\u5ba1\u6838\u4e2d");
                    uploadButton.setEnabled(false);
                    goSimpleButton.setVisibility(View.GONE);
                    break;
                }
                case 1: {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText("\u5269\u4f59\u65f6\u95f4\uff1a");
                    statusView.setTextColor(getResources().getColor(R.color.gray));
                    // Stopping before starting keeps a repeated refresh at status 1 from leaving
                    // two threads ticking.
                    stopCountdowns();
                    startCountdown();
                    progressController.setProgressVisibility(View.VISIBLE);
                    uploadButton.setText("\u4e0a\u4f20\u622a\u56fe");
                    uploadButton.setEnabled(true);
                    goSimpleButton.setVisibility(View.VISIBLE);
                    break;
                }
                case 2:
                case 3: {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText("\u4efb\u52a1\u5df2\u7ecf\u5b8c\u6210");
                    statusView.setTextColor(getResources().getColor(R.color.gray));
                    progressController.setProgressVisibility(View.VISIBLE);
                    uploadButton.setText("\u5956\u52b1\u5df2\u53d1\u653e");
                    uploadButton.setEnabled(false);
                    goSimpleButton.setVisibility(View.GONE);
                    break;
                }
            }

            // Runs after the switch, so it overrides each case: later steps and tasks with aimType
            // 3 never show the progress view.
            if (index > 0 || task2.aimType == 3) {
                progressController.setProgressVisibility(View.GONE);
            }
            progressController.setTask(task2);
            progressController.refreshStatus();
        }
    }

    /**
     * Replaces the step and recomputes its deadline from the new remainTime. The refresh goes
     * through a Handler on the calling thread's Looper, so it runs after the current message
     * finishes, and the caller must be on a Looper thread.
     */
    public void updateStep(TaskUploadStepEntity task) {
        stopCountdowns();
        this.uploadStep = task;
        uploadStep.endSecond = (int)(System.currentTimeMillis() / 1000) + uploadStep.remainTime;
        LogUtils.e(index + "in", task.showStatus + "");
        Handler handler = new Handler();
        handler.post(new Runnable(){
            @Override
            public void run() {
                refreshStatusView();
            }
        });
    }

    /**
     * Only the first step counts down; later steps hide the status line instead.
     */
    private void startCountdown() {
        if (index == 0) {
            statusView.setVisibility(View.VISIBLE);
            CountdownFlag flag = new CountdownFlag(true);
            countdownFlags.add(flag);
            CountdownThread thred = new CountdownThread(flag);
            countdownThreads.add(thred);
            thred.start();
        }else {
            statusView.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing the flags only asks the threads to stop; each one exits at its next loop check. The
     * null check covers calls made before onViewCreated creates the list.
     */
    public void stopCountdowns(){
        if (countdownFlags != null) {
            for (CountdownFlag flag:countdownFlags){
                flag.running = false;
            }
        }
    }

}
