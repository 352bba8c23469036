/*
 * Response wrapper that adds a list of VersionEntity items, in data, to BaseResult.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.entity.VersionEntity;
import com.landario.common_dealer.http.BaseResult;

import java.util.List;

public class VersionResult extends BaseResult {
	private static final long serialVersionUID = 1L;
	public List<VersionEntity> data;
}
