/*
 * Glide transformation that crops a bitmap to a centred circle and, when built with the
 * three-argument constructor, strokes a border ring inside the circle's edge. transform ignores
 * the requested output size and delegates to circleCrop, which reuses a pooled bitmap when one is
 * available.
 */
package com.belnelin.ddtb.custom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircleBorderTransformation extends BitmapTransformation {

    /**
     * 边框画笔
     */
    private Paint borderPaint;
    /**
     * 边框宽度
     */
    private float borderWidth;

    /**
     * Leaves borderPaint null and borderWidth 0, so circleCrop draws the circle with no border.
     */
    public CircleBorderTransformation(Context context) {
    }

    public CircleBorderTransformation(Context context, int borderDpWidth, int borderColor) {
        super();
        // Converts dp to pixels with the system density: 2 dp at density 3 gives 6 px.
        borderWidth = Resources.getSystem().getDisplayMetrics().density * borderDpWidth;
        borderPaint = new Paint();
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        // The square's side shrinks by half the border width, and the crop is centred. Example: a
        // 200x300 source with a 6 px border gives size 197, x 1 and y 51.
        int size = (int) (Math.min(source.getWidth(), source.getHeight()) - (borderWidth / 2));
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (borderPaint != null) {
            // A stroke is drawn centred on its path, so pulling the radius in by half the stroke
            // width keeps the ring inside the bitmap. With size 197 and a 6 px border, r is 98.5
            // and the ring radius is 95.5.
            float borderRadius = r - borderWidth / 2;
            canvas.drawCircle(r, r, borderRadius, borderPaint);
        }
        return result;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

}
