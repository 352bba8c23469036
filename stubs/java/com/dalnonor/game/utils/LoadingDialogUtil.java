/* Stand-in of the game SDK's LoadingDialogUtil: one loading dialog at a time, over the activity that asked for it. */
package com.dalnonor.game.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public final class LoadingDialogUtil {
    private static ProgressDialog dialog;

    private LoadingDialogUtil() {
    }

    public static void show(Context context) {
        dismiss();
        if (!(context instanceof Activity) || ActivityUtil.isDestroyed(context)) {
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing() && !ActivityUtil.isDestroyed(dialog.getContext())) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}

