/*
 * Text checks and HTML text for the Kotlin pages: mainland mobile numbers, Alipay accounts (a
 * mobile number or an e-mail address) and HTML to styled text.
 */
package com.landario.common_dealer.utils;

import android.text.Html;
import android.text.Spanned;

public class StringUtil {

    public static boolean isMobile(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    public static boolean isAliAccount(String account) {
        return isMobile(account) || TextHelper.isValidEmail(account);
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html);
    }
}
