package com.belnelin.ddtb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.StandIn;
import com.landario.common_dealer.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.time.Duration;

/**
 * A timed trial task (seed task 105: try the app 3 minutes a day) on its detail screen against the
 * server stand-in: claimed, downloaded and installed, the tried app opened (timing starts), used
 * for 3 minutes; back on the screen the use is reported and the day is paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-hdpi")
public class CpaTaskDetailActivityTest {

    @Test
    public void aTimedDayEndsAndIsPaidOnceTheTriedAppWasUsed() throws Exception {
        StandIn standIn = new StandIn();
        try {
            standIn.login("13800000006", 0);
            float before = StandIn.balance();
            Context app = RuntimeEnvironment.getApplication();
            // usage access granted in the settings; the install tip agreed to before
            ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
            usage.addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                    .setPackageName(app.getPackageName()).setFirstTimeStamp(1).setLastTimeStamp(System.currentTimeMillis()).build());
            SpUtils.getInstance().putBoolean("key_phone_dialog", true);
            Intent intent = new Intent(app, CpaTaskDetailActivity.class).putExtra("com.belnelin.ddtb.key_data", 105);
            ActivityController<CpaTaskDetailActivity> controller = Robolectric.buildActivity(CpaTaskDetailActivity.class, intent).setup();
            CpaTaskDetailActivity screen = controller.get();
            TextView action = screen.findViewById(R.id.tv_action);
            // the day's reward line shows once the task is loaded and handed to the download manager
            TextView reward = screen.findViewById(R.id.tv_action_reward);
            StandIn.waitFor(() -> reward.getText().toString().startsWith("今日奖励+"));
            assertEquals("开始任务", action.getText().toString());

            // claimed, the app downloaded from the stand-in and handed to the installer, which installs it
            action.performClick();
            StandIn.waitFor(() -> "立即安装".contentEquals(action.getText()));
            PackageInfo tried = new PackageInfo();
            tried.packageName = "com.example.try";
            shadowOf(app.getPackageManager()).installPackage(tried);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals("打开去注册", action.getText().toString());

            // the tried app opened: timing starts; used for 3 minutes, then back to the screen
            action.performClick();
            StandIn.settle();
            assertEquals("请按要求试玩~", ShadowToast.getTextOfLatestToast());
            controller.pause().stop();
            long now = System.currentTimeMillis();
            usage.addEvent(tried.packageName, now - 185_000, UsageEvents.Event.ACTIVITY_RESUMED);
            usage.addEvent(tried.packageName, now, UsageEvents.Event.ACTIVITY_PAUSED);
            controller.restart().resume();
            TextView notice = screen.findViewById(R.id.layout_task_detail_status_notify).findViewById(R.id.tv_notify);
            StandIn.waitFor(() -> notice.isShown());

            assertTrue(notice.isShown());
            assertEquals("恭喜获得0.5元", notice.getText().toString());
            assertEquals(before + 0.5f, StandIn.balance(), 0.001f);
        } finally {
            standIn.stop();
        }
    }
}
