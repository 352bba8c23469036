/*
 * Delivers an EveryDayHongBaoEntity together with an untyped state object.
 */
package app.callback;

import com.belnelin.ddtb.entity.EveryDayHongBaoEntity;

public interface EveryDayHongBaoCallback {
    void onEveryDayHongBao(EveryDayHongBaoEntity entity, Object state);
}
