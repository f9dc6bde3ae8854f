/*
 * An ImageSpan whose draw method centres the drawable vertically on the text line rather than
 * placing it on the baseline.
 */
package com.raltefen.trip.ui.editv2.overview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * 自定义ImageSpan，重写draw方法，实现图片与文字的居中对齐展示
 *
 */
public class CenterImageSpan extends ImageSpan {
    public CenterImageSpan(@NonNull Drawable drawable) {
        super(drawable);
    }

    public CenterImageSpan(@NonNull Bitmap bitmap) {
        super(bitmap);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The line centre is baseline y plus the average of ascent (negative) and descent, and
        // half the drawable height is subtracted from it. Example: y 100, ascent -40 and descent
        // 10 give a centre of 85, so a 30-pixel-tall drawable gets transY 70.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        // save and restore keep the translation from affecting later drawing on the canvas.
        canvas.save();
        //在Y轴方向平移
        canvas.translate(x, transY);
        //绘制图片
        drawable.draw(canvas);
        canvas.restore();
    }
}
