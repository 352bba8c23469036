/*
 * Measures every child with its margins, then runs one shared row walk twice. In onMeasure the
 * walk only yields the total height; in onLayout it places each child at the offset it hands over.
 * Both passes walk the same measured sizes at the same width, so the rows found while measuring
 * are the rows laid out.
 */
package com.yj.zbsdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/** Lays its children out in rows, wrapping to a new row when one is full. */
class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    /**
     * These overrides give children MarginLayoutParams from XML, from defaults or from other
     * params, which the cast in placeChildren relies on.
     */
    override fun generateLayoutParams(attrs: AttributeSet?) = MarginLayoutParams(context, attrs)
    override fun generateDefaultLayoutParams() = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    override fun generateLayoutParams(p: LayoutParams?) = MarginLayoutParams(p)
    override fun checkLayoutParams(p: LayoutParams?) = p is MarginLayoutParams

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (i in 0 until childCount) {
            measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightMeasureSpec, 0)
        }
        // The row width is the spec's size less horizontal padding; the no-op callback keeps only
        // the height.
        val height = placeChildren(MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight) { _, _, _, _ -> }
        // Width always takes the spec's full size. Height is the rows plus padding, resolved
        // against the spec; e.g. AT_MOST 300 with 420 wanted gives 300.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // onLayout uses the same padded width, so children wrap where they did when measuring.
        placeChildren(r - l - paddingLeft - paddingRight) { child, lp, x, y ->
            val left = paddingLeft + x + lp.leftMargin
            val top = paddingTop + y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        }
    }

    /** Walks the measured children in rows no wider than maxWidth, handing each its row place; returns the rows' height. */
    private inline fun placeChildren(maxWidth: Int, place: (child: View, lp: MarginLayoutParams, x: Int, y: Int) -> Unit): Int {
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // A child wraps when it would overflow, unless it is first in its row, so a child
            // wider than maxWidth gets a row to itself. With maxWidth 300 and widths 120, 120,
            // 120, the third child starts row two at the first row's height.
            if (x + w > maxWidth && x > 0) {
                x = 0
                y += rowHeight
                rowHeight = 0
            }
            place(child, lp, x, y)
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
        // y is the top of the last row, so adding that row's height gives the total; with no
        // children it is 0.
        return y + rowHeight
    }
}
