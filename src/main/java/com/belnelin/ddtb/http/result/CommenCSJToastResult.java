/*
 * Response wrapper that carries a CommenCSJToastEntity, taken from the shared library package, as
 * data.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.entity.CommenCSJToastEntity;
import com.landario.common_dealer.http.BaseResult;

public class CommenCSJToastResult extends BaseResult {

	public CommenCSJToastEntity data;
}
