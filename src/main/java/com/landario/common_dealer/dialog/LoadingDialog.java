/*
 * The screens' "loading" dialog: the dialog_loading layout on a transparent window that
 * a tap outside does not close.
 */
package com.landario.common_dealer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.landario.common_dealer.R;
import com.landario.common_dealer.databinding.DialogLoadingBinding;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.Theme_TransparentDialog);
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
    }
}
