/*
 * Extends BaseResult with a public data field holding one FileUploadEntity, and pins
 * serialVersionUID at 1L.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.FileUploadEntity;

public class FileUploadResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	public FileUploadEntity data;

}
