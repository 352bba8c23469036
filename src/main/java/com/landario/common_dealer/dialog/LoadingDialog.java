/*
 * The screens' "loading" dialog: the dialog_loading layout on a transparent window that
 * a tap outside does not close.
 */
package com.landario.common_dealer.dialog;

import android.app.Dialog;
import android.content.Context;

import com.landario.common_dealer.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.Theme_TransparentDialog);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
