/*
 * Builds a vertical form of three labelled image slots. Tapping a slot stores its index in pending
 * and asks the BaseActivity host to pick a photo. A PHOTO_RESULT listener bound to that activity
 * puts the first returned path into the pending slot and shows that picture scaled down. The
 * submit button only calls the bottom listener, which reads the paths through idFront, idBack and
 * idHandle.
 */
package com.yj.zbsdk.module

import android.app.AlertDialog
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.base.EventKeys
import com.yj.zbsdk.core.base.PhotoResult
import com.yj.zbsdk.core.utils.BitmapUtils
import com.yj.zbsdk.core.utils.EventBus

/**
 * Asks for the three ID-card pictures (front, back, in hand), each picked from the gallery; the
 * confirm button hands them to the bottom listener.
 */
class IdCardDialog(private val context: Context) {

    interface DialogEventListener {
        fun onEnter()
    }

    /**
     * Index 0 is the front, 1 the back and 2 the in-hand picture. An empty string means that slot
     * has not been picked yet.
     */
    private val paths = arrayOf("", "", "")
    private val images = arrayOfNulls<ImageView>(3)
    /**
     * Stays -1 until a slot is tapped, so photo results that arrive before any tap are dropped.
     */
    private var pending = -1
    private var listener: DialogEventListener? = null
    private var dialog: AlertDialog? = null

    fun setBottomListener(listener: DialogEventListener) {
        this.listener = listener
    }

    fun idFront() = paths[0]
    fun idBack() = paths[1]
    fun idHandle() = paths[2]

    fun dismiss() = dialog?.dismiss()

    fun show() {
        val box = LinearLayout(context)
        box.orientation = LinearLayout.VERTICAL
        // 120 dp converted to pixels. It is used as each slot's height and as the bounds for
        // decoding the picture.
        val size = (120 * context.resources.displayMetrics.density).toInt()
        arrayOf("身份证正面", "身份证反面", "手持身份证").forEachIndexed { index, label ->
            box.addView(TextView(context).apply { text = label })
            val image = ImageView(context)
            image.setBackgroundColor(0xFFEEEEEE.toInt())
            image.setOnClickListener {
                pending = index
                (context as? BaseActivity)?.pickPhoto()
            }
            images[index] = image
            box.addView(image, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size))
        }
        (context as? BaseActivity)?.let { activity ->
            EventBus.get().register<PhotoResult?>(EventKeys.PHOTO_RESULT, null) { result ->
                val path = result?.paths?.firstOrNull()
                if (pending >= 0 && path != null) {
                    paths[pending] = path
                    images[pending]?.setImageBitmap(BitmapUtils.decodeSampled(path, size, size))
                }
            }.bind(activity)
        }
        dialog = AlertDialog.Builder(context).setTitle("实名认证").setView(box)
            .setPositiveButton("提交", null)
            .setNegativeButton("取消", null)
            .show()
        // Set after show so the button no longer closes the dialog by itself. The dialog stays
        // open until dismiss is called, as happens after a successful save.
        dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener { listener?.onEnter() }
    }
}
