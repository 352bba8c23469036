package com.belnelin.ddtb.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.entity.TicketEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The ticket rows of the card page: a row keeps no picture from the ticket it showed before, so an
 * active scope 2 ticket bound into the row of an expired one shows its own red picture, not grey.
 */
@RunWith(RobolectricTestRunner.class)
public class CardTicketAdapterTest {

    @Test
    public void aRecycledRowShowsTheScope2TicketsOwnPicture() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CardTicketAdapter adapter = new CardTicketAdapter(activity);
        adapter.setData(Arrays.asList(ticket(1, 1), ticket(2, 0)));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        ImageView picture = row.itemView.findViewById(R.id.view_img);

        adapter.onBindViewHolder(row, 0);
        assertEquals(0xFFCCCCCC, ((GradientDrawable) picture.getDrawable()).getColor().getDefaultColor());
        adapter.onBindViewHolder(row, 1);
        assertEquals(0xFFFF5A4E, ((GradientDrawable) picture.getDrawable()).getColor().getDefaultColor());
    }

    private static TicketEntity ticket(int scope, int status) {
        TicketEntity ticket = new TicketEntity();
        ticket.voucherId = scope;
        ticket.voucherScope = scope;
        ticket.voucherStatus = status;
        ticket.voucherNum = 1;
        return ticket;
    }
}
