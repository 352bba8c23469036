/*
 * Response wrapper that holds a list of DiscipleEntity items.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.DiscipleEntity;

import java.util.ArrayList;
import java.util.List;

public class DiscipleResult extends BaseResult {
	private static final long serialVersionUID = 1L;

	/**
	 * This starts as an empty ArrayList, so callers see an empty list rather than null unless data
	 * is replaced.
	 */
	public List<DiscipleEntity> data = new ArrayList<DiscipleEntity>();
}
