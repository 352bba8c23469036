/*
 * Draws a circular progress badge. A grey disc sits under a filled wedge that starts at the top
 * and sweeps clockwise in proportion to progress/total. A white inner disc then covers all but a
 * 3dp ring, and the "progress/total" text is centred on top. setProgress stores both numbers,
 * recomputes the sweep and calls invalidate to trigger a redraw.
 */
package com.belnelin.ddtb.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.MyApplication;

/**
 * 自定义圆型进度条
 */

public class TaskProgressView extends View {


    /**
     * -90 degrees places the start of the arc at the twelve o'clock position.
     */
    private float startAngle = -90f;
    /**
     * Evaluates to 0, so no arc is drawn until setProgress is called.
     */
    private float sweepAngle = 360f * 1.0f * 0 / 100;

    public TaskProgressView(Context context) {
        super(context);
        this.context = context;
    }

    public TaskProgressView(Context context,
                            AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    private Context context;

    public void setProgress(int form, int total) {
        progress = form;
        this.total = total;
        // For example, setProgress(3, 12) gives 360 * 3 / 12 = 90 degrees, a quarter ring.
        sweepAngle = 360f * 1.0f * progress / total;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The width alone sets the diameter and centre, so on a view taller than it is wide the
        // circle sits at the top.
        int cx = getMeasuredWidth();
        Paint bgPaint = new Paint();
        //去锯齿
        bgPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.parseColor("#eaeaea"));
        bgPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx / 2, cx / 2, cx / 2, bgPaint);

        Paint outPaint = new Paint();
        //去锯齿
        outPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        RectF ov = new RectF();

        outPaint.setColor(getResources().getColor(R.color.soft));
        outPaint.setStyle(Paint.Style.FILL);

        ov.set(0, 0, cx, cx);

        // useCenter true draws a filled wedge; the white disc drawn next leaves only its outer 3dp
        // visible as the ring.
        canvas.drawArc(ov, startAngle, sweepAngle, true, outPaint);

        Paint inPaint = new Paint();
        //去锯齿
        inPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        inPaint.setColor(getResources().getColor(R.color.white));
        inPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx / 2, cx / 2, cx / 2 - ScreenUtils.dpToPx(context, 3), inPaint);

        String str = progress + "/" + total;
        float x = 0;
        Paint paint = new Paint();
        //去锯齿
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.LEFT);
        float size = ScreenUtils.spToPx(MyApplication.getInstance2(), 14);
        paint.setTextSize(size);
        paint.setColor(getResources().getColor(R.color.black));
        Typeface typeface = MyApplication.getInstance2().mediumTypeface;
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        // Subtracting the measured text width from the view width and halving it centres the text
        // horizontally.
        x = (getWidth() - paint.measureText(str)) / 2;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Shifting the baseline by (|ascent| - descent) / 2 below the middle centres the glyphs
        // vertically.
        float pyY = cx / 2 + (Math.abs(fm.ascent) - fm.descent) / 2;
        canvas.drawText(str, x, pyY, paint);
    }


    /**
     * These defaults are drawn as the text "12/42" until setProgress runs, while the arc starts
     * empty.
     */
    private int progress = 12;
    private int total = 42;

}
