/*
 * Tells whether the user must sign an agreement, with the agreement's URL and title, plus an
 * isPaymentOriginal flag. All of it is reached through getters and setters.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class NeedShowAgreementEntity extends BaseEntity{
	private boolean needSign;
	private String agreementUrl;
	private String title;
	private boolean isPaymentOriginal;

	public String getAgreementUrl() {
		return agreementUrl;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Reads false until setNeedSign is called or the field is filled.
	 */
	public boolean isNeedSign() {
		return needSign;
	}

	public boolean isPaymentOriginal() {
		return isPaymentOriginal;
	}

	public void setAgreementUrl(String agreementUrl) {
		this.agreementUrl = agreementUrl;
	}

	public void setNeedSign(boolean needSign) {
		this.needSign = needSign;
	}

	/**
	 * The setter drops the "is" prefix, but it writes the field named isPaymentOriginal.
	 */
	public void setPaymentOriginal(boolean paymentOriginal) {
		isPaymentOriginal = paymentOriginal;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
