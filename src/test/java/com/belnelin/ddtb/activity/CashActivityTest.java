package com.belnelin.ddtb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.activity.account.IDAuthActivity;
import com.belnelin.ddtb.activity.account.IDAuthSuccessActivity;
import com.belnelin.ddtb.dialog.OneCashSuccessDialog;
import com.belnelin.ddtb.http.request.RTuiaMoneyRequest;
import com.belnelin.ddtb.ui.main.mine.billdetail.BillDetailActivity;
import com.landario.common_dealer.http.BaseResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A withdrawal as a user makes it against the server stand-in: the ID verified (with the payment
 * agreement), Alipay bound, the new user's 0.3 yuan withdrawn to it, then seen in the records and
 * the bill.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-hdpi")
public class CashActivityTest {
    private StandIn standIn;

    @Before
    public void startServer() throws Exception {
        standIn = new StandIn();
        standIn.login("13800000021", 0);
    }

    @After
    public void stopServer() {
        standIn.stop();
    }

    private static Dialog shownDialog(Class<? extends Dialog> type) throws InterruptedException {
        StandIn.waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(type.getSimpleName() + " not shown", type.isInstance(ShadowDialog.getLatestDialog()));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aVerifiedUserBindsAlipayWithdrawsAndSeesTheWithdrawal() throws Exception {
        // ID verification: the phone is on record, so no SMS code; the agreement is signed with it
        Intent auth = new Intent(RuntimeEnvironment.getApplication(), IDAuthActivity.class)
                .putExtra(IDAuthActivity.DELIVER_COME_PAGE_TAG_KEY, "key_common_error_bind_alipay");
        IDAuthActivity id = Robolectric.buildActivity(IDAuthActivity.class, auth).setup().get();
        StandIn.verifyId(id);
        StandIn.waitFor(id::isFinishing);
        assertEquals(IDAuthSuccessActivity.class.getName(), shadowOf(id).getNextStartedActivity().getComponent().getClassName());

        // Alipay bound on the page the verification opens
        IDAuthSuccessActivity bind = Robolectric.buildActivity(IDAuthSuccessActivity.class).setup().get();
        StandIn.waitFor(() -> ((TextView) bind.findViewById(R.id.tv_real_name)).length() > 0);
        ((EditText) bind.findViewById(R.id.et_alipay_account)).setText("13800000021");
        bind.findViewById(R.id.btn_bind).performClick();
        StandIn.waitFor(bind::isFinishing);

        // the whole balance to Alipay: the tax note, then the server's word on the withdrawal
        Activity cash = Robolectric.buildActivity(CashActivity.class).setup().get();
        StandIn.waitFor(() -> ((TextView) cash.findViewById(R.id.tv_alipay)).getText().toString().startsWith("13800000021")
                && StandIn.texts(cash.findViewById(R.id.v_title)).contains("提现余额(0.30元)"));
        cash.findViewById(R.id.ll_alipay).performClick();
        StandIn.waitFor(() -> ((RecyclerView) cash.findViewById(R.id.rv_more)).getAdapter().getItemCount() > 0);
        cash.findViewById(R.id.tv_sure).performClick();
        shownDialog(com.belnelin.ddtb.activity.account.dialog.CashTipDialog.class).findViewById(R.id.btn_go_cash).performClick();
        Dialog done = shownDialog(OneCashSuccessDialog.class);
        assertEquals("提现申请已提交，预计1个工作日内到账", ((TextView) done.findViewById(R.id.tv_msg)).getText().toString());

        // the records' first tab (normal withdrawals) and the bill
        CashRecordActivity records = Robolectric.buildActivity(CashRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.fl_contain).findViewById(R.id.rv_data);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(StandIn.texts(list), StandIn.texts(list).contains("0.3元|"));
        BillDetailActivity bill = Robolectric.buildActivity(BillDetailActivity.class).setup().get();
        RecyclerView rows = bill.findViewById(R.id.rc_bill);
        StandIn.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertTrue(StandIn.texts(rows), StandIn.texts(rows.getChildAt(0)).contains("-0.30|"));
    }

    @Test
    public void theBalanceShowsItsCents() throws Exception {
        // three interactive-ad rewards of 0.01 on the new user's 0.3 (0.32999998 added as floats, which the page cuts to 0.32)
        for (int i = 0; i < 3; i++) {
            assertTrue(StandIn.send(new RTuiaMoneyRequest(), BaseResult.class).isSuccess());
        }
        Activity cash = Robolectric.buildActivity(CashActivity.class).setup().get();
        StandIn.waitFor(() -> StandIn.texts(cash.findViewById(R.id.v_title)).contains("提现余额(0.3"));
        assertTrue(StandIn.texts(cash.findViewById(R.id.v_title)).contains("提现余额(0.33元)"));
    }
}
