/*
 * Glide transformation that redraws a bitmap with rounded corners, taking the radius in dp and
 * converting it with the system display density. transform uses the per-instance radius, while the
 * static roundBitmap overload uses the static cornerRadius, which follows the last constructor
 * call.
 */
package com.bridavo.doctor.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 自定义的glide圆角转换
 */
public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Static, so each constructor call overwrites the radius used by roundBitmap(BitmapPool, Bitmap),
     * including for instances created earlier.
     */
    public static float cornerRadius;

    /**
     * Radius in pixels, fixed at construction; both the drawing and the disk cache key use it, so
     * transforms with different radii cache separately.
     */
    private final float instanceRadius;

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int radius) {
        // Example: radius 4 on a density 2.0 screen gives 8 px.
        cornerRadius = Resources.getSystem().getDisplayMetrics().density * radius;
        instanceRadius = cornerRadius;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used, so the result keeps the source bitmap's size.
        return roundBitmap(pool, toTransform, instanceRadius);
    }

    public static Bitmap roundBitmap(BitmapPool pool, Bitmap bmp) {
        return roundBitmap(pool, bmp, cornerRadius);
    }

    private static Bitmap roundBitmap(BitmapPool pool, Bitmap bmp, float radius) {
        if (bmp == null) {
            return null;
        }
        // If the pool returns null, a new ARGB_8888 bitmap of the same size is created.
        Bitmap bitmap = pool.get(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The shader paints the source pixels, and only the area inside one rounded rectangle the
        // size of the bitmap is drawn.
        BitmapShader shader = new BitmapShader(bmp, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rect = new RectF(0.0f, 0.0f, bmp.getWidth(), bmp.getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The class name plus the radius identify this transformation in Glide's disk cache key.
        messageDigest.update(("com.bridavo.doctor.utils.GlideRoundTransform" + instanceRadius).getBytes(CHARSET));
    }
}
