/*
 * Tests leaving an account from the settings screens. The logout test stores a user with id 9
 * straight into preferences and checks the leading texts of each settings row. It then confirms
 * logout in the dialog and checks that the user is emptied, the lose-account broadcast is sent,
 * LoginActivity is started and the screen finishes. The log-off test logs a phone in through
 * StandIn, cancels and then confirms the log-off warning, and logs the same phone in again on the
 * started login screen. It expects a new user with a different id.
 */
package com.belnelin.ddtb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.ui.login.LoginActivity;
import com.belnelin.ddtb.ui.main.mine.setup.LogOffActivity;
import com.belnelin.ddtb.ui.main.mine.setup.SetupActivity;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-hdpi")
public class SetupActivityTest {
    private static final String USER = "com.belnelin.ddtbsp_user_bean";

    @Test
    public void logoutForgetsTheUserAndTellsTheOtherScreens() {
        // A minimal stored user; its userId of 9 is what the first settings row shows.
        SpUtils.getInstance().putString(USER, "{\"userId\":9,\"appKey\":\"k9\"}");
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        // rows and words are paired by index and both hold nine entries. Only the start of each
        // row's texts is checked, so for example the first row must begin with "用户ID|9|".
        int[] rows = {R.id.fl_user_id_setup, R.id.fl_version_setup, R.id.fl_clear_setup, R.id.fl_help_setup,
                R.id.fl_server_setup, R.id.fl_private_setup, R.id.fl_about, R.id.ll_qualification, R.id.fl_exit_setup};
        String[] words = {"用户ID|9|", "检查更新|", "清除缓存|", "帮助与客服|", "用户协议|", "隐私协议|", "关于我们|", "资质证照|", "注销账号|"};
        for (int i = 0; i < rows.length; i++) {
            assertTrue(StandIn.shownTexts(setup.findViewById(rows[i])).startsWith(words[i]));
        }
        assertEquals("退出登录|", StandIn.shownTexts(setup.findViewById(R.id.fl_logout)));

        setup.findViewById(R.id.fl_logout).performClick();
        // The latest dialog is the confirmation the logout tap just opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        // Runs the work posted by the confirmation before its effects are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(TextUtils.isEmpty(SpUtils.getInstance().getString(USER)));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.belnelin.ddtb.action_lose_account".equals(i.getAction())));
        Intent next = shadowOf(setup).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(setup.isFinishing());
    }

    @Test
    public void logOffClosesTheAccountSoThePhoneLogsInAsANewUser() throws Exception {
        // Stopped in finally so the server is released even when an assertion fails.
        StandIn standIn = new StandIn();
        try {
            // The first account is kept so its id can be compared with the one created after
            // log-off.
            UserEntity old = standIn.login("13800000031", 0);
            LogOffActivity logOff = Robolectric.buildActivity(LogOffActivity.class).setup().get();
            ((CheckBox) logOff.findViewById(R.id.check_agree)).setChecked(true);
            logOff.findViewById(R.id.tv_logoff).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog warning = ShadowDialog.getLatestDialog();
            assertEquals("取消|", StandIn.shownTexts(warning.findViewById(R.id.tv_cancel)));
            assertEquals("确定注销|", StandIn.shownTexts(warning.findViewById(R.id.tv_confirm)));
            // Cancelling first checks that the warning closes. A second tap then opens a fresh
            // warning to confirm.
            warning.findViewById(R.id.tv_cancel).performClick();
            assertFalse(warning.isShowing());
            logOff.findViewById(R.id.tv_logoff).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            // Confirming goes through the server, so the test waits for the screen to finish
            // instead of checking at once.
            StandIn.waitFor(logOff::isFinishing);
            Intent next = shadowOf(logOff).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

            // Built from the started intent so the login screen gets whatever extras log-off put
            // on it.
            standIn.loginOnScreen(Robolectric.buildActivity(LoginActivity.class, next).setup().get(), "13800000031", true);
            UserEntity again = SpUtils.getInstance().getUser();
            assertTrue(again.isNew);
            // A different id for the same phone shows that the old account was closed.
            assertNotEquals(old.userId, again.userId);
        } finally {
            standIn.stop();
        }
    }
}
