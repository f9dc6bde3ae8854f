/*
 * Glide bitmap transformation that center-crops an image to the requested size. It then draws the
 * crop through a shader onto a same-size ARGB_8888 bitmap, clipped to a rounded rectangle. With
 * isTop set, it also paints a square-cornered rectangle from 100 px down to the bottom. That
 * squares off the lower corners, so only the top corners stay rounded.
 */
package com.raltefen.biz_find.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * @Description 圆角处理
 */
public class GlideRoundTransform extends BitmapTransformation {

    private float radius = 0f;
    private boolean isTop;

    /**
     * dp is converted to pixels with the system display density, e.g. 4 dp at density 3 gives a 12
     * px corner radius.
     */
    public GlideRoundTransform(int dp, boolean isTop) {
        this.isTop = isTop;
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    public GlideRoundTransform() {
        this(4, false);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // Reuses a pooled bitmap of the source size when the pool has one, otherwise allocates a
        // new one.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        if (isTop){
            // The 100 is raw pixels, not dp, so the squared region starts at the same pixel row on
            // every screen density.
            canvas.drawRect(new RectF(0,100,source.getWidth(),source.getHeight()), paint);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
