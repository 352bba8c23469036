/*
 * Shows a once-per-second countdown on a TextView for a task. Seconds left are the task's
 * remainTime minus the current epoch time in seconds. setTask swaps in a task and drops any
 * pending tick, and startCountdown starts the main-thread handler loop. Each tick reschedules
 * itself until time runs out, the view stops being visible, or cancelCountdown removes the
 * message. The counting flag stops startCountdown from queueing a second loop while one is
 * running.
 */
package com.belnelin.ddtb.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.entity.TaskEntity;

/**
 * 类名：CpaTaskCountdownManager
 * 内容：cpa专区任务“领取倒计时“相关的管理类
 * 负责：处理”领取倒计时“ 相关的处理
 *
 */
public class CpaTaskCountdownManager {

    private final String logTag = "CpaTaskCountdownManager=";
    private final TextView countdownView;
    private boolean counting = false;
    private TaskEntity task;

    /**
     * Bound to the main looper, so each tick can update the view directly; every message with what
     * 400001 is one tick.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 400001) {
                if (countdownView.getVisibility() == View.VISIBLE) {
                    long currentTime = System.currentTimeMillis() / 1000L;
                    // remainTime is used as an absolute end time in seconds, not as a duration:
                    // with an end of 5125 and a current time of 5000, 125 seconds remain.
                    long time = task.remainTime - currentTime;
                    if (time < 0) {//结束
                        // counting is reset only inside this check, and the callback fires only if
                        // one was supplied; the tick is not rescheduled in either case.
                        if (callback != null) {
                            counting = false;
                            callback.onCountdownFinished();
                        }
                        handler.removeMessages(400001);
                        CallerLogUtils.logError(logTag, "任务领取倒计时结束了");
                    } else {
                        String text = "倒计时:";
                        // Trace: 125 gives "倒计时:2分05秒", and 59 gives "倒计时:59秒" with no minutes
                        // part; seconds below ten get a leading zero.
                        if (time >= 60) {
                            text += time / 60 + "分";
                        }

                        text += time % 60 < 10 ? "0" + time % 60 + "秒" : time % 60 + "秒";
                        // Removing before sending keeps at most one tick queued.
                        handler.removeMessages(400001);
                        handler.sendEmptyMessageDelayed(400001, 1000);

                        CallerLogUtils.logError(logTag, "任务倒计时循环中");
                        countdownView.setText(text);
                    }
                } else {
                    // A hidden view stops the loop without rescheduling, and clearing counting
                    // lets a later startCountdown begin again.
                    counting = false;
                    CallerLogUtils.logError(logTag, "布局没有显示");
                }
            }
        }
    };
    private final CountdownCallback callback;

    public CpaTaskCountdownManager(TextView countdownView, CountdownCallback callback) {
        this.countdownView = countdownView;
        this.callback = callback;
    }

    public interface CountdownCallback {
        void onCountdownFinished();
    }

    /**
     * 删除领取倒计时
     */
    public void cancelCountdown() {
        counting = false;
        handler.removeMessages(400001);
        CallerLogUtils.logError(logTag, "删除任务倒计时");
    }

    /**
     * A null task is ignored, so the old task and any running loop stay in place. Otherwise the
     * pending tick is dropped and counting is cleared, so startCountdown must be called again
     * before the new task is shown.
     */
    public void setTask(TaskEntity task) {
        if (task != null) {
            CallerLogUtils.logError(logTag, "倒计时==开始");
            handler.removeMessages(400001);
            counting = false;
            this.task = task;
        }
    }

    // 开启领取任务倒计时，时间单位是秒
    public void startCountdown() {
        // A missing task or a non-positive remainTime hides the view instead of counting. A
        // positive end time already in the past still starts the loop, and the first tick then
        // finishes it.
        if (task == null || task.remainTime <= 0) {
            handler.removeMessages(400001);
            countdownView.setVisibility(View.GONE);
        } else {
            if (!counting) {
                counting = true;
                handler.removeMessages(400001);
                handler.sendEmptyMessage(400001);
                CallerLogUtils.logError(logTag, "开始倒计时");
            }
        }
    }

}
