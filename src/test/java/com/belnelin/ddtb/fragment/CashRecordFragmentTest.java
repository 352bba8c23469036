package com.belnelin.ddtb.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.activity.CashRecordActivity;
import com.belnelin.ddtb.widget.ListInitView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The withdrawal-record page: CashRecordActivity's first tab loads its records from the server
 * and lists them; an empty answer shows the state view instead.
 */
@RunWith(RobolectricTestRunner.class)
public class CashRecordFragmentTest {
    private UiTestServer server;

    @Before
    public void startServer() throws Exception {
        server = new UiTestServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private View openRecords() throws Exception {
        CashRecordActivity activity = Robolectric.buildActivity(CashRecordActivity.class).setup().get();
        UiTestServer.waitFor(() -> server.asked("DNaccount/userCashList"));
        UiTestServer.settle();
        return activity.findViewById(R.id.fl_contain);
    }

    @Test
    public void recordsFromTheServerAreListed() throws Exception {
        server.answer("DNaccount/userCashList", "{\"success\":true,\"code\":200,\"data\":["
                + "{\"cashId\":1,\"cashTitle\":\"提现到支付宝\",\"createTime\":\"2026-12-01\",\"needLingqian\":0.3,\"status\":1,\"statusName\":\"已到账\"},"
                + "{\"cashId\":2,\"cashTitle\":\"提现到微信\",\"createTime\":\"2026-12-02\",\"needLingqian\":1,\"status\":0,\"statusName\":\"审核中\"}]}");
        View page = openRecords();

        RecyclerView list = page.findViewById(R.id.rv_data);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("提现到支付宝", ((TextView) first.itemView.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.v_init).getVisibility());
    }

    @Test
    public void anEmptyAnswerShowsTheEmptyState() throws Exception {
        server.answer("DNaccount/userCashList", "{\"success\":true,\"code\":200,\"data\":[]}");
        View page = openRecords();

        ListInitView state = page.findViewById(R.id.v_init);
        assertEquals(View.VISIBLE, state.getVisibility());
        assertTrue(((RecyclerView) page.findViewById(R.id.rv_data)).getAdapter().getItemCount() == 0);
    }
}
