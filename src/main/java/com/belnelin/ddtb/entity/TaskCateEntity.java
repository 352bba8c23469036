package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

/**
 * One task category tab: its id, name, icon, unread count and whether it is selected.
 */
public class TaskCateEntity extends BaseEntity{

	public int typeId; //分类id 1.优质任务，2.攻略，3.余额提现，4.注册绑定
	public String typeName; //分类名称
	public String icon;//左上角的icon
	public int unReadCount;
	public boolean selected;
}
