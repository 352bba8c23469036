/*
 * Drives LoginActivity at a fixed screen size against a StandIn started for each test. The stored
 * user and center user are emptied before each test and again after it, so the screen always opens
 * logged out. The first test checks the screen's visible texts before and after choosing phone
 * login. It then logs in with the right SMS code and checks the stored users, the login-changed
 * broadcast and the start of TabsActivity. The second test uses a wrong code and checks that
 * nothing is stored or started.
 */
package com.belnelin.ddtb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.ui.login.LoginActivity;
import com.belnelin.ddtb.ui.main.TabsActivity;
import com.landario.common_dealer.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Logs in through the login screen against the server stand-in, with the SMS code it sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-hdpi")
public class LoginActivityTest {
    /**
     * Preference keys as the app names them; an empty string here means no user is stored.
     */
    private static final String USER = "com.belnelin.ddtbsp_user_bean";
    private static final String CENTER_USER = "com.belnelin.ddtbsp_center_user_bean";
    private static final String PHONE = "13800000000";
    private StandIn standIn;

    @Before
    public void startServer() throws Exception {
        SpUtils.getInstance().putString(USER, "");
        SpUtils.getInstance().putString(CENTER_USER, "");
        standIn = new StandIn();
    }

    @After
    public void stopServer() {
        SpUtils.getInstance().putString(USER, "");
        SpUtils.getInstance().putString(CENTER_USER, "");
        standIn.stop();
    }

    @Test
    public void smsCodeLoginStoresTheUserAndOpensTheTabs() throws Exception {
        // Going by these assertions, shownTexts joins a view's visible texts, each followed by
        // "|", and gives null for a view not on screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // the two ways in and the agreement, then the phone form in place of the two ways
        assertEquals("一键登录|", StandIn.shownTexts(login.findViewById(R.id.ll_service_login)));
        assertEquals("手机号登录|", StandIn.shownTexts(login.findViewById(R.id.ll_phone_login)));
        assertEquals("我已阅读并同意|用户协议|和|隐私政策|", StandIn.shownTexts(login.findViewById(R.id.ll_agree)));
        // The login button stays off screen until the phone form is chosen.
        assertNull(StandIn.shownTexts(login.findViewById(R.id.btn_login)));
        login.findViewById(R.id.ll_phone_login).performClick();
        // Runs the work the click posted, so the swapped layout is in place before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(StandIn.shownTexts(login.findViewById(R.id.ll_service_login)));
        assertEquals("请输入手机号|", StandIn.shownTexts(login.findViewById(R.id.et_phone)));
        assertEquals("请输入验证码|", StandIn.shownTexts(login.findViewById(R.id.et_security_code)));
        assertEquals("获取验证码|", StandIn.shownTexts(login.findViewById(R.id.tv_count_down)));
        assertEquals("登录|", StandIn.shownTexts(login.findViewById(R.id.btn_login)));

        // With true, the right code is entered; the second test passes false and gets the
        // wrong-code toast.
        standIn.loginOnScreen(login, PHONE, true);

        assertEquals(PHONE, SpUtils.getInstance().getUser().phone);
        // the platform login stored the center user the second host's requests carry
        assertEquals(PHONE, SpUtils.getInstance().getCenterUser().phone);
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Other broadcasts may have been sent as well, so any match is enough.
        assertTrue(broadcasts.stream().anyMatch(i -> "com.belnelin.ddtb.action_login_changed".equals(i.getAction())));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(TabsActivity.class.getName(), next.getComponent().getClassName());
        // The tabs are opened with isNew set for this phone's first login.
        assertTrue(next.getBooleanExtra("isNew", false));
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        LoginActivity login = standIn.loginOnScreen(Robolectric.buildActivity(LoginActivity.class).setup().get(), PHONE, false);

        // isEmpty covers both a missing value and the empty string written in @Before.
        assertTrue(TextUtils.isEmpty(SpUtils.getInstance().getString(USER)));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The screen stays open and starts nothing, so the user can enter the code again.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
