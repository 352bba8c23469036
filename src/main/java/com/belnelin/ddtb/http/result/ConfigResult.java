/*
 * Response wrapper that holds a list of ConfigItemEntity values from the shared library, with
 * serialVersionUID fixed at 1.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.entity.ConfigItemEntity;
import com.landario.common_dealer.http.BaseResult;

import java.util.List;

public class ConfigResult extends BaseResult {

	private static final long serialVersionUID = 1L;
	public List<ConfigItemEntity> data;
}
