package com.yj.zbsdk.core.view.recylerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A vertical list that sits inside a scrolling page (no scrolling of its own). */
class CofferRecycleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    init {
        layoutManager = LinearLayoutManager(context)
        isNestedScrollingEnabled = false
    }
}
