/*
 * Tests TaskDataManager's server configuration reads. fetchConfigList asks StandIn for several
 * keys, and configList blocks until the callback delivers its list. getTodayTaskPrize reads the
 * prize from the account config JSON stored in SpUtils, without a network call.
 */
package com.belnelin.ddtb.manager;

import com.belnelin.ddtb.StandIn;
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
    /**
     * A fresh StandIn for each test; the config values come from its seed.
     */
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandIn();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    private static List<String> configList(Activity host, String... keys) throws InterruptedException {
        // "none" marks that the callback has not run yet, so a null list from the callback can be
        // told apart from no answer.
        Object[] got = {"none"};
        TaskDataManager.getInstance().fetchConfigList(host, keys, new ConfigListCallback() {
            @Override
            public void onResult(List<String> values) {
                got[0] = values;
            }
        });
        StandIn.waitFor(() -> !"none".equals(got[0]));
        @SuppressWarnings("unchecked")
        List<String> values = (List<String>) got[0];
        return values;
    }

    @Test
    public void configValuesComeBackInTheOrderAsked() throws Exception {
        Activity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // values of the seed's config (stubs/server/seed.json); "a" is no key there
        assertEquals(Arrays.asList("", "10000", "0.3"), configList(host, "a", "kefu_qq", "cash_min"));
        // Asking only for an unknown key yields null instead of a list.
        assertNull(configList(host, "a"));
    }

    @Test
    public void todaysTaskPrizeIsReadFromTheStoredConfig() {
        // With an empty stored config the prize falls back to 0.
        SpUtils.getInstance().putString("account_config", "");
        assertEquals(0f, TaskDataManager.getInstance().getTodayTaskPrize(), 0f);

        // The prize is found by the todayTask_config_prize contentKey in the stored data list, and
        // its value "0.5" is read as 0.5.
        SpUtils.getInstance().putString("account_config",
                "{\"success\":true,\"data\":[{\"contentKey\":\"todayTask_config_prize\",\"contentValue\":\"0.5\"}]}");
        assertEquals(0.5f, TaskDataManager.getInstance().getTodayTaskPrize(), 0f);
    }
}
