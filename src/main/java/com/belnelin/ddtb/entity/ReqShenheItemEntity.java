/*
 * One item of a review submission: its status, requirement type, uploaded file id, content and
 * demo, the local image paths and URL, the picture time strings, and the step detail id.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class ReqShenheItemEntity extends BaseEntity{
	public int status;
	public int requrieType;
	public int fileId;
	public String content;
	public String demo;
	public String local_img_path;
	public String local_img_real_path;
	public String local_img_url;
	public String dateTime;
	public String dateTimeDigitized;
	public String dateTimeOriginal;
	public int stepDetailId;
}
