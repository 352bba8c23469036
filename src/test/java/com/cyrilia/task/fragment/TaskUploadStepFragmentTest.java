/*
 * One test puts a TaskUploadStepFragment on a plain FragmentActivity with an arguments bundle
 * holding the step under key_data, index 0 under key_index and the task under key_data2.
 * commitNow() creates the view at once, so the texts are read without waiting. A tap on the upload
 * button leaves an intent in the host's started-activity queue, which is checked for the target
 * screen and the step's id. stopCountdowns() is called last so the countdown shown for the
 * received step does not keep running after the test.
 */
package com.cyrilia.task.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;
import com.cyrilia.task.R;
import com.cyrilia.task.activity.TaskUploadItemActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * One step card of an upload task: a received step shows its countdown and opens the upload
 * screen with the step under the key that screen reads.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskUploadStepFragmentTest {

    @Test
    public void receivedStepOpensTheUploadScreen() {
        TaskUploadStepEntity step = new TaskUploadStepEntity();
        step.stepId = 1011;
        step.showStatus = 1;
        step.remainTime = 600;
        // Shown on the card as 奖励1.2元.
        step.reward = 1.2f;
        step.describle = "截图上传";
        Bundle args = new Bundle();
        args.putInt("com.belnelin.ddtb.key_index", 0);
        args.putSerializable("com.belnelin.ddtb.key_data", step);
        TaskEntity task = new TaskEntity();
        task.adId = 101;
        task.packageId = "com.partner.app";
        task.downUrl = "http://127.0.0.1/partner.apk";
        args.putSerializable("com.belnelin.ddtb.key_data2", task);
        TaskUploadStepFragment fragment = new TaskUploadStepFragment();
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow() attaches the fragment synchronously, so getView() below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        View root = fragment.getView();
        assertEquals("上传截图", ((TextView) root.findViewById(R.id.tv_upload)).getText().toString());
        assertEquals("奖励1.2元", ((TextView) root.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_go_simple).getVisibility());
        root.findViewById(R.id.tv_upload).performClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(TaskUploadItemActivity.class.getName(), next.getComponent().getClassName());
        // Only stepId is compared, and it must be the 1011 set above.
        assertEquals(1011, ((TaskUploadStepEntity) next.getSerializableExtra("com.belnelin.ddtb.key_data")).stepId);
        fragment.stopCountdowns();
    }
}
