/*
 * Watches every global layout pass of the activity's decor view and compares the visible frame's
 * height with the last accepted one. A drop of more than 200 pixels is reported as the keyboard
 * showing, and a rise of more than 200 as it hiding. The listener can be set later; changes before
 * that still move the baseline silently.
 */
package com.yj.zbsdk.utils

import android.app.Activity
import android.graphics.Rect

/** Tells when the soft keyboard opens or closes, from the change of the window's visible height. */
class SoftKeyBoardListener(activity: Activity) {

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    private var listener: OnSoftKeyBoardChangeListener? = null
    /**
     * The baseline height; 0 means no layout pass has been seen yet, so the first pass only
     * records it.
     */
    private var visibleHeight = 0

    init {
        val root = activity.window.decorView
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            root.getWindowVisibleDisplayFrame(rect)
            val height = rect.height()
            if (visibleHeight == 0) {
                visibleHeight = height
            } else if (visibleHeight - height > 200) {
                listener?.keyBoardShow(visibleHeight - height)
                visibleHeight = height
            } else if (height - visibleHeight > 200) {
                listener?.keyBoardHide(height - visibleHeight)
                visibleHeight = height
            }
        }
    }

    fun setListener(listener: OnSoftKeyBoardChangeListener) {
        this.listener = listener
    }
}
