/*
 * Small views built in code. They are a two-layer rounded progress bar, a NestedScrollView that
 * reports its top and bottom and can run itself to the bottom, a FrameLayout with a corner badge,
 * and a full-cover loading view.
 */
package com.yj.zbsdk.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView

/** The download bar of a task: progress 0..100 drawn as a filled rounded bar. */
class CustomProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var state = 0

    var progress: Int = 0
        set(value) {
            // Values outside 0..100 are clamped, e.g. 150 draws as full; each set redraws.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    fun setState(state: Int) {
        this.state = state
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        paint.color = Color.parseColor("#FFE0D6")
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, paint)
        paint.color = Color.parseColor("#FF5A2B")
        // The fill spans progress percent of the width, e.g. 40 on a 200-pixel bar fills 80
        // pixels. The radius is half the height, so both layers have round ends.
        canvas.drawRoundRect(RectF(0f, 0f, width * progress / 100f, height.toFloat()), radius, radius, paint)
    }
}

/** A scroll view that can scroll itself to its end (start) and tells when it reaches either end. */
class CustomScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NestedScrollView(context, attrs) {

    interface OnScrollChangeListener {
        fun onScrollToEnd()
        fun onScrollToStart()
    }

    private var listener: OnScrollChangeListener? = null

    fun setOnScrollChangeListener(listener: OnScrollChangeListener) {
        this.listener = listener
    }

    fun start() {
        // Posted so the child has its laid-out height before the scroll distance is worked out.
        post {
            val end = (getChildAt(0)?.height ?: 0) - height
            // A child no taller than the view cannot scroll, so the end is reported at once.
            // Otherwise onScrollChanged reports it when the smooth scroll arrives.
            if (end <= 0) listener?.onScrollToEnd() else smoothScrollTo(0, end)
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // At the bottom, t plus the view's height reaches the child's height, e.g. 600 + 800 for a
        // 1400-pixel child.
        if (t == 0) listener?.onScrollToStart()
        else if (t + height >= (getChildAt(0)?.height ?: 0)) listener?.onScrollToEnd()
    }
}

/** A floating round button with a red badge that setNumVisible shows or hides. */
open class FloatFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val badge = View(context).apply {
        setBackgroundColor(Color.RED)
        visibility = GONE
    }

    init {
        // The badge is 8 dp square, in the top end corner.
        val size = (8 * resources.displayMetrics.density).toInt()
        addView(badge, LayoutParams(size, size, Gravity.TOP or Gravity.END))
    }

    fun setNumVisible(visible: Boolean) {
        badge.visibility = if (visible) VISIBLE else GONE
        // Raised above children added after it, so they do not hide it.
        badge.bringToFront()
    }
}

/** The appeal list's floating button (a FloatFrameLayout). */
class FloatFrameLayout1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FloatFrameLayout(context, attrs)

/** The first-load view of a screen: a spinner and a line of text. */
class LoadingInitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        // Clickable so taps do not reach the views beneath it while it covers them.
        isClickable = true
        setBackgroundColor(Color.WHITE)
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(TextView(context).apply { text = "加载中..." },
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM))
    }
}
