/*
 * Shows a two-button logout prompt from the DialogLogoutBinding layout; the sure button sends
 * result 1 to the listener and then dismisses, while cancel just dismisses with no result.
 */
package com.belnelin.ddtb.ui.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import com.landario.common_dealer.dialog.LayoutDialog
import com.belnelin.ddtb.databinding.DialogLogoutBinding
import callback.ResultCallback

class LogoutDialog(context: Context, gravity: Int, callBack: ResultCallback?) :
    LayoutDialog<DialogLogoutBinding>(context, gravity, callBack) {

    override fun configureWindow(layoutParams: WindowManager.LayoutParams) {
    }

    override fun createContentView(): View {
        value = DialogLogoutBinding.inflate(layoutInflater)
        return value!!.root
    }

    /**
     * The binding is read with !!, so this relies on createContentView having inflated and stored
     * it first.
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
