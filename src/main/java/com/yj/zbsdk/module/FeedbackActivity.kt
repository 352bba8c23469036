/*
 * Runs a feedback form: an image grid capped at six items, a reason field with a live length
 * counter, and a commit button that opens a success dialog. Photo results posted on the event bus
 * under PHOTO_RESULT reach the grid only after register has run from initData.
 */
package com.yj.zbsdk.module

import sdk.common.core.event.bus.EventCallback
import sdk.common.core.event.bus.EventKeys
import sdk.common.core.event.bus.entity.PhotoResult

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.yj.zbsdk.R
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.dialog.SuccessHintDialog
import com.yj.zbsdk.view.NineRecylerView

class FeedbackActivity  : BaseActivity() {
    override fun onBindLayout(): Int {
    return R.layout.zb_activity_feedback
}
    override fun initData() {
        findViewById<NineRecylerView>(R.id.mNineRecylerView).setMaxNum(6)
        findViewById<EditText>(R.id.etReason).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The counter shows the current length over a fixed 100. For example, 37 typed
                // characters show "37/100".
                findViewById<TextView>(R.id.tv_tips).setText(s.length.toString() + "/" + 100)
            }
            override fun beforeTextChanged(s:CharSequence?, start:Int, count:Int, after:Int) {}
            override fun onTextChanged(s:CharSequence?, start:Int, before:Int, count:Int) {}
        })
        register()
    }
    override  fun initListener() {
        findViewById<TextView>(R.id.btnCommit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v:View?) {
                // The click only shows the dialog. The reason text and the picked images are not
                // read here.
                SuccessHintDialog.builder(this@FeedbackActivity).show()
            }
        })
    }
    private fun register() {
        addListener(EventKeys.PHOTO_RESULT, object : EventCallback<PhotoResult> {
            override fun onEvent(photoResult:PhotoResult) {
                // Each result goes unchanged to the grid's onResult, which is looked up again on
                // every event.
                findViewById<NineRecylerView>(R.id.mNineRecylerView).onResult(photoResult)
            }
        })
    }

}
