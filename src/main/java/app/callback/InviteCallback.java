/*
 * Single-method callback that receives one InviteEntity per call.
 */
package app.callback;

import com.belnelin.ddtb.entity.InviteEntity;

public interface InviteCallback {
    void onInvite(InviteEntity entity);
}
