/*
 * Shows a two-button exit prompt from the DialogExitBinding layout; the sure button reports result
 * 1 to the listener before dismissing, and the cancel button dismisses without notifying anyone.
 */
package com.belnelin.ddtb.ui.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import com.landario.common_dealer.dialog.LayoutDialog
import com.belnelin.ddtb.databinding.DialogExitBinding
import callback.ResultCallback

class ExitDialog(context: Context, gravity: Int, callBack: ResultCallback?) :
    LayoutDialog<DialogExitBinding>(context, gravity, callBack) {

    override fun configureWindow(layoutParams: WindowManager.LayoutParams) {
    }

    override fun createContentView(): View {
        value = DialogExitBinding.inflate(layoutInflater)
        return value!!.root
    }

    /**
     * Both listeners read value with !!, so createContentView must already have stored the
     * binding.
     */
    override fun bindData() {
        value!!.cancelButton.setOnClickListener { onCancel(it) }
        value!!.sureButton.setOnClickListener { onConfirm(it) }
    }

    private fun onCancel(view: View) {
        dismiss()
    }

    private fun onConfirm(view: View) {
        listener.onResult(1)
        dismiss()
    }
}
