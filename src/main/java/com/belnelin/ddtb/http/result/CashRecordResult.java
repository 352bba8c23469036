/*
 * Response wrapper whose data is a list of CashRecordEntity records, null until assigned.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.CashRecordEntity;

import java.util.List;

public class CashRecordResult extends BaseResult{

	private static final long serialVersionUID = 1L;
	public List<CashRecordEntity> data;
}
