package com.belnelin.ddtb.manager;

import com.belnelin.ddtb.fragment.UiTestServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.belnelin.ddtb.activity.AboutActivity;
import com.landario.common_dealer.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.callback.ConfigListCallback;

/**
 * Server configuration as the task screens read it: values come back in the order of the keys
 * asked for, and today's task prize is added to the step rewards.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskDataManagerTest {
    private UiTestServer server;

    @Before
    public void setUp() throws Exception {
        server = new UiTestServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static List<String> configList(Activity host, String... keys) throws InterruptedException {
        Object[] got = {"none"};
        TaskDataManager.getInstance().fetchConfigList(host, keys, new ConfigListCallback() {
            @Override
            public void onResult(List<String> values) {
                got[0] = values;
            }
        });
        UiTestServer.waitFor(() -> !"none".equals(got[0]));
        @SuppressWarnings("unchecked")
        List<String> values = (List<String>) got[0];
        return values;
    }

    @Test
    public void configValuesComeBackInTheOrderAsked() throws Exception {
        Activity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        server.answer("config/getList", "{\"success\":true,\"code\":200,\"data\":["
                + "{\"contentKey\":\"b\",\"contentValue\":\"x\"},{\"contentKey\":\"c\",\"contentValue\":\"y\"}]}");
        assertEquals(Arrays.asList("", "x", "y"), configList(host, "a", "b", "c"));

        server.answer("config/getList", "{\"success\":true,\"code\":200,\"data\":[]}");
        assertNull(configList(host, "a"));
    }

    @Test
    public void todaysTaskPrizeIsReadFromTheStoredConfig() {
        SpUtils.getInstance().putString("account_config", "");
        assertEquals(0f, TaskDataManager.getInstance().getTodayTaskPrize(), 0f);

        SpUtils.getInstance().putString("account_config",
                "{\"success\":true,\"data\":[{\"contentKey\":\"todayTask_config_prize\",\"contentValue\":\"0.5\"}]}");
        assertEquals(0.5f, TaskDataManager.getInstance().getTodayTaskPrize(), 0f);
    }
}
