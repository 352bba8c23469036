/*
 * Response wrapper that carries a DetailOneGuanzhuEntity payload in data, null until it is
 * assigned.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.DetailOneGuanzhuEntity;

public class DetailOneGuanzhuResult extends BaseResult {

	public DetailOneGuanzhuEntity data;
}
