/*
 * Delivers a CommenCSJToastEntity together with a flag telling whether it succeeded.
 */
package com.cyrilia.task.everydayhongbao.callback;

import com.landario.common_dealer.entity.CommenCSJToastEntity;

public interface EverydayCallback {
    void onResult(CommenCSJToastEntity entity, boolean success);
}
