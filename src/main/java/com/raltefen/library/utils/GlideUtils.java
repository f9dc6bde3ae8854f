/*
 * Loads images into ImageViews with Glide, and the methods share one pattern. The same error
 * resource doubles as the placeholder, and the image is center-cropped. When a corner size in dp
 * is given, the image is also rounded after DisplayUtil.dip2px converts that size to pixels. The
 * String loadCircle overloads delegate to loadCorner, while the resource-id overload loads with no
 * transformation.
 */
package com.raltefen.library.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.raltefen.library.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * description Glide工具类
 **/
public class GlideUtils {

    public static void loadCircle(ImageView imageView, int resId) {
        Glide.with(imageView.getContext())
                .load(resId)
                .into(imageView);
    }

    public static void loadCircle(ImageView imageView, String url) {
        // Passing 0 as dip means only center-crop is applied, with no rounding.
        loadCorner(imageView, url, 0, R.mipmap.img_load_error);
    }

    public static void loadCircle(ImageView imageView, String url,int dip) {
        loadCorner(imageView, url, dip, R.mipmap.img_load_error);
    }

    public static void loadBlurTrans(ImageView view, String url, int radius, int roundDip) {
        // Transformations run in the listed order: blur with the given radius, then crop, then
        // rounding of the corners by roundDip dp.
        Glide.with(view.getContext()).load(url)
                .centerCrop()
                .placeholder(R.mipmap.img_load_error)
                .error(R.mipmap.img_load_error)
                .apply(new RequestOptions().transforms(
                        new BlurTransformation(radius),
                        new CenterCrop(),
                        new RoundedCorners(DisplayUtil.dip2px(roundDip))))
                .into(view);
    }

    public static void loadCorner(ImageView imageView, String url, int dip, int resid) {
        // Returns before touching Glide when ViewUtils reports the view's context as a destroyed
        // activity.
        if (ViewUtils.isActivityDestroyed(imageView.getContext())) {
            return;
        }
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext())
                .load(url)
                .error(resid)
                .placeholder(resid);

        // A dip of 0 or less skips rounding; a dip of 8, for example, is turned into pixels and
        // used as the corner radius after the crop.
        if (dip > 0) {
            requestBuilder.transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DisplayUtil.dip2px(dip))));
        } else {

            requestBuilder.transform(new CenterCrop());
        }
        requestBuilder.into(imageView);
    }

    public static void loadCorner(ImageView imageView, Bitmap bitmap, int dip) {
        if (ViewUtils.isActivityDestroyed(imageView.getContext())) {
            return;
        }
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext())
                .load(bitmap)
                .error(0)
                .placeholder(0);

        if (dip > 0) {
            requestBuilder.transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DisplayUtil.dip2px(dip))));
        } else {

            requestBuilder.transform(new CenterCrop());
        }
        requestBuilder.into(imageView);
    }
}
