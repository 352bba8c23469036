/*
 * Holds the rich-text tips and the demo content of a task detail.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class TaskCpaDetailsEntity extends BaseEntity{
	public String tips; //富文本
	public String demo; //demo
}
