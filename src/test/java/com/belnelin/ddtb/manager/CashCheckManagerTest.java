/*
 * Tests CashCheckManager's checks before a withdrawal for a user logged in on StandIn, launched
 * from a running AboutActivity. Each test starts a check and waits for its outcome: the next
 * started screen, read through nextScreen, or the latest dialog. verifyId binds an ID through the
 * app's own requests, using the SMS code StandIn issued, so that the later checks move past ID
 * verification.
 */
package com.belnelin.ddtb.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.activity.AboutActivity;
import com.belnelin.ddtb.activity.account.IDAuthActivity;
import com.belnelin.ddtb.activity.account.IDAuthSuccessActivity;
import com.belnelin.ddtb.activity.account.dialog.NoSignCashDialog;
import com.belnelin.ddtb.http.request.account.GetPhoneCodeRequest;
import com.belnelin.ddtb.http.request.account.RUserBindIdCardRequest;
import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.activity.account.dialog.CashTipDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The checks a withdrawal passes before it is posted, for a user logged in on the server stand-in:
 * ID verification, the payment agreement and the tax on the amount.
 */
@RunWith(RobolectricTestRunner.class)
public class CashCheckManagerTest {
    /**
     * The same number is used for login, the SMS code request and the bind, so StandIn can match
     * the code to the user.
     */
    private static final String PHONE = "13800000007";
    private StandIn standIn;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        standIn = new StandIn();
        standIn.login(PHONE, 0);
        // Any running activity will do as the host; the manager starts its screens and dialogs
        // from it.
        host = Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Verifies the user's ID through the app's requests (this signs no payment agreement). */
    private void verifyId() throws InterruptedException {
        StandIn.send(new GetPhoneCodeRequest(PHONE), BaseResult.class);
        // The code is read from StandIn's record of SMS sent to PHONE after GetPhoneCodeRequest.
        BaseResult bound = StandIn.send(new RUserBindIdCardRequest("11010519491231002X", "张三", PHONE, standIn.server.smsCode(PHONE), 0), BaseResult.class);
        assertTrue(bound.isSuccess());
    }

    private Intent nextScreen() throws InterruptedException {
        // A one-element array, so the lambda below can store the intent it polls for.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the loop keeps the first
        // non-null one instead of reading it twice.
        StandIn.waitFor(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        return next[0];
    }

    @Test
    public void anUnverifiedUserIsSentToIdVerification() throws Exception {
        // The user has not verified an ID, so the expected outcome is IDAuthActivity, given cash
        // way -1 and the come-page tag that was passed in.
        new CashCheckManager(host).checkAuthAndWithdraw(2, "key_invite");

        Intent next = nextScreen();
        assertEquals(IDAuthActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(-1, next.getIntExtra(IDAuthActivity.DELIVER_CASH_WAY_KEY, 0));
        assertEquals("key_invite", next.getStringExtra(IDAuthActivity.DELIVER_COME_PAGE_TAG_KEY));
    }

    @Test
    public void aVerifiedUserBindingAlipayGoesToTheVerifiedPage() throws Exception {
        verifyId();
        // With the ID verified and key_bind_alipay as the tag, the flow ends on the verified page
        // instead of posting a withdrawal.
        new CashCheckManager(host).checkAuthAndWithdraw(1, "key_bind_alipay");

        assertEquals(IDAuthSuccessActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void anAgreementStillToSignIsShownBeforeTheWithdrawal() throws Exception {
        verifyId();
        // Once verifyId has bound the ID and no agreement has been signed, the agreement dialog is
        // expected before any withdrawal.
        new CashCheckManager(host).checkAuthAndWithdraw(2, "key_cash");

        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NoSignCashDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof NoSignCashDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theTaxIsShownOnlyForAnAmount() throws Exception {
        CashCheckManager manager = new CashCheckManager(host);
        // settle lets pending work finish before asserting, so a late dialog for 0 would still be
        // caught.
        manager.calculateTax(0f);
        StandIn.settle();
        assertNull(ShadowDialog.getLatestDialog());

        // For 1000 the tax tip dialog is expected to appear.
        manager.calculateTax(1000f);
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CashTipDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
