/*
 * A Runnable that scrolls a NestedScrollView fully down on its next queue pass.
 */
package com.yj.zbsdk.adapter

import android.view.View
import androidx.core.widget.NestedScrollView

class ScrollToBottom(private val scroll:NestedScrollView) : Runnable {

    override fun run() {
        scroll.post(Runnable {
            scroll.fullScroll(View.FOCUS_DOWN)
        })
    }


}
