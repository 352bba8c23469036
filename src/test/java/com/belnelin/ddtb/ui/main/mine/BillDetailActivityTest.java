/*
 * One test logs a user in through StandIn, opens BillDetailActivity and reads the bill list once
 * it has rows, checking that the text holds the reward's title and a positive amount. The
 * try/finally stops StandIn even when an assertion or the wait fails, so it is not left running
 * for later tests.
 */
package com.belnelin.ddtb.ui.main.mine;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.ui.main.mine.billdetail.BillDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The account detail: its coin bill lists the user's incomes from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-hdpi")
public class BillDetailActivityTest {

    @Test
    public void theBillListsItsRowsWithAmounts() throws Exception {
        StandIn standIn = new StandIn();
        try {
            standIn.login("13800000007", 0);
            BillDetailActivity bill = Robolectric.buildActivity(BillDetailActivity.class).setup().get();
            RecyclerView list = bill.findViewById(R.id.rc_bill);
            // Right after setup() the list can still be empty, so the row is read only once the
            // adapter reports at least one item.
            StandIn.waitFor(() -> list.getAdapter().getItemCount() > 0);

            // the new user's reward, with its title and amount
            String row = StandIn.texts(list);
            assertTrue(row, row.contains("新人红包") && row.contains("+0."));
        } finally {
            standIn.stop();
        }
    }
}
