/*
 * Static helpers that show, hide or toggle the soft keyboard through the system
 * InputMethodManager. Each one fetches that service from the given Context on every call, and none
 * of them keeps state.
 */
package com.landario.common_dealer.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputMethodUtils {
    /**
     * 判断输入法是否处于活动状态
     */
    public static boolean isInputMethodActive(Context activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The no-argument isActive reports whether the input method is active for any view in this
        // process, not for one particular view.
        return imm.isActive();
    }

    /**
     * 开关键盘
     */
    public static void toggleInputMethod(Context activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // With showFlags 0 and HIDE_NOT_ALWAYS, this hides the keyboard if it is shown and shows
        // it if it is hidden.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Context mcontext, Activity activity) {
        InputMethodManager imm = (InputMethodManager) mcontext.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The window token comes from the activity's focused view, so the keyboard can only be
        // hidden while some view in that activity holds focus.
        View focusView = activity.getCurrentFocus();
        // 没有获得焦点的控件时无需隐藏
        if (focusView == null) {
            return;
        }
        imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 开关键盘
     * isHide 是否隐藏
     */
    public static void switchKeyboard(Context mcontext, View view, boolean isHide) {
        InputMethodManager imm = (InputMethodManager) mcontext.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (isHide) {
            // Hiding needs only the view's window token, while showing below passes the view
            // itself to showSoftInput.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
