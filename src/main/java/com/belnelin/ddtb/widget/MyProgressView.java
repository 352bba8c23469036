/*
 * Download button that fills from the left with the download progress. setProgress shows the
 * running percentage, showProgress keeps the fill under another label (for example a paused
 * download), and setBtn turns it back into a plain button whose label getPreStr returns.
 */
package com.belnelin.ddtb.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyProgressView extends AppCompatTextView {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private boolean showFill;
    private String preStr = "";

    public MyProgressView(Context context) {
        this(context, null);
    }

    public MyProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.argb(80, 255, 255, 255));
    }

    public void setProgress(int progress) {
        showProgress(true, "下载中" + progress + "%", progress);
    }

    public void showProgress(boolean show, String text, int progress) {
        this.showFill = show;
        this.progress = Math.max(0, Math.min(100, progress));
        setText(text);
        invalidate();
    }

    public void setBtn(String text) {
        showFill = false;
        preStr = text;
        setText(text);
        invalidate();
    }

    public String getPreStr() {
        return preStr;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showFill) {
            canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), fillPaint);
        }
    }
}
