package com.cyrilia.task.callback;

import com.belnelin.ddtb.entity.CardTomorrowEntity;
import com.belnelin.ddtb.entity.TicketEntity;

import java.util.List;

/**
 * Today's reward cards; the long form also carries the click flag and tomorrow's card.
 */
public interface TicketCallback {
    default void onResult(boolean success, List<TicketEntity> tickets) {
    }

    default void onResult(boolean success, List<TicketEntity> tickets, boolean clickFlag, CardTomorrowEntity cardTomorrow) {
    }
}
