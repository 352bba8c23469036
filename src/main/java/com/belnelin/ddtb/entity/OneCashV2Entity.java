/*
 * Holds arrays of ad logos and rewards, with one withdrawal status for the whole set.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class OneCashV2Entity extends BaseEntity {
	public String[] adDOLogo;
	public long[] reward;
	public int status; // 0可提现，1提现中，2已提现
}
