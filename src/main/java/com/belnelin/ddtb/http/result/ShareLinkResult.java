/*
 * Extends BaseResult with a public data field holding one ShareContentEntity, the element type of
 * ShareHaibaoResult's list.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.entity.ShareContentEntity;
import com.landario.common_dealer.http.BaseResult;

public class ShareLinkResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	public ShareContentEntity data;

}
