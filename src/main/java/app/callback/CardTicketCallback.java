/*
 * Reports a success flag together with a TaskCplCardTicketEntity result.
 */
package app.callback;

import com.belnelin.ddtb.entity.TaskCplCardTicketEntity;

public interface CardTicketCallback {
    void onCardTicketResult(boolean success, TaskCplCardTicketEntity result);
}
