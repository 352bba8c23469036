/*
 * Response wrapper whose data is a list of CashChoiseEntity options, null until assigned.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.CashChoiseEntity;

import java.util.List;

public class CashChoiseResult extends BaseResult{

	private static final long serialVersionUID = 1L;
	public List<CashChoiseEntity> data;
}
