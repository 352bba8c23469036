package com.cyrilia.task.everydayhongbao.callback;

import com.belnelin.ddtb.entity.EveryDayHongBaoEntity;
import com.landario.common_dealer.http.BaseResult;

/**
 * The red envelope list, or null; on a refused answer the result itself comes second.
 */
public interface EverydayResultCallback {
    void onResult(EveryDayHongBaoEntity entity, BaseResult failed);
}
