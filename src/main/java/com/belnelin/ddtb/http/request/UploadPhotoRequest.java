/*
 * Builds a "file/upload" request that attaches a local image file plus the item id, step ids,
 * type, device model and four raw picture fields.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

import java.io.File;

public class UploadPhotoRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	public UploadPhotoRequest(int adId, String pathImageLocal, String rawPicPath, String rawPicDateTime, String rawPicDateTimeOriginal,
							  String rawPicDateTimeDigitized, String deviceModel, int stepId, int stepDetailId, int type) {

		super(TYPE_NORMAL, 0, "file/upload", "", 1);
		// Null raw picture fields are replaced with empty strings before use, so those four keys
		// are always added with a string value.
		if(rawPicPath == null) rawPicPath = "";
		if(rawPicDateTime == null) rawPicDateTime = "";
		if(rawPicDateTimeOriginal == null) rawPicDateTimeOriginal = "";
		if(rawPicDateTimeDigitized == null) rawPicDateTimeDigitized = "";
		mRequestParams.add("adId", adId+"");
		// Any exception while creating the File or putting it is caught and logged (new File(null)
		// throws NullPointerException, for example). The request is then still built, just without
		// a file entry.
		try {
			File file = new File(pathImageLocal);
			mRequestParams.put("file",  file);
		} catch (Exception e) {
			CallerLogUtils.logError("file", "no");
		}
		mRequestParams.add("picPath", rawPicPath);
		mRequestParams.add("picDateTime", rawPicDateTime);
		mRequestParams.add("picDateTimeOriginal", rawPicDateTimeOriginal);
		mRequestParams.add("picDateTimeDigitized", rawPicDateTimeDigitized);
		mRequestParams.add("deviceModel", deviceModel);
		mRequestParams.add("stepId", stepId+"");
		mRequestParams.add("stepDetailId", stepDetailId+"");
		mRequestParams.add("type", type+"");

		CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
