/*
 * Delivers a CommenCSJToastEntity together with a success flag in one call.
 */
package app.callback;

import com.landario.common_dealer.entity.CommenCSJToastEntity;

public interface ToastCallback {
    void onToast(CommenCSJToastEntity entity, boolean success);
}
