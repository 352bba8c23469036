/*
 * Extends BaseResult with a public data field holding a List of InviteEntity.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.InviteEntity;

import java.util.List;

public class InviteResult extends BaseResult {

	public  List<InviteEntity> data;

}
