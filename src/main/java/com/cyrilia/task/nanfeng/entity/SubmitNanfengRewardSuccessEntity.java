package com.cyrilia.task.nanfeng.entity;

import com.cyrilia.task.entity.BaseEntity;

/**
 * Data part of a successful reward submission; msg is its only field of its own.
 */
public class SubmitNanfengRewardSuccessEntity extends BaseEntity {
	public String msg;
}
