/*
 * Tests the two countdown managers on a plain TextView against the real clock, with the main
 * looper pumped by hand. CpaTaskCountdownManager reads a TaskEntity whose remainTime holds an
 * absolute deadline in epoch seconds. TaskOneStepCountDownManager reads a step's endSecond the
 * same way. Each test starts a countdown, idles the looper and reads the text, visibility or
 * finish flag. Moving the deadline into the past and idling further shows whether the finish
 * callback fires, or stays silent after a cancel.
 */
package com.belnelin.ddtb.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The claim countdowns of the task detail screens: minutes and zero-padded seconds until the
 * deadline, the finish callback once it has passed, and no countdown without time left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CountdownManagerTest {

    /**
     * Epoch seconds, the unit the deadlines are compared in.
     */
    private static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    @Test
    public void claimCountdownTicksToTheDeadlineAndThenReports() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // An array, so the finish lambda can set it.
        boolean[] finished = {false};
        CpaTaskCountdownManager countdown = new CpaTaskCountdownManager(view, () -> finished[0] = true);
        TaskEntity task = new TaskEntity();
        // 125 seconds ahead is 2 minutes 5 seconds. The pattern below also accepts 04, since a
        // second may pass before the first tick.
        task.remainTime = (int) (nowSeconds() + 125);
        countdown.setTask(task);
        countdown.startCountdown();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.getText().toString(), view.getText().toString().matches("倒计时:2分0[45]秒"));

        // The deadline is moved into the past; after one second of looper time the next tick sees
        // no time left and calls the finish callback.
        task.remainTime = (int) (nowSeconds() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(finished[0]);
    }

    @Test
    public void withoutTimeLeftTheCountdownIsHidden() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        CpaTaskCountdownManager countdown = new CpaTaskCountdownManager(view, () -> { });
        // A default TaskEntity has no deadline, so the countdown is expected to hide its view
        // rather than tick.
        countdown.setTask(new TaskEntity());
        countdown.startCountdown();
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void stepCountdownShowsSecondsUnderAMinute() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        boolean[] finished = {false};
        TaskOneStepCountDownManager countdown = new TaskOneStepCountDownManager(view, () -> finished[0] = true);
        TaskUploadStepEntity step = new TaskUploadStepEntity();
        // Both fields are set to 45 seconds; the text is expected to show 45 or 44 seconds with no
        // minutes part.
        step.remainTime = 45;
        step.endSecond = (int) (nowSeconds() + 45);
        countdown.setStepEntity(step);
        countdown.startCountDown();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.getText().toString(), view.getText().toString().matches("倒计时:4[45]秒"));

        // After cancelling, a passed deadline and two seconds of looper time must not reach the
        // finish callback.
        countdown.cancelCountDown();
        step.endSecond = (int) (nowSeconds() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(finished[0]);
    }
}
