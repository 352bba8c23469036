/* Stand-in for the XianWan SDK's toast helper (vendor, not served): a plain short toast. */
package com.xianwan.sdklibrary.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
