/*
 * Stand-in for the XianWan offer-wall SDK (vendor service, not served). The offer wall is the
 * vendor's own web page; it can't be had, so the stand-in says so in a toast.
 */
package com.xianwan.sdklibrary.helper;

import com.xianwan.sdklibrary.utils.ToastUtil;

public class XWADPage {
    public static void jumpToAD(XWADPageConfig config) {
        if (XWAdSdk.application != null) {
            ToastUtil.showToast(XWAdSdk.application, "offer wall unavailable");
        }
    }
}
