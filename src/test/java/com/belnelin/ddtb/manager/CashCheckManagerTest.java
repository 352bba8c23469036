package com.belnelin.ddtb.manager;

import com.belnelin.ddtb.fragment.UiTestServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belnelin.ddtb.activity.AboutActivity;
import com.belnelin.ddtb.activity.account.IDAuthActivity;
import com.belnelin.ddtb.activity.account.IDAuthSuccessActivity;
import com.belnelin.ddtb.activity.account.dialog.NoSignCashDialog;
import com.landario.common_dealer.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The checks a withdrawal passes before it is posted: ID verification, the payment agreement and
 * the tax on the amount.
 */
@RunWith(RobolectricTestRunner.class)
public class CashCheckManagerTest {
    private static final String AUTH = "DNaccount/needIDCardVerify";
    private UiTestServer server;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = new UiTestServer();
        SpUtils.getInstance().putString("com.belnelin.ddtbsp_user_bean", "{\"userId\":7,\"appKey\":\"k7\"}");
        host = Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        UiTestServer.waitFor(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        return next[0];
    }

    @Test
    public void anUnverifiedUserIsSentToIdVerification() throws Exception {
        server.answer(AUTH, "{\"success\":true,\"code\":200,\"data\":true}");
        new CashCheckManager(host).checkAuthAndWithdraw(2, "key_invite");

        Intent next = nextScreen();
        assertEquals(IDAuthActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(-1, next.getIntExtra(IDAuthActivity.DELIVER_CASH_WAY_KEY, 0));
        assertEquals("key_invite", next.getStringExtra(IDAuthActivity.DELIVER_COME_PAGE_TAG_KEY));
    }

    @Test
    public void aVerifiedUserBindingAlipayGoesToTheVerifiedPage() throws Exception {
        server.answer(AUTH, "{\"success\":true,\"code\":200,\"data\":false}");
        new CashCheckManager(host).checkAuthAndWithdraw(1, "key_bind_alipay");

        assertEquals(IDAuthSuccessActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void anAgreementStillToSignIsShownBeforeTheWithdrawal() throws Exception {
        server.answer(AUTH, "{\"success\":true,\"code\":200,\"data\":false}")
                .answer("DNaccount/userNeedSignAndUrl",
                        "{\"success\":true,\"code\":200,\"data\":{\"needSign\":true,\"title\":\"协议\",\"agreementUrl\":\"http://127.0.0.1:1/a\"}}");
        new CashCheckManager(host).checkAuthAndWithdraw(2, "key_cash");

        UiTestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NoSignCashDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof NoSignCashDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noAmountNeverReachesTheTaxCalculation() throws Exception {
        new CashCheckManager(host).calculateTax(0f);
        UiTestServer.waitFor(() -> false);
        assertFalse(server.paths.stream().anyMatch(p -> p.endsWith("calcTax")));
    }
}
