/*
 * Delivers a ticket list together with a hasTicket flag in one call.
 */
package app.callback;

import com.belnelin.ddtb.entity.TicketEntity;

import java.util.List;

public interface TicketsCallback {
    void onTickets(boolean hasTicket, List<TicketEntity> tickets);
}
