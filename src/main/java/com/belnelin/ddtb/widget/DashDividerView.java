/*
 * A dashed horizontal line across the view's width, drawn at its vertical middle.
 */
package com.belnelin.ddtb.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DashDividerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashDividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paint.setColor(Color.parseColor("#DDDDDD"));
        // The stroke is 1dp thick, and the dashes are 4dp long with 3dp gaps; at density 3 that
        // makes 12px dashes and 9px gaps, starting at phase 0.
        paint.setStrokeWidth(density);
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the height keeps the line centred at any layout height. The line spans the full
        // width and ignores padding.
        float y = getHeight() / 2f;
        canvas.drawLine(0, y, getWidth(), y, paint);
    }
}
