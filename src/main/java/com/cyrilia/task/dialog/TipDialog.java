/*
 * Shows a 220 dp wide message dialog whose text is passed to the constructor and set in initView.
 * Its confirm and cancel buttons only dismiss the dialog; the DialogCallback handed to the parent
 * class is never called in the shown code.
 */
package com.cyrilia.task.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.cyrilia.task.binding.TipDialogBinding;
import callback.DialogCallback;
import com.landario.common_dealer.utils.ScreenUtils;

public class TipDialog extends BaseBindingDialog<TipDialogBinding> {

    private String message;

    /**
     * Uses the two-argument parent constructor, unlike the account dialogs that pass two extra
     * false flags.
     */
    public TipDialog(Activity activity, String message, DialogCallback listener) {
        super(activity, listener);
        // Kept in a field because the binding does not exist yet at construction; initView applies
        // it later.
        this.message = message;
    }


    @Override
    public void initContentView() {
        binding = TipDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initWindowParams(WindowManager.LayoutParams attributes) {
        attributes.width = ScreenUtils.dpToPx(activity, 220);
    }

    /**
     * Left empty because the button listeners are attached in initView instead.
     */
    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // A null message reaches setText as is, and the label then shows no text.
        binding.messageText.setText(message);
        binding.confirmButton.setOnClickListener(v->{
            onConfirmClick(v);
        });
        binding.cancelButton.setOnClickListener(v->{
            onCancelClick(v);
        });
    }


    private void onConfirmClick(View view) {
        // Closes the dialog without calling any callback, exactly as the cancel button does.
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public void onClick(View v) {

    }

}
