/*
 * Clips the image to a rounded rectangle the size of the view, with its radius computed once at
 * construction.
 */
package com.yj.zbsdk.core.view.roundedImageView

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/** An ImageView with rounded corners (clipped to an 8dp outline). */
class RoundedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    init {
        // 8dp in pixels: density 3 gives a 24px radius.
        val radius = 8 * resources.displayMetrics.density
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) = outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
        // Without this, the outline would shape only shadows and the drawing would not be cut.
        clipToOutline = true
    }
}
