/*
 * Glide bitmap transformation that first center-crops to the target size, then redraws the result
 * with rounded corners, with a stroked border when a border color is given. Radius and border
 * width are given in dp and multiplied by the system display density. roundCrop and
 * drawRoundedPath read the fields set by this instance's constructor.
 */
package com.landario.common_dealer.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class RoundedCornersTransform extends CenterCrop {

    /**
     * Each instance keeps its own values, set by its constructor.
     */
    private float radius = 0f; // 图片圆角大小
    /**
     * -1 means no border. An opaque white ColorInt also equals -1, so asking for a white border
     * draws none.
     */
    private int strokeColor = -1; // 边框颜色
    private float strokeWidth; // 边框宽度

    /**
     * 设置圆角，默认 4dp
     */
    public RoundedCornersTransform(Context context) {
        this(context, 4);
    }

    /**
     * 设置圆角
     */
    public RoundedCornersTransform(Context context, int radius) {
        // At density 3.0 the default radius of 4 becomes 12 pixels.
        this.radius = Resources.getSystem().getDisplayMetrics().density * radius;
    }

    /**
     * 设置圆角及边框
     *
     * @param radius      圆角度数
     * @param strokeColor 边框颜色
     * @param strokeWidth 边框宽度大小
     */
    public RoundedCornersTransform(Context context, float radius, @ColorInt int strokeColor, float strokeWidth) {
        this.radius = Resources.getSystem().getDisplayMetrics().density * radius;
        this.strokeColor = strokeColor;//边框颜色
        this.strokeWidth = Resources.getSystem().getDisplayMetrics().density * strokeWidth;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // CenterCrop scales and crops to outWidth × outHeight first, so the rounding applies to
        // the final size.
        Bitmap transform = super.transform(pool, toTransform, outWidth, outHeight);
        return roundCrop(pool, transform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Reuses a bitmap of matching size from Glide's pool when one is there, otherwise
        // allocates a new ARGB_8888 one.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // A CLAMP BitmapShader makes any shape painted with this paint show the source pixels at
        // the same positions, so drawing a rounded rectangle copies only that region of the image.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        if (strokeColor != -1) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setColor(strokeColor);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(strokeWidth);
            drawRoundedPath(canvas, paint, source.getWidth(), source.getHeight(), borderPaint);
        } else {
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
        }
        return result;
    }

    private void drawRoundedPath(Canvas canvas, Paint paint, float width, float heigth, Paint borderPaint) {
        //让path外围矩形缩放边框宽度的一半 避免边框画出bitmap范围 被切割
        float halfWidth = strokeWidth / 2;
        Path path = new Path();
        float[] radii = new float[8];
        // 四个角都设置圆角
        int correct = 15;

        for (int i = 3; i >= 0; i--) {
            // correct is 15, binary 1111; bit i set gives both radii of corner i the radius. The
            // corners follow Path.addRoundRect order: top-left, top-right, bottom-right,
            // bottom-left. Clearing a bit squares that corner.
            radii[i * 2 + 1] = ((correct >> i) & 1) > 0 ? radius : 0;
            radii[i * 2] = ((correct >> i) & 1) > 0 ? radius : 0;
        }
        path.addRoundRect(new RectF(halfWidth, halfWidth, width - halfWidth, heigth - halfWidth), radii, Path.Direction.CW);
        // The image fill is drawn before the border on the same path, so the border lies on top of
        // the image's edge.
        canvas.drawPath(path, paint);
        canvas.drawPath(path, borderPaint);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
