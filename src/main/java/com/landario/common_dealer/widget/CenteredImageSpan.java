/*
 * Image span that draws its drawable centered vertically in the line box instead of on the
 * baseline. It also rewrites the line's font metrics from the drawable and text heights. The
 * span's width is the drawable's right bound.
 */
package com.landario.common_dealer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Uses the drawable's bounds.bottom as its height. With top 0, bottom 60 and a 40-pixel
        // drawable, dy is 10, so the image fills rows 10 to 50.
        int dy = (bottom - top - drawable.getBounds().bottom) / 2;
        canvas.translate(x, top + dy);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect bounds = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int textHeight = fmPaint.descent - fmPaint.ascent;
            int drawableHeight = bounds.bottom - bounds.top;
            // With a 40-pixel drawable and 30-pixel text height, top is 5 and bottom is 35. ascent
            // and top then become -35, and descent and bottom become 5.
            int top = drawableHeight / 2 - textHeight / 2;
            int bottom = drawableHeight / 2 + textHeight / 2;
            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.descent = top;
            fm.bottom = top;
        }
        // The advance width is bounds.right, which matches the drawable's width when its bounds
        // start at x 0.
        return bounds.right;
    }
}
