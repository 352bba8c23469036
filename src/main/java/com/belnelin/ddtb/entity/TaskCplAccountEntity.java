/*
 * Carries the account message text for a task account.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class TaskCplAccountEntity extends BaseEntity{
	public String accountMsg; //0没填写 1填写过了
}
