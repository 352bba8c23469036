/*
 * Tests SplashActivity's first-run agreement and where it leads. Before and after each test the
 * agreement flag, stored user, center user and account config are emptied, so each test starts as
 * a first run with nobody logged in. Agreeing stores the flag and opens the tabs, and closing the
 * dialog finishes the app with nothing started. An earlier agreement skips the dialog. The
 * agreement link opens a page once the protocol has loaded from the server. A stored user is
 * logged in to the platform before the tabs open, after which a second-host request succeeds.
 */
package com.belnelin.ddtb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.dialog.AgreeDialog;
import com.belnelin.ddtb.http.request.TaskTuiListRequest;
import com.belnelin.ddtb.http.result.TaskTuiListResult;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.ui.main.TabsActivity;
import com.belnelin.ddtb.ui.splash.SplashActivity;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String AGREE = "com.belnelin.ddtbsp_splash_agree";

    // SpUtils keeps its preferences across the tests of one run.
    @Before
    @After
    public void forgetAgreement() {
        // Writing false has the same effect for these tests as removing the key, since every read
        // defaults to false.
        SpUtils.getInstance().putBoolean(AGREE, false);
        SpUtils.getInstance().putString("com.belnelin.ddtbsp_user_bean", "");
        SpUtils.getInstance().putString("com.belnelin.ddtbsp_center_user_bean", "");
        // This key carries no package prefix, unlike the others.
        SpUtils.getInstance().putString("account_config", "");
    }

    @Test
    public void firstRunAgreementThenTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The agreement dialog is already showing once setup returns, so no idling is needed
        // before reading it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreeDialog);

        dialog.findViewById(R.id.tv_go).performClick();
        // Runs the navigation posted by the agree tap before the start is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(SpUtils.getInstance().getBoolean(AGREE, false));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(TabsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void closingTheAgreementLeavesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.img_close).performClick();

        assertFalse(SpUtils.getInstance().getBoolean(AGREE, false));
        assertTrue(splash.isFinishing());
        // Closing finishes the splash without starting any screen.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterRunsGoStraightToTheTabs() {
        SpUtils.getInstance().putBoolean(AGREE, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idles so the posted move to the tabs happens before it is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // instanceof is false for null as well, so this passes whether no dialog exists or a
        // different one was shown.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AgreeDialog);
        assertEquals(TabsActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAgreementLinkOpensTheConfiguredPage() throws Exception {
        StandIn standIn = new StandIn();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The protocol loads from the server in the background, so the link is tapped only
            // once it is non-empty.
            StandIn.waitFor(() -> !TaskDataManager.getInstance().getProtocol().isEmpty());
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_user).performClick();

            Intent page = shadowOf(splash).getNextStartedActivity();
            // The page address travels in the key_url extra.
            assertTrue(page.getStringExtra("com.belnelin.ddtb.key_url").endsWith("agreement.html"));
        } finally {
            standIn.stop();
        }
    }

    @Test
    public void aStoredUserLogsInToThePlatformBeforeTheTabs() throws Exception {
        StandIn standIn = new StandIn();
        try {
            UserEntity user = standIn.login("13800000001", 0);
            SpUtils.getInstance().putBoolean(AGREE, true);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The splash finishes only after the platform login comes back, so the test waits for
            // that.
            StandIn.waitFor(splash::isFinishing);

            // The center user the platform login stored has the same id as the phone's user.
            assertEquals(user.userId, SpUtils.getInstance().getCenterUser().userId);
            assertEquals(TabsActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            // a second-host request (the task details' recommendations) is answered for that user
            assertTrue(StandIn.send(new TaskTuiListRequest(0, false, 3), TaskTuiListResult.class).isSuccess());
        } finally {
            standIn.stop();
        }
    }
}
