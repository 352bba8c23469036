/*
 * Delivers tickets and a card in one call, each paired with a flag saying whether it is present.
 */
package app.callback;

import com.belnelin.ddtb.entity.CardTomorrowEntity;
import com.belnelin.ddtb.entity.TicketEntity;

import java.util.List;

public interface TicketCardCallback {
    void onTicketsAndCard(boolean hasTicket, List<TicketEntity> tickets, boolean hasCard, CardTomorrowEntity card);
}
