/*
 * Two tests call TaskApi with a StandIn created in @Before and stopped in @After. @Before also
 * blanks the stored account_config and user entries in SpUtils, so the config test starts with
 * nothing cached and no user. loadConfig turns the callback API into a return value: onValue
 * stores the value, callback() stores an empty string, and the helper waits until either has run.
 * The profile test logs in, saves a gender through a direct request, then reads the choices back
 * through loadSex.
 */
package com.cyrilia.task.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.activity.AboutActivity;
import com.belnelin.ddtb.http.request.RGetSexPostRequest;
import com.cyrilia.task.api.TaskManager;
import com.cyrilia.task.callback.ActionCallback;
import com.cyrilia.task.callback.SexListCallback;
import com.cyrilia.task.entity.SexListEntity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The task module's requests through the server stand-in: the config it caches for
 * TaskManager, and the profile choices of a logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskApiTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandIn();
        SpUtils.getInstance().putString("account_config", "");
        SpUtils.getInstance().putString("com.belnelin.ddtbsp_user_bean", "");
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    private static String loadConfig(Context context, String key) throws InterruptedException {
        // null means no answer yet, while callback() writes an empty string so a missing key is
        // told apart from still waiting.
        String[] got = {null};
        TaskApi.loadConfig(context, key, new ActionCallback() {
            @Override
            public void callback() {
                got[0] = "";
            }

            @Override
            public void onValue(String value) {
                got[0] = value;
            }
        });
        StandIn.waitFor(() -> got[0] != null);
        return got[0];
    }

    @Test
    public void configIsLoadedCachedAndReadByKey() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With the config blanked, cash_min reads as an empty string before any load.
        assertEquals("", TaskManager.getInstance().getConfigValue("cash_min"));

        // Loading one key also fills the config TaskManager reads, so cash_min is readable
        // afterwards without a request of its own.
        assertEquals("10000", loadConfig(context, "kefu_qq"));
        assertEquals("0.3", TaskManager.getInstance().getConfigValue("cash_min"));
        // A key the config lacks ends in callback() with no value.
        assertEquals("", loadConfig(context, "no_such_key"));
    }

    @Test
    public void profileChoicesShowTheGenderTheUserSaved() throws Exception {
        Activity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The host activity is built before login; the login then comes before saving gender 2,
        // whose answer is read only as a BaseResult.
        standIn.login("13800001234", 0);
        StandIn.send(new RGetSexPostRequest(2, 0, 0, ""), BaseResult.class);

        SexListEntity[] got = {null};
        TaskApi.loadSex(host, new SexListCallback() {
            @Override
            public void onSuccess(SexListEntity entity) {
                got[0] = entity;
            }
        });
        StandIn.waitFor(() -> got[0] != null);
        // The saved gender shows as the selected second of two entries, index 1, with desc 女; age
        // and job only need to be non-empty.
        assertEquals(2, got[0].gender.size());
        assertTrue(got[0].gender.get(1).isSelect);
        assertEquals("女", got[0].gender.get(1).desc);
        assertTrue(got[0].age.size() > 0 && got[0].job.size() > 0);
    }
}
