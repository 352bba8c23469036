/*
 * Passes one InviteEntity to the listener in a single call.
 */
package com.cyrilia.task.callback;

import com.belnelin.ddtb.entity.InviteEntity;

public interface InviteListener {
    void onResult(InviteEntity entity);
}
