/*
 * Replaces the system clipboard's primary clip with the given text, as plain-text ClipData
 * labelled "dkrl".
 */
package com.landario.common_dealer.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {
	public static void copyToClipboard(Context context,String content){
		ClipboardManager myClipboard;
		myClipboard      = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData myClip;
		myClip = ClipData.newPlainText("dkrl", content);
		myClipboard.setPrimaryClip(myClip);

	}
}
