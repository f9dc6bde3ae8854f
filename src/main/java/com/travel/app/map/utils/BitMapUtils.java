/*
 * Scales a bitmap by one factor on both axes, with filtering on.
 */
package com.travel.app.map.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * 图片缩放工具
 */
public class BitMapUtils {

    /**
     * 按比例缩放 bitmap，原图不变
     */
    public static Bitmap bitMapScale(Bitmap bitmap, float scale) {
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // Example: scale 0.5 on 200 by 100 gives 100 by 50.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
