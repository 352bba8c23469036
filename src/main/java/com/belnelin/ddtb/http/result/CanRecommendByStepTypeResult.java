/*
 * Response wrapper that holds a CanRecommendByStepTypeEntity as data. Its serialVersionUID keeps
 * the serialized class version fixed at 1.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.CanRecommendByStepTypeEntity;

public class CanRecommendByStepTypeResult extends BaseResult{
	private static final long serialVersionUID = 1L;
	
	public CanRecommendByStepTypeEntity data;
}
