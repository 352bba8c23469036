/*
 * Shows a two-button prompt built from the DialogBindAliBinding layout; confirming reports result
 * 1 to the listener and then closes, while cancelling only closes and sends no callback.
 */
package com.belnelin.ddtb.ui.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import com.landario.common_dealer.dialog.LayoutDialog
import com.belnelin.ddtb.databinding.DialogBindAliBinding
import callback.ResultCallback

class AliBindDialog(context: Context, gravity: Int, callBack: ResultCallback?) :
    LayoutDialog<DialogBindAliBinding>(context, gravity, callBack) {

    override fun configureWindow(layoutParams: WindowManager.LayoutParams) {
    }

    override fun createContentView(): View {
        value = DialogBindAliBinding.inflate(layoutInflater)
        return value!!.root
    }

    /**
     * Dereferences value with !!, so it depends on createContentView having already assigned the
     * binding.
     */
    override fun bindData() {
        value!!.btnCancel.setOnClickListener { onCancel(it) }
        value!!.btnSure.setOnClickListener { onConfirm(it) }
    }

    private fun onCancel(view: View) {
        dismiss()
    }

    private fun onConfirm(view: View) {
        listener.onResult(1)
        dismiss()
    }
}
