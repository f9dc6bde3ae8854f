/*
 * Draws a vertical dotted line down the horizontal centre of the view by stamping a 15 by 10 oval
 * every 30 pixels along the line, in the font_ececec colour.
 */
package com.raltefen.trip.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.raltefen.trip.R;

public class DashLineView extends View {


    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath;

    public DashLineView(Context context) {
        this(context, null);
    }

    public DashLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint.setColor(getResources().getColor(R.color.font_ececec));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(10);

        mPath = new Path();
        mPath.addOval(0, 0, 15, 10, Path.Direction.CW);
        // ROTATE turns each stamped oval to follow the path direction, which on this vertical line
        // turns the ovals upright.
        mPaint.setPathEffect(new PathDashPathEffect(mPath, 30, 0, PathDashPathEffect.Style.ROTATE));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerX = getWidth() / 2;
        // The same Path object is reused for the line, so it is reset before each draw to avoid
        // adding to the previous segment.
        mPath.reset();
        mPath.moveTo(centerX, 0);
        mPath.lineTo(centerX, getHeight());
        canvas.drawPath(mPath, mPaint);
    }
}
