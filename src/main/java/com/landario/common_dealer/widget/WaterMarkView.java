/*
 * View that fills its area with a grid of repeated text, rotated by degrees, as a watermark.
 * Values come from XML attributes at construction or from the setter chain, which ends in
 * applyParams storing all of them and calling invalidate. onLayout records the size and doubles
 * it. onDraw tiles rows and columns over that doubled area, shifted and rotated about the view
 * center so the tilted grid still covers the corners. onMeasure uses the doubled size for
 * wrap_content.
 */
package com.landario.common_dealer.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.landario.common_dealer.R;
import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.utils.ScreenUtils;

public class WaterMarkView extends View {
    private static final String TAG = WaterMarkView.class.getSimpleName();

    private int viewWidth;
    private int viewHeight;
    /**
     * Twice the laid-out size (scale 2). The 300 defaults are used only until the first layout,
     * for example by onMeasure under wrap_content.
     */
    private int scaledWidth = 300;
    private int scaledHeight = 300;

    private String text = "可乐";
    private float hSpace = 50;
    private float vSpace = 20;
    private int scale = 2;
    private int degrees = -30;
    private int bgColor = 0;
    /**
     * Field initializers run before the constructor body, so parseAttributes overwrites these
     * defaults when attributes are given.
     */
    private int textColor = getResources().getColor(R.color.color_50aeaeae);
    private float textSize = 13;

    public WaterMarkView(@NonNull Context context) {
        this(context, null);
    }

    public WaterMarkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(context, attrs);
    }

    public void parseAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WaterMarkView);
            String attrText = typedArray.getString(R.styleable.WaterMarkView_text);
            if (attrText != null) {
                text = attrText;
            }
            hSpace = typedArray.getDimension(R.styleable.WaterMarkView_hSpace, 50);
            vSpace = typedArray.getDimension(R.styleable.WaterMarkView_vSpace, 20);
            degrees = typedArray.getInteger(R.styleable.WaterMarkView_degrees, -30);
            bgColor = typedArray.getColor(R.styleable.WaterMarkView_bgColor, 0);
            textColor = typedArray.getColor(R.styleable.WaterMarkView_textColor, ContextCompat.getColor(context, R.color.color_50aeaeae));
            // Default text size is 14 passed through ScreenUtils.toPx, unlike the bare 13 of the
            // field initializer.
            textSize = typedArray.getDimension(R.styleable.WaterMarkView_textSize, ScreenUtils.toPx(context, 14));
            typedArray.recycle();
        } else {
            // With no attributes only the text size changes; every other field keeps its
            // initializer value.
            textSize = ScreenUtils.toPx(context, 14);
        }
    }

    public void setParams(String mText) {
        setTextSpacing(mText, hSpace, vSpace);
    }

    public void setTextSpacing(String mText, float mHSpace, float mVSpace) {
        setTextSpacingDegrees(mText, mHSpace, mVSpace, degrees);
    }

    public void setTextSpacingDegrees(String mText, float mHSpace, float mVSpace, int mDegrees) {
        // Keeps the current background, text color and size and replaces only text, spacing and
        // angle.
        applyParams(mText, mHSpace, mVSpace, mDegrees, bgColor, textColor, textSize);
    }

    public void applyParams(String mText, float mHSpace, float mVSpace, int mDegrees, int mBackground, int mTextColor, float mTextSize) {
        text = mText;
        hSpace = mHSpace;
        vSpace = mVSpace;
        degrees = mDegrees;
        bgColor = mBackground;
        textColor = mTextColor;
        textSize = mTextSize;
        // invalidate schedules onDraw so the new values show on the next frame.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWatermark(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
        // For a 1080×1920 view this gives a 2160×3840 drawing area.
        scaledWidth = viewWidth * scale;
        scaledHeight = viewHeight * scale;
    }

    private void drawWatermark(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect bounds = new Rect();
        paint.setTextSize(textSize);
        Typeface typeface = BaseApplication.getInstance().titleTypeface;
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        // Bounds are measured with the same size and typeface used for drawing, so the spacing
        // matches the glyphs actually drawn.
        paint.getTextBounds(text, 0, text.length(), bounds);
        int textWidth = bounds.width();
        int textHeight = bounds.height();

        // 绘制文字的宽高（包括间距）
        float textW = textWidth + hSpace;
        float textH = textHeight + vSpace;

        // 列数(扩大2倍以使其足够在屏幕上旋转)
        int columns = (int) ((float) scaledWidth / textW + 0.5);
        // 行数(扩大2倍以便在屏幕上足够旋转)
        int rows = (int) ((float) scaledHeight / textH + 0.5);

        float startX = hSpace / 2;
        // The first baseline sits one text height plus half the vertical gap down, and the first
        // column half the horizontal gap in, so the top-left cell starts inside the area.
        float startY = textHeight + vSpace / 2;

        // The default bgColor 0 is fully transparent, so no background shows unless one is set.
        canvas.drawColor(bgColor);
        paint.setColor(textColor);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        //旋转画布
        canvas.save();
        // For a view of width W the grid spans 0 to 2W. Shifting by scaledWidth/4 = W/2 places it
        // from -W/2 to 1.5W, centered on the view; the same holds for height.
        float px = -(scaledWidth / 4);
        float py = -(scaledHeight / 4);
        canvas.translate(px, py);
        // The pivot (scaledWidth/2, scaledHeight/2) in shifted coordinates is the view's own
        // center. Canvas.rotate turns clockwise for positive angles, so the default -30 tilts text
        // up to the right.
        canvas.rotate(degrees, scaledWidth / 2, scaledHeight / 2);

        float x = startX;
        float y = startY;
        for (int i = 0; i < columns; i++) {
            x = i * textW + startX;
            for (int j = 0; j < rows; j++) {
                y = j * textH + startY;
                // Draws rows × columns strings each frame; for example, 18 columns by 60 rows is
                // 1080 drawText calls.
                canvas.drawText(text, x, y, paint);
            }
        }
        //还原画布
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Each side measured as AT_MOST, as with wrap_content, takes the doubled size from the
        // last layout, capped at the size the parent allows; sides measured EXACTLY keep their
        // given size. When neither side is AT_MOST, super's measurement stands.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(Math.min(scaledWidth, widthSize), Math.min(scaledHeight, heightSize));
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(Math.min(scaledWidth, widthSize), heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, Math.min(scaledHeight, heightSize));
        }
    }
}
