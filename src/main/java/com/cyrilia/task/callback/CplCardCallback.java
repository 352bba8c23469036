/*
 * Delivers a success flag together with its TaskCplCardTicketEntity in one call.
 */
package com.cyrilia.task.callback;

import com.belnelin.ddtb.entity.TaskCplCardTicketEntity;

public interface CplCardCallback {
    void onResult(boolean success, TaskCplCardTicketEntity data);
}
