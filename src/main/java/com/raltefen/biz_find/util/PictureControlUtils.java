/*
 * Image helpers built on Glide and Android graphics. displayViewBackground loads a URL into an
 * ImageView and, when the bitmap arrives, sets a blurred version of it as another view's
 * background. The blur goes through getGaussianBlur to fastBlur, a two-pass stack blur run in Java
 * over the pixel array, whose result is cropped to the image's bottom quarter. rsBlur is a
 * RenderScript variant of the blur, and mergeBitmap darkens a copy of a bitmap with a translucent
 * grey layer.
 */
package com.raltefen.biz_find.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class PictureControlUtils {

    /**
     * 毛玻璃效果
     */
    public static void displayViewBackground(Context context, String url, final View view, ImageView imageView) {
        // Defaults the blur radius to 25, which makes fastBlur build a 256 * 26 * 26 entry lookup
        // table.
        displayViewBackground(context, url, view, 25, imageView);
    }

    /**
     * 毛玻璃效果
     */
    public static void displayViewBackground(Context context, String url, final View view, int radius, ImageView imageView) {
        ((RequestBuilder<Bitmap>) ((RequestBuilder<Bitmap>) Glide.with(context)
                .asBitmap()
                .load(url)
                .centerCrop())
                .placeholder(com.raltefen.library.R.mipmap.img_load_error))
                .addListener(
                        new RequestListener<Bitmap>() {
                            // Returning false from both callbacks lets Glide continue its default
                            // handling, so the ImageView target is still updated.
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                // Blurs the same bitmap the ImageView receives unblurred, using
                                // the caller's radius.
                                Bitmap b = getGaussianBlur(context, radius, resource);
                                BitmapDrawable d = new BitmapDrawable(b);
                                view.setBackground(d);
                                return false;
                            }
                        }
                )
                .into(imageView);

    }

    /**
     * Neither overload uses context; both blur at scale 1, so nothing is downscaled before the
     * blur.
     */
    private static Bitmap getGaussianBlur(Context context, Bitmap src) {
        return fastBlur(src, 25, 1F);
    }

    private static Bitmap getGaussianBlur(Context context, int radius, Bitmap src) {
        return fastBlur(src, radius, 1F);
    }

    /**
     * Scales the source, runs the RenderScript blur intrinsic on the scaled copy and writes the
     * output back into it; ScriptIntrinsicBlur accepts radii only above 0 and up to 25.
     */
    private static Bitmap rsBlur(Context context, Bitmap src, int radius, float scale) {
        Bitmap inputBmp = Bitmap.createScaledBitmap(src, Math.round(src.getWidth() * scale),
                Math.round(src.getHeight() * scale), false);
        RenderScript rs = RenderScript.create(context);

        final Allocation input = Allocation.createFromBitmap(rs, inputBmp);
        final Allocation output = Allocation.createTyped(rs, input.getType());
        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);
        script.setRadius(radius);
        script.forEach(output);
        output.copyTo(inputBmp);
        rs.destroy();
        return inputBmp;
    }

    /**
     * Each output channel is a weighted average of 2 * radius + 1 neighbours, first along the row
     * and then along the column, with weights rising linearly to radius + 1 at the centre, e.g.
     * 1,2,3,2,1 for radius 2. Running sums move the window one pixel per step without re-adding
     * every neighbour.
     */
    private static Bitmap fastBlur(Bitmap sentBitmap, int radius, float scale) {
        Bitmap bitmap = Bitmap.createScaledBitmap(sentBitmap, Math.round(sentBitmap.getWidth() * scale),
                Math.round(sentBitmap.getHeight() * scale), false);
        // copy(..., true) gives a mutable bitmap, which the setPixels call at the end requires.
        bitmap = bitmap.copy(bitmap.getConfig(), true);
        // A radius below 1 returns null, after the scaled copy has already been made.
        if (radius < 1) {
            return (null);
        }

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);

        int wm = w - 1;
        int hm = h - 1;
        int wh = w * h;
        int div = radius + radius + 1;

        // Hold the horizontal pass result per channel for the vertical pass to read; alpha stays
        // in pix.
        int r[] = new int[wh];//保存颜色值的数组
        int g[] = new int[wh];
        int b[] = new int[wh];
        int rsum, gsum, bsum, x, y, i, p, yp, yi, yw;//rgb的和
        // Clamped neighbour index cache, filled on the first row and reused for every later row,
        // then refilled on the first column; it holds column indexes in the first pass and row
        // offsets (row * w) in the second.
        int vmin[] = new int[Math.max(w, h)];

        // divsum is (radius + 1)^2, the total of the weights: 9 for radius 2 (1+2+3+2+1). dv turns
        // a weighted sum into its average by lookup; a sum is at most 255 * divsum, so 256 *
        // divsum entries cover every index.
        int divsum = (div + 1) >> 1;
        divsum *= divsum;
        int temp = 256 * divsum;
        int dv[] = new int[temp];
        for (i = 0; i < temp; i++) {
            dv[i] = (i / divsum);
        }

        // Ring buffer of the div pixels in the window; stackpointer is the centre slot, and slot
        // stackpointer - radius (mod div) holds the oldest pixel, which each step overwrites with
        // the incoming one.
        int[][] stack = new int[div][3];
        int stackpointer;
        int stacksize = radius + 1;
        int rbs;
        int gbs;
        int bbs;
        // rout is the plain sum of the centre and the radius pixels before it, rin of the radius
        // pixels after it; one step lowers every left weight by one and raises every right weight
        // by one, which is why the sum drops by rout and gains rin.
        int rout;//记录要移出的像素r的总和
        int gout;
        int bout;
        int rin;//记录要卷进来的像素r的总和
        int gin;
        int bin;

        yw = yi = 0;

        //左右两边像素的处理
        for (y = 0; y < h; y++) {
            rsum = gsum = bsum = 0;
            rbs = gbs = bbs = 0;
            rout = gout = bout = 0;
            rin = gin = bin = 0;
            for (i = -radius; i <= radius; i++) {
                // Edge pixels repeat: offsets left of column 0 read column 0, those past the end
                // read column w - 1.
                p = pix[yi + Math.min(wm, Math.max(i, 0))];

                //分离rgb值
                stack[i + radius][0] = (p & 0xff0000) >> 16;
                stack[i + radius][1] = (p & 0x00ff00) >> 8;
                stack[i + radius][2] = p & 0x0000ff;

                rbs = stacksize - Math.abs(i);
                rsum += stack[i + radius][0] * rbs;
                gsum += stack[i + radius][1] * rbs;
                bsum += stack[i + radius][2] * rbs;
                // The centre pixel (i = 0) is counted with the left side in the out sums.
                if (i > 0) {
                    rin += stack[i + radius][0];
                    gin += stack[i + radius][1];
                    bin += stack[i + radius][2];
                } else {
                    rout += stack[i + radius][0];
                    gout += stack[i + radius][1];
                    bout += stack[i + radius][2];
                }
            }
            stackpointer = radius;

            //对每个像素平均处理
            for (x = 0; x < w; x++) {

                r[yi] = dv[rsum];
                g[yi] = dv[gsum];
                b[yi] = dv[bsum];

                rsum -= rout;
                gsum -= gout;
                bsum -= bout;

                //计算舍弃的像素
                rbs = stackpointer - radius + div;
                rbs = rbs % div;
                rout -= stack[rbs][0];
                gout -= stack[rbs][1];
                bout -= stack[rbs][2];

                //计算卷进来的像素
                if (y == 0) {
                    // For radius 2 and w = 10, x = 8 caches min(11, 9) = 9, so windows near the
                    // right edge keep reading the last column.
                    vmin[x] = Math.min(x + radius + 1, wm);
                }
                p = pix[yw + vmin[x]];

                stack[rbs][0] = (p & 0xff0000) >> 16;
                stack[rbs][1] = (p & 0x00ff00) >> 8;
                stack[rbs][2] = (p & 0x0000ff);

                rin += stack[rbs][0];
                gin += stack[rbs][1];
                bin += stack[rbs][2];

                rsum += rin;
                gsum += gin;
                bsum += bin;

                // The new centre moves from the incoming sums to the outgoing ones, ready for the
                // next step.
                stackpointer = (stackpointer + 1) % div;
                rbs = stack[stackpointer % div][0];
                gbs = stack[stackpointer % div][1];
                bbs = stack[stackpointer % div][2];

                rout += rbs;
                gout += gbs;
                bout += bbs;

                rin -= rbs;
                gin -= gbs;
                bin -= bbs;

                yi++;
            }
            yw += w;
        }

        //上下两面像素的处理
        for (x = 0; x < w; x++) {
            rsum = gsum = bsum = 0;
            rbs = gbs = bbs = 0;
            rout = gout = bout = 0;
            rin = gin = bin = 0;
            // yp starts radius rows above the top; max(0, yp) makes those rows read row 0.
            yp = -radius * w;
            for (i = -radius; i <= radius; i++) {
                yi = Math.max(0, yp) + x;

                //分离rgb的值
                stack[i + radius][0] = r[yi];
                stack[i + radius][1] = g[yi];
                stack[i + radius][2] = b[yi];

                rbs = stacksize - Math.abs(i);
                rsum += r[yi] * rbs;
                gsum += g[yi] * rbs;
                bsum += b[yi] * rbs;

                if (i > 0) {
                    rin += stack[i + radius][0];
                    gin += stack[i + radius][1];
                    bin += stack[i + radius][2];
                } else {
                    rout += stack[i + radius][0];
                    gout += stack[i + radius][1];
                    bout += stack[i + radius][2];
                }

                // yp stops at the last row when the window reaches past it, so on short images the
                // lower part of the window repeats row h - 1.
                if (i < hm) {
                    yp += w;
                }
            }
            yi = x;
            stackpointer = radius;
            for (y = 0; y < h; y++) {
                // Preserve alpha channel: ( 0xff000000 & pix[yi] )
                pix[yi] = (0xff000000 & pix[yi]) | (dv[rsum] << 16) | (dv[gsum] << 8) | dv[bsum];

                rsum -= rout;
                gsum -= gout;
                bsum -= bout;

                rbs = stackpointer - radius + div;
                rbs = rbs % div;

                rout -= stack[rbs][0];
                gout -= stack[rbs][1];
                bout -= stack[rbs][2];

                if (x == 0) {
                    // Stores a row offset, e.g. radius 2, h = 10, w = 10: y = 8 gives min(11, 9) *
                    // 10 = 90.
                    vmin[y] = Math.min(y + radius + 1, hm) * w;
                }
                p = x + vmin[y];

                stack[rbs][0] = r[p];
                stack[rbs][1] = g[p];
                stack[rbs][2] = b[p];

                rin += stack[rbs][0];
                gin += stack[rbs][1];
                bin += stack[rbs][2];

                rsum += rin;
                gsum += gin;
                bsum += bin;

                stackpointer = (stackpointer + 1) % div;
                rbs = stack[stackpointer][0];
                gbs = stack[stackpointer][1];
                bbs = stack[stackpointer][2];

                rout += rbs;
                gout += gbs;
                bout += bbs;

                rin -= rbs;
                gin -= gbs;
                bin -= bbs;

                yi += w;
            }
        }

        // Writes the result of both passes back before the crop.
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        // Keeps the bottom quarter. For h = 200 that is rows 150-199, 50 rows. With h below 4 the
        // height is raised to 1, keeping the last row.
        bitmap = Bitmap.createBitmap(bitmap, 0, h * 3 / 4, w, Math.max(1, h * 1 / 4));

        return (bitmap);
    }


    /**
     * 叠加遮罩层
     */
    public static Bitmap mergeBitmap(Bitmap backBitmap) {
        // Null or recycled input gives null.
        if (backBitmap == null || backBitmap.isRecycled()) {
            return null;
        }
        int width = backBitmap.getWidth();
        int height = backBitmap.getHeight();
        Bitmap newbmp = backBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas cv = new Canvas(newbmp);
        // 创建一个画笔
        Paint paint = new Paint();
        // Alpha 153 of 255 is 60% opacity, so each opaque pixel becomes 40% of its own colour plus
        // 60% of grey 51.
        int customerColor = Color.argb(153, 51,51,51);
        paint.setColor(customerColor);
        cv.drawRect(0, 0, width, height, paint);
        return newbmp;
    }

}
