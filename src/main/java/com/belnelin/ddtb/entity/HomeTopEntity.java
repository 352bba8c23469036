/*
 * Carries three text strings for the home header notice: the main content, the notice text and the
 * status text.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

/**
 * 头部通告金额
 */
public class HomeTopEntity extends BaseEntity{
	public String content;
	public String noticeContent;
	public String statusContent;
}
