/*
 * Two outcomes: onSuccess carries a BindShanYanPhoneBean, while onFail carries nothing.
 */
package com.cyrilia.task.callback;

import com.landario.common_dealer.entity.BindShanYanPhoneBean;

public interface ShanYanCallback {
    void onSuccess(BindShanYanPhoneBean entity);

    void onFail();
}
