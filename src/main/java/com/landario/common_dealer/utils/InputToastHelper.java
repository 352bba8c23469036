/*
 * Shows and hides the soft keyboard for a given EditText and passes toast messages to
 * com.hjq.toast calls. Every toast method first drops null, blank or "0" messages via
 * TextHelper.isNotEmptyOrZero, and showToastRes and showFilteredToast also drop any message
 * containing "操作失败" or "读取数据失败". showToastRes resolves its text through
 * BaseApplication.getContext().
 */
package com.landario.common_dealer.utils;

import android.app.Application;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.landario.common_dealer.base.BaseApplication;

public class InputToastHelper {

    public static void hideKeyboard(Context mActivity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing happens when the service or the field is null; hiding uses the field's window
        // token.
        if (imm != null) {
            if (editText != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    public static void initToast(Application application) {
        com.hjq.toast.Toaster.init(application);
    }

    public static void showKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (editText != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    public static void showToast(String message) {
        if (TextHelper.isNotEmptyOrZero(message)) {
            com.hjq.toast.Toaster.show(message);
        }
    }

    public static void show(String message) {
        showToast(message);
    }

    //自定义显示
    public static void showStyledToast(String message) {
        if (TextHelper.isNotEmptyOrZero(message)) {
            // Fills a ToastParams with Toast.LENGTH_LONG, the message and a BlackToastStyle, then
            // passes it to Toaster.show.
            com.hjq.toast.ToastParams customToast = new com.hjq.toast.ToastParams();
            customToast.duration = Toast.LENGTH_LONG;
            customToast.text = message;
            customToast.style = new com.hjq.toast.style.BlackToastStyle();
            com.hjq.toast.Toaster.show(customToast);
        }
    }

    public static void showToastRes(@StringRes int id) {
        // getText may return styled text; toString keeps only the characters, which the filter
        // below then checks.
        String message = BaseApplication.getContext().getResources().getText(id).toString();
        if (TextHelper.isNotEmptyOrZero(message)) {
            if (!message.contains("操作失败") && !message.contains("读取数据失败")) {
                com.hjq.toast.Toaster.showShort(message);
            }
        }
    }

    // 过滤失败提示后显示
    public static void showFilteredToast(String message) {
        if (TextHelper.isNotEmptyOrZero(message)) {
            if (!message.contains("操作失败") && !message.contains("读取数据失败")) {
                com.hjq.toast.Toaster.showShort(message);
            }
        }
    }
}
