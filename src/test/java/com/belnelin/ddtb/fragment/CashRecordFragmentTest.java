package com.belnelin.ddtb.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.adapter.CashRecordAdapter;
import com.belnelin.ddtb.activity.CashRecordActivity;
import com.belnelin.ddtb.http.request.RGetCashRecordRequest;
import com.belnelin.ddtb.http.request.RGoCashRequest;
import com.belnelin.ddtb.http.request.account.RUserBindIdCardRequest;
import com.belnelin.ddtb.http.result.CashRecordResult;
import com.belnelin.ddtb.widget.ListInitView;
import com.landario.common_dealer.http.BaseResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * The withdrawal-record page: CashRecordActivity's first tab loads the user's records from the
 * server stand-in and lists them; with none it shows the state view instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-hdpi")
public class CashRecordFragmentTest {
    private StandIn standIn;

    @Before
    public void startServer() throws Exception {
        standIn = new StandIn();
        standIn.login("13800000008", 0);
    }

    @After
    public void stopServer() {
        standIn.stop();
    }

    private View openRecords() throws Exception {
        CashRecordActivity activity = Robolectric.buildActivity(CashRecordActivity.class).setup().get();
        View page = activity.findViewById(R.id.fl_contain);
        StandIn.waitFor(() -> ((RecyclerView) page.findViewById(R.id.rv_data)).getAdapter().getItemCount() > 0);
        return page;
    }

    @Test
    public void recordsFromTheServerAreListed() throws Exception {
        // the new user's reward (0.3) taken out to WeChat with the seed's first choice, "0.3元",
        // after the ID is verified (with no SMS code: the user's phone is on record)
        assertTrue(StandIn.send(new RUserBindIdCardRequest("11010519491231002X", "张三", "", "", 0), BaseResult.class).isSuccess());
        assertTrue(StandIn.send(new RGoCashRequest(1, 2), BaseResult.class).isSuccess());
        View page = openRecords();

        RecyclerView list = page.findViewById(R.id.rv_data);
        // laid out on the screen, the record page's list keeps its room (the page's background
        // image, sized to twice the screen, stays behind it) and shows its row
        View record = ((ViewGroup) page).getChildAt(0);
        View screen = page.getRootView();
        record.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        record.layout(0, 0, screen.getWidth(), screen.getHeight());
        assertEquals(0, record.findViewById(R.id.lay_refresh).getTop());
        assertEquals(1, list.getChildCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("0.3元", ((TextView) first.itemView.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.v_init).getVisibility());
        // a normal withdrawal, not among the basic ones
        assertTrue(StandIn.send(new RGetCashRecordRequest(1, 1, 20, 0), CashRecordResult.class).data.isEmpty());
    }

    @Test
    public void noRecordsShowTheEmptyState() throws Exception {
        View page = openRecords();

        ListInitView state = page.findViewById(R.id.v_init);
        assertEquals(View.VISIBLE, state.getVisibility());
        assertTrue(((RecyclerView) page.findViewById(R.id.rv_data)).getAdapter().getItemCount() == 0);
    }

    @Test
    public void anEmptyNextPageAnnouncesItsEndRow() throws Exception {
        assertTrue(StandIn.send(new RUserBindIdCardRequest("11010519491231002X", "张三", "", "", 0), BaseResult.class).isSuccess());
        assertTrue(StandIn.send(new RGoCashRequest(1, 2), BaseResult.class).isSuccess());
        CashRecordAdapter adapter = (CashRecordAdapter) ((RecyclerView) openRecords().findViewById(R.id.rv_data)).getAdapter();
        int[] announced = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                announced[0] += count;
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                announced[0] -= count;
            }
        });
        // the next page comes back empty, as the page appends it: the no-more row follows the record
        adapter.appendPage(new ArrayList<>(), 20);
        assertEquals(adapter.getItemCount(), announced[0]);
    }
}
