/*
 * Extends BaseResult with a public data field holding a List of ShareContentEntity, where
 * ShareLinkResult holds a single one.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.entity.ShareContentEntity;
import com.landario.common_dealer.http.BaseResult;

import java.util.List;

public class ShareHaibaoResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	public List<ShareContentEntity> data;


}
