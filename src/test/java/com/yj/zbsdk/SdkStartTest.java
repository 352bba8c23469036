package com.yj.zbsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.yj.zbsdk.core.manager.ConfigManager;
import com.yj.zbsdk.module.TaskHomeNewActivity;
import com.yj.zbsdk.module.zb.ZB_TaskDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkStartTest {
    private ZbServer server;

    @Before
    public void setUp() throws Exception {
        server = new ZbServer();
        server.answer("user/login", "{\"token\":\"tok-42\",\"has_service\":true}");
        server.answer("task/tabs", "{\"priority\":1,\"entry1\":{\"img\":\"\",\"jump_id\":\"0\"},\"entry2\":{\"img\":\"\",\"jump_id\":\"0\"},"
                + "\"tabs\":[{\"name\":\"全部\",\"id\":1},{\"name\":\"简单\",\"id\":2}]}");
        server.answer("task/more", "{\"currentPage\":1,\"totalPage\":1,\"data\":["
                + "{\"id\":\"7\",\"title\":\"关注公众号\",\"price\":\"1.50\",\"is_coin\":0,\"type_name\":\"关注\"}]}");
        server.answer("task/zb_details", "{\"id\":\"7\",\"title\":\"关注公众号\",\"price\":\"1.50\",\"status\":\"0\","
                + "\"steps\":[{\"id\":2,\"content\":\"填写昵称\"}]}");
        SDKManager.builder(RuntimeEnvironment.getApplication())
                .setAppId("app").setAppKey("key").setAppTitle("任务").floatingWindow(true).install();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void startOpensHomeListsTasksAndOpensADetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SDKManager.get().startSDk("42", "imei-1");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("tok-42", ConfigManager.getInstance().getToken());
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(TaskHomeNewActivity.class.getName(), home.getComponent().getClassName());

        TaskHomeNewActivity activity = Robolectric.buildActivity(TaskHomeNewActivity.class, home).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("任务", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertNotNull(details);
        assertEquals(ZB_TaskDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("7", details.getStringExtra("id"));

        ZB_TaskDetailsActivity detail = Robolectric.buildActivity(ZB_TaskDetailsActivity.class, details).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        waitFor(() -> "关注公众号".equals(title.getText().toString()));
        assertEquals("领取任务", ((TextView) detail.findViewById(R.id.btnApply)).getText().toString());
    }
}
