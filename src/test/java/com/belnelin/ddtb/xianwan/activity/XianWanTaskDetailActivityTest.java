/*
 * One test opens XianWanTaskDetailActivity for task 31 with no stored user and checks how many
 * login pages it starts across three stages: opening, returning still logged out, and returning
 * after a user is saved. Each return is simulated by pause().resume() on the same controller.
 * loginsStarted drains the started-activity queue every time it runs, so each count covers only
 * the intents since the previous call.
 */
package com.belnelin.ddtb.xianwan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belnelin.ddtb.ui.login.LoginActivity;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-hdpi")
public class XianWanTaskDetailActivityTest {

    /**
     * Takes intents from the shadow's queue until it returns null and counts those whose component
     * is LoginActivity; intents without a component are skipped.
     */
    private static int loginsStarted(Activity activity) {
        int logins = 0;
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
                logins++;
            }
        }
        return logins;
    }

    @Test
    public void loggedOutUserGetsOneLoginPageAndThePageRefreshesAfterLogin() {
        SpUtils.getInstance().saveUser(null); // an earlier test may have left a user stored
        Intent intent = new Intent().putExtra("com.belnelin.ddtb.key_data", 31);
        ActivityController<XianWanTaskDetailActivity> controller = Robolectric.buildActivity(XianWanTaskDetailActivity.class, intent).setup();
        XianWanTaskDetailActivity detail = controller.get();
        assertEquals("login pages on opening", 1, loginsStarted(detail));

        controller.pause().resume(); // back from the login page without logging in
        assertEquals("login pages on coming back logged out", 0, loginsStarted(detail));

        UserEntity user = new UserEntity();
        user.userId = 12;
        // Only userId is set on the saved user before the page is resumed.
        SpUtils.getInstance().saveUser(user);
        controller.pause().resume(); // back from the login page logged in
        assertEquals("login pages on coming back logged in", 0, loginsStarted(detail));
        // A showing loadingDialog is taken as the sign that the page requested its data again.
        assertTrue("the page loads again", detail.loadingDialog != null && detail.loadingDialog.isShowing());
    }
}
