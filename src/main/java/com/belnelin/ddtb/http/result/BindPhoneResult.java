/*
 * Response wrapper that carries a BindShanYanPhoneBean payload in its data field.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.entity.BindShanYanPhoneBean;
import com.landario.common_dealer.http.BaseResult;

public class BindPhoneResult extends BaseResult {

	public BindShanYanPhoneBean data;
}
