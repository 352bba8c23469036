/*
 * Pairs an uploaded file's id with its URL; serialVersionUID is pinned to 1.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class FileUploadEntity extends BaseEntity{
	private static final long serialVersionUID = 1L;

	public int fileId;
	public String fileUrl;
}
