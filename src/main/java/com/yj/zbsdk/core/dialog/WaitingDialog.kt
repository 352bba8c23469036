/*
 * Builds a modal box with a spinner above one line of text; setMessage and showDialog return the
 * dialog itself so calls can be chained, as ResponseCallback does with setMessage.
 */
package com.yj.zbsdk.core.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A small modal "please wait" box with a message. */
class WaitingDialog(context: Context?) : Dialog(context!!) {
    private val text = TextView(context)

    init {
        val box = LinearLayout(context)
        box.orientation = LinearLayout.VERTICAL
        box.gravity = Gravity.CENTER
        box.setPadding(48, 36, 48, 36)
        box.addView(ProgressBar(context))
        box.addView(text)
        setContentView(box)
        // Back presses and outside taps do not close it, so whoever shows it must call dismiss.
        setCancelable(false)
    }

    fun setMessage(message: String): WaitingDialog {
        text.text = message
        return this
    }

    fun showDialog(): WaitingDialog {
        show()
        return this
    }
}
