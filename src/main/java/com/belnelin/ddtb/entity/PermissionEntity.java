/*
 * Pairs a display name with a permission key; the only constructor requires both.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class PermissionEntity  extends BaseEntity{
	private static final long serialVersionUID = 1L;
	
	public PermissionEntity(String name , String key) {
		this.name=name;
		this.key=key;
	}
	public String name;
	public String key;
	
}
