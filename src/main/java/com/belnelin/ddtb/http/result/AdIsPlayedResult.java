/*
 * Response wrapper that holds an AdIsPlayBean payload in its public data field.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.AdIsPlayBean;

public class AdIsPlayedResult extends BaseResult {

	public AdIsPlayBean data;
}
