/*
 * Shows a version prompt whose tip is rendered from HTML and whose cancel button can be hidden;
 * cancel reports result 2 and closes, confirm reports result 1.
 */
package com.belnelin.ddtb.ui.dialog

import android.content.Context
import android.text.Html
import android.view.View
import android.view.WindowManager
import com.landario.common_dealer.dialog.LayoutDialog
import com.belnelin.ddtb.databinding.DialogVersionBinding
import callback.ResultCallback

class VersionDialog(context: Context, gravity: Int, callBack: ResultCallback?) :
    LayoutDialog<DialogVersionBinding>(context, gravity, callBack) {

    override fun configureWindow(layoutParams: WindowManager.LayoutParams) {
    }

    override fun createContentView(): View {
        value = DialogVersionBinding.inflate(layoutInflater)
        return value!!.root
    }

    override fun bindData() {
        cancelable = false
        cancelOnTouchOutside = false
        value!!.btnCancelDialogVersion.setOnClickListener { onCancel(it) }
        value!!.btnSureDialogVersion.setOnClickListener { onConfirm(it) }
    }

    /**
     * Safe calls mean nothing changes if the binding does not exist yet; hiding the cancel button
     * is one-way, since a later call with true never shows it again.
     */
    fun showTip(tip: String?, isShowCancel: Boolean) {
        value?.tvTipDialogVersion?.text = Html.fromHtml(tip)
        if (!isShowCancel) {
            value?.btnCancelDialogVersion?.visibility = View.GONE
        }
    }

    private fun onCancel(view: View) {
        listener.onResult(2)
        dismiss()
    }

    // The dialog stays open after confirming
    private fun onConfirm(view: View) {
        listener.onResult(1)
    }
}
