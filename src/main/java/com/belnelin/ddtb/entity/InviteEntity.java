/*
 * A single key and value content pair.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class InviteEntity extends BaseEntity {
	public String contentKey;
	public String contentValue;
}
