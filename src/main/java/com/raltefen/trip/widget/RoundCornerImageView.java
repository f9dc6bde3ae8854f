/*
 * An image view that clips its drawing to a rounded rectangle with four separately set corners.
 * init reads the radii from XML and lets any unset corner fall back to the shared radius. onLayout
 * caches the view's size, and onDraw builds a clip path from those cached values before the image
 * is drawn. The clip is skipped when the corners do not fit.
 */
package com.raltefen.trip.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.raltefen.trip.R;

public class RoundCornerImageView extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * 通用radius
     */
    private int radius;
    /**
     * 左上角
     */
    private int leftTopRadius;
    /**
     * 右上角
     */
    private int rightTopRadius;
    /**
     * 右下角
     */
    private int rightBottomRadius;
    /**
     * 左下角
     */
    private int leftBottomRadius;

    private float width;
    private float height;

    /**
     * Zero is both the attribute default and the marker for an unset corner, so a corner
     * explicitly set to 0 also takes the shared radius.
     */
    private int defaultRadius = 0;

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public RoundCornerImageView(Context context) {
        this(context, null);
        init(context,null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        radius = a.getDimensionPixelOffset(R.styleable.RoundCornerImageView_radius, defaultRadius);
        leftTopRadius = a.getDimensionPixelOffset(R.styleable.RoundCornerImageView_left_top_radius, defaultRadius);
        rightTopRadius = a.getDimensionPixelOffset(R.styleable.RoundCornerImageView_right_top_radius, defaultRadius);
        rightBottomRadius = a.getDimensionPixelOffset(R.styleable.RoundCornerImageView_right_bottom_radius, defaultRadius);
        leftBottomRadius = a.getDimensionPixelOffset(R.styleable.RoundCornerImageView_left_bottom_radius, defaultRadius);

        // Example: radius=16 with left_top_radius=8 and the other corners unset gives corners of
        // 8, 16, 16 and 16.
        if (defaultRadius == leftTopRadius) {
            leftTopRadius = radius;
        }
        if (defaultRadius == rightTopRadius) {
            rightTopRadius = radius;
        }
        if (defaultRadius == rightBottomRadius) {
            rightBottomRadius = radius;
        }
        if (defaultRadius == leftBottomRadius) {
            leftBottomRadius = radius;
        }
        a.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // onDraw reads these cached values; both stay 0 until the first layout.
        width = this.getWidth();
        height = this.getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //圆角之和超过宽或高时不裁剪
        int wLength = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        // Each side needs the larger of its two adjoining corners. For example, corners lt=10,
        // rt=20, rb=30, lb=40 give wLength=max(10,40)+max(20,30)=70 and
        // hLength=max(10,20)+max(40,30)=60.
        int hLength = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);

        if (width >= wLength && height > hLength) {
            Path path = new Path();
            //四个圆角
            path.moveTo(leftTopRadius, 0);
            path.lineTo(width - rightTopRadius, 0);
            // Each corner is a quadratic curve whose control point is the view's corner, so the
            // rounding approximates a circular arc rather than drawing one.
            path.quadTo(width, 0, width, rightTopRadius);
            path.lineTo(width, height - rightBottomRadius);
            path.quadTo(width, height, width - rightBottomRadius, height);
            path.lineTo(leftBottomRadius, height);
            path.quadTo(0, height, 0, height - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
