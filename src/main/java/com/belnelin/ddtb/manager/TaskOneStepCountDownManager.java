/*
 * Drives a once-per-second countdown text for a task step on the main thread. setStepEntity
 * cancels any running countdown and stores the step. startCountDown then posts the first tick, and
 * each tick computes the seconds left until the step's endSecond, writes them into the TextView
 * and books the next tick one second later. When the time runs out, the listener's onFinish is
 * called and ticking stops, while isCounting keeps a second tick chain from starting during an
 * active one.
 */
package com.belnelin.ddtb.manager;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;

/**
 * 任务一步到位倒计时管理类
 */

public class TaskOneStepCountDownManager {
    private TaskUploadStepEntity stepEntity;
    private final String logTag = "TaskOneStepCountDownManager=";
    private final TextView countdownView;
    private final CountDownListener listener;

    public interface CountDownListener {
        void onFinish();
    }

    public TaskOneStepCountDownManager(TextView countdownView, CountDownListener listener) {
        this.countdownView = countdownView;
        this.listener = listener;
    }

    public void cancelCountDown() {
        // Resets isCounting so that a later startCountDown can begin again.
        isCounting = false;
        handler.removeMessages(400001);
        CallerLogUtils.logError(logTag, "删除任务倒计时");
    }

    public void setStepEntity(TaskUploadStepEntity stepEntity) {

        // A null step is ignored and leaves any running countdown alone; otherwise ticking stops
        // and must be restarted with startCountDown.
        if (stepEntity != null) {
            CallerLogUtils.logError(logTag, "倒计时==开始");
            handler.removeMessages(400001);
            isCounting = false;
            this.stepEntity = stepEntity;
        }
    }

    private boolean isCounting = false;
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 400001) {
                // Ticks only while the view is visible. A hidden view ends the chain without
                // clearing isCounting, so startCountDown returns early until cancelCountDown or
                // setStepEntity resets it.
                if (countdownView.getVisibility() == View.VISIBLE) {
                    // Remaining time is recomputed from the wall clock on each tick instead of
                    // being decremented, so late ticks do not accumulate drift.
                    long remainSecond = stepEntity.endSecond - System.currentTimeMillis() / 1000;
                    if (remainSecond < 0) {
                        // isCounting is cleared only when a listener exists; the tick chain stops
                        // either way.
                        if (listener != null) {
                            isCounting = false;
                            listener.onFinish();
                        }
                        handler.removeMessages(400001);
                        CallerLogUtils.logError(logTag, "任务领取倒计时结束了");
                    } else {
                        // Example: 125 seconds gives 倒计时:2分05秒 and 45 gives 倒计时:45秒; seconds below
                        // 10 are zero-padded.
                        String timeStr = remainSecond >= 60 ?
                                "倒计时:" + remainSecond / 60 + "分" : "倒计时:";
                        long secondPart = remainSecond % 60;
                        timeStr += secondPart < 10 ? "0" + secondPart + "秒" : secondPart + "秒";
                        handler.removeMessages(400001);
                        handler.sendEmptyMessageDelayed(400001, 1000);
                        CallerLogUtils.logError(logTag, "任务倒计时循环中");
                        countdownView.setText(timeStr);
                    }

                } else {
                    CallerLogUtils.logError(logTag, "布局没有显示");
                }

            }
        }
    };

    public void startCountDown() {
        // Checks remainTime, while the ticks use endSecond. A missing step or a negative
        // remainTime hides the view and cancels pending ticks.
        if (stepEntity == null || stepEntity.remainTime < 0) {
            handler.removeMessages(400001);
            countdownView.setVisibility(View.GONE);
            return;
        }
        // An active chain is not restarted. The first tick is sent without delay so the text
        // appears at once.
        if (isCounting) return;
        isCounting = true;
        handler.removeMessages(400001);
        handler.sendEmptyMessage(400001);
        CallerLogUtils.logError(logTag, "开始倒计时");
    }

}
