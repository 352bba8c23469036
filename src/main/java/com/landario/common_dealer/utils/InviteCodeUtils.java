/*
 * Works out an inviter id for the running app from its manifest meta-data, which a number pasted
 * to the clipboard can replace. getInviteCode starts from getInviterId's INVITER value (default
 * 100000) and overrides it only when the clipboard text starts with "dkrl-" and getUmengChannel
 * reports "official".
 */
package com.landario.common_dealer.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.landario.common_dealer.base.BaseApplication;

public class InviteCodeUtils {

	/** 获取邀请码：默认取清单中的 INVITER；
	 *  官方渠道下若剪贴板内容以 "dkrl-" 开头，则使用其后的数字
	 */
	public static int getInviteCode(Context context){
		int inviterId = getInviterId(context);

		String clip = ScreenUtils.getClipboardText(context);
		CallerLogUtils.logError("邀请码粘贴板====",clip);
		// The channel is read through BaseApplication's context, not the one passed in; the text
		// after the five-character prefix must parse as an int, or the manifest id is kept.
		if(TextHelper.isNotEmptyOrZero(clip) && clip.startsWith("dkrl-") &&
				getUmengChannel(BaseApplication.getContext()).equals("official")){
			String substring = clip.substring(5);
			CallerLogUtils.logError("邀请码粘贴板official渠道====",""+substring);
			try {
				inviterId = Integer.parseInt(substring);
				CallerLogUtils.logError("邀请码粘贴板official渠道11====",""+inviterId);
			}catch (Exception e){
				e.printStackTrace();
				CallerLogUtils.logError("邀请码粘贴板try====","异常");
			}
		}
		return inviterId;
	}

	/**
	 * 读取清单 meta-data 中的 INVITER
	 *
	 * @return 邀请码，默认 100000
	 */
	public static int getInviterId(Context context){
		ApplicationInfo appInfo = null;
		int inviterCode = 100000;
		try {
			appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			// getInt falls back to 100000 when the key is missing; if the package lookup throws,
			// the initial 100000 is returned.
			inviterCode = appInfo.metaData.getInt("INVITER", 100000);
			CallerLogUtils.logError("getChannel",""+inviterCode);
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		return inviterCode;
	}


	/**
	 * 读取清单 meta-data 中的 UMENG_CHANNEL，为空时返回 "official"
	 */
	public static String getUmengChannel(Context context) {
		ApplicationInfo appInfo = null;
		String channel = "official";
		try {
			appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			channel = appInfo.metaData.getString("UMENG_CHANNEL");
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		// getString gives null for a missing key; null, or any value TextHelper.isNotEmptyOrZero
		// rejects, becomes "official".
		return TextHelper.isNotEmptyOrZero(channel) ? channel : "official";
	}

}
