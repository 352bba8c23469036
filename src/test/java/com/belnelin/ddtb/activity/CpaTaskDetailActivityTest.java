package com.belnelin.ddtb.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.manager.CpaDownTaskManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The CPA task screen's download manager reports the opened trial app to the screen, which starts
 * timing the trial.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-hdpi")
public class CpaTaskDetailActivityTest {

    @Test
    public void openingTheTriedAppStartsTiming() throws Exception {
        StandIn standIn = new StandIn();
        try {
            standIn.login("13800000006", 0);
            PackageInfo tried = new PackageInfo();
            tried.packageName = "com.example.play";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(tried);
            // opened without a task id: no detail answer redraws the screen under the test
            CpaTaskDetailActivity screen = Robolectric.buildActivity(CpaTaskDetailActivity.class).setup().get();
            StandIn.settle();

            // the screen's own manager, given a task whose app is installed: starting it opens the app
            java.lang.reflect.Field field = CpaTaskDetailActivity.class.getDeclaredField("downTaskManager");
            field.setAccessible(true);
            CpaDownTaskManager manager = (CpaDownTaskManager) field.get(screen);
            TaskEntity task = new TaskEntity();
            task.adId = 103;
            task.aimType = 2;
            task.packageId = tried.packageName;
            manager.setTask(task);
            manager.startTask();
            StandIn.settle();

            // CpaTimeManager.startTiming's prompt
            assertEquals("请按要求试玩~", ShadowToast.getTextOfLatestToast());
        } finally {
            standIn.stop();
        }
    }
}
