/*
 * Builds styled Android text for TextViews. Each applyX extension finds a target substring in a
 * SpannableString, attaches spans for click, bold, color, size or a drawable, and returns the same
 * instance, so calls can be chained. Each plain-named function wraps a String in a new
 * SpannableString and hands it to the matching extension. Apart from the regex variant, targets
 * are found with indexOf, so only the first occurrence is styled, and a missing target leaves the
 * text unchanged. All clickable spans share one timestamp held by the object, which throttles
 * clicks across every span.
 */
package com.belnelin.ddtb.util

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.belnelin.ddtb.widget.DrawableSpan
import java.util.regex.Pattern

object TextSpanUtils {
    /**
     * Time of the last accepted click in milliseconds. It is shared by every ThrottledClickSpan,
     * so a click on one span blocks clicks on any other span for one second.
     */
    private var clickTime: Long = 0


    /**
     *  可点击部分，1 秒内的重复点击会被忽略
     */
    private class ThrottledClickSpan(
        private val callback: ((v: View) -> Unit)?,
        private val color: Int?,
        private val needUnderLine: Boolean
    ) : ClickableSpan() {


        override fun onClick(widget: View) {
            // Ignored clicks do not update clickTime. For example, after a click accepted at 1000
            // ms, a click at 1800 ms is dropped (800 < 1000), and one at 2000 ms is accepted
            // because the difference is not below 1000.
            if ((System.currentTimeMillis() - clickTime) < 1000) return
            clickTime = System.currentTimeMillis()
            // A null callback still starts the one-second window but does nothing else.
            callback?.invoke(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            // The super call applies the link color and underline. A null color therefore keeps
            // the link color, and the underline stays unless needUnderLine is false.
            super.updateDrawState(ds)
            color?.let {
                ds.color = it
            }
            if (!needUnderLine) {
                ds.isUnderlineText = false
            }
        }
    }

    /**
     *  设置 SpannableString  textNeedClick 部分可点击
     */

    fun makeClickable(
        content: String,
        textNeedClick: String,
        callback: ((v: View) -> Unit)?,
        @ColorInt color: Int?,
        needUnderLine: Boolean = false
    ): SpannableString {
        var result = SpannableString(content)
        // applyClickable returns the same object it was called on, so this assignment keeps the
        // same instance.
        result = result.applyClickable(
            textNeedClick,
            callback,
            color,
            needUnderLine
        )
        return result
    }

    /**
     *  给SpannableString位置添加点击事件 textNeedClick部分可点击
     */

    fun SpannableString.applyClickable(
        textNeedClick: String,
        callback: ((v: View) -> Unit)?,
        @ColorInt color: Int?,
        needUnderLine: Boolean = false
    ): SpannableString {
        val string = this
        // Example: content "Read the Terms" with textNeedClick "Terms" gives startIndex 9 and
        // endIndex 14. If the target is absent, indexOf returns -1 and no span is set.
        val startIndex = string.toString().indexOf(textNeedClick)
        val endIndex = startIndex + textNeedClick.length
        if (startIndex >= 0) {
            // Flags of 0 are passed here, unlike the other helpers, which use
            // SPAN_EXCLUSIVE_INCLUSIVE.
            string.setSpan(
                ThrottledClickSpan(
                    callback,
                    color,
                    needUnderLine
                ), startIndex, endIndex, 0
            )
        }
        return string
    }


    /**
     *  设置 SpannableString  textNeedBold 部分加粗
     */
    fun SpannableString.applyBold(textNeedBold: String): SpannableString {
        val string = this
        val startIndex = string.toString().indexOf(textNeedBold)
        val endIndex = startIndex + textNeedBold.length
        if (startIndex >= 0) {
            // SpannableString text cannot be edited, so the inclusive end flag has no effect on
            // the text this method returns.
            string.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        return string
    }

    /**
     *  设置 SpannableString  textNeedBold 部分加粗
     */
    fun boldText(content: String, textNeedBold: String): SpannableString {
        val result = SpannableString(content)
        return result.applyBold(textNeedBold)
    }

    /**
     *  设置 SpannableString  textNeedBold 匹配模式 部分加粗
     */
    fun SpannableString.applyBoldPattern(textNeedBold: String): SpannableString {
        val string = this
        val sb = StringBuilder(string.toString())
        // textNeedBold is compiled as a regex, so regex metacharacters in it take their special
        // meaning, and every match is bolded, not only the first.
        val pattern = Pattern.compile(textNeedBold)
        // The matcher reads a StringBuilder copy of the text, while spans are set on the original
        // SpannableString.
        val matcher = pattern.matcher(sb)
        while (matcher.find()) {
            val startIndex = matcher.start()
            // The end is where the match ends. For the pattern
            // "ab" in "abcab", this bolds 0..2 and 3..5.
            val endIndex = matcher.end()
            if (startIndex >= 0) {
                string.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
        return string
    }

    /**
     *  设置 SpannableString  textNeedBold 匹配模式 部分加粗
     */
    fun boldPatternText(content: String, textNeedBold: String): SpannableString {
        val result = SpannableString(content)
        return result.applyBoldPattern(textNeedBold)
    }

    /**
     *  设置 SpannableString  textNeedColor 部分加成某个颜色
     */
    fun SpannableString.applyColor(
        textNeedColor: String,
        @ColorInt color: Int
    ): SpannableString {
        val string = this
        // Works the same as applyClickable: only the first occurrence is colored, and a missing
        // substring is skipped.
        val startIndex = string.toString().indexOf(textNeedColor)
        val endIndex = startIndex + textNeedColor.length
        if (startIndex >= 0) {
            string.setSpan(
                ForegroundColorSpan(color),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        return string
    }

    /**
     *  设置 SpannableString  textNeedColor 部分加成某个颜色
     */
    fun colorText(content: String, textNeedColor: String, @ColorInt color: Int): SpannableString {
        val result = SpannableString(content)
        return result.applyColor(textNeedColor, color)
    }

    /**
     *  设置 SpannableString  textNeedColor 部分加成某字号 某颜色
     */
    fun SpannableString.applyColorAndSize(
        textNeedColor: String, @ColorInt color: Int, size: Int
    ): SpannableString {
        val string = this
        val startIndex = string.toString().indexOf(textNeedColor)
        val endIndex = startIndex + textNeedColor.length
        if (startIndex >= 0) {
            // Color and size go on as two separate spans over the same range, so each one can be
            // removed on its own.
            string.setSpan(
                ForegroundColorSpan(color),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            string.setSpan(
                AbsoluteSizeSpan(size, true), startIndex, endIndex,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        return string
    }

    /**
     *  设置 SpannableString  textNeedColor 部分加成某字号 某颜色
     */
    fun colorAndSizeText(
        content: String,
        textNeedColor: String,
        @ColorInt color: Int,
        size: Int
    ): SpannableString {
        val result = SpannableString(content)
        return result.applyColorAndSize(textNeedColor, color, size)
    }

    /**
     *  设置 SpannableString  textNeedColor 部分都加上同一种颜色
     */
    fun SpannableString.applyColorToAll(
        vararg textNeedColor: String,
        @ColorInt color: Int
    ): SpannableString {
        val string = this
        textNeedColor.forEach {
            // Each target is searched from the start of the whole text. A target passed twice gets
            // two identical spans on its first occurrence, and later occurrences stay uncolored.
            val startIndex = string.toString().indexOf(it)
            val endIndex = startIndex + it.length
            if (startIndex >= 0) {
                string.setSpan(
                    ForegroundColorSpan(color),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
        return string
    }


    /**
     *  设置 SpannableString  textNeedColor 部分都加上同一种颜色
     */

    fun colorAllText(
        content: String,
        vararg textNeedColor: String,
        @ColorInt color: Int
    ): SpannableString {
        val result = SpannableString(content)
        // color must be passed by name, because it follows the vararg parameter. The spread
        // operator forwards the array as separate arguments.
        return result.applyColorToAll(*textNeedColor, color = color)
    }

    /**
     *  SpannableString  设置部分字符 大小
     */
    fun SpannableString.applyTextSize(textNeedColor: String, size: Int): SpannableString {
        val string = this
        val startIndex = string.toString().indexOf(textNeedColor)
        val endIndex = startIndex + textNeedColor.length
        if (startIndex >= 0) {
            // Same first-occurrence lookup as applyColor; size is in dip.
            string.setSpan(
                AbsoluteSizeSpan(size, true), startIndex, endIndex,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        return string
    }

    /**
     *  spannableString  设置部分字符 大小
     */
    fun textSizeText(
        content: String,
        textNeedColor: String,
        size: Int
    ): SpannableString {
        val result = SpannableString(content)
        return result.applyTextSize(textNeedColor, size)
    }

    /**
     *  spannableString  尾部添加图片
     */
    fun SpannableString.applyDrawableAtEnd(
        drawable: Drawable,
    ): SpannableString {
        val string = this
        // The span covers the last character, which the drawable replaces when drawn. On empty
        // text, startIndex would be -1.
        val startIndex = string.toString().length - 1
        val endIndex = string.toString().length
        string.setSpan(DrawableSpan(drawable), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return string
    }
    /**
     *  spannableString  尾部添加图片
     */
    fun drawableAtEnd(content: String,drawable: Drawable,
    ): SpannableString {
        // The trailing space gives the drawable a character of its own, so the last character of
        // content stays visible.
        val result = SpannableString(content + " ")
        return result.applyDrawableAtEnd(drawable)
    }


    /**
     * 下划线方法
     */
    fun underlineText(content: String): SpannableString {
        val html = SpannableString(content)
        // Covers the whole text from 0 to its length.
        html.setSpan(UnderlineSpan(), 0, html.length, 0)
        return html
    }


    /**
     *  TextView 字体下划线
     */
    fun TextView.underlineTextView() {
        // Only the plain string is kept, so any spans already on the view's text are replaced by a
        // single underline.
        text = underlineText(text.toString())
    }
}
