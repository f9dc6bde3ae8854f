/*
 * Adds a dim overlay to the activity's content frame and later removes it. show turns the target's
 * window position into a hole, builds the mask, measures and places each component, attaches the
 * mask and then calls onShown; dismiss detaches it and then calls onDismiss. The mask field is the
 * only state, so a second show or a second dismiss does nothing. All sizes from the builder are in
 * dp and are scaled by the activity's density.
 */
package com.raltefen.common.widget.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A mask over the activity's content with a clear rounded hole around the target view and the
 * components placed beside it. The mask takes every touch until the guide is dismissed.
 */
public class Guide {
    private final GuideBuilder builder;
    /**
     * Not null exactly while this guide's mask is shown; show and dismiss both test it first.
     */
    private MaskView mask;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        if (mask != null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        float density = activity.getResources().getDisplayMetrics().density;
        RectF hole = new RectF();
        // Without a target the hole stays an empty rect at 0,0, so the mask is solid and the
        // components line up on the top-left corner.
        if (builder.targetView != null) {
            int[] target = new int[2];
            int[] origin = new int[2];
            builder.targetView.getLocationInWindow(target);
            // Both positions are in window coordinates. Subtracting the content's origin gives the
            // target's place inside the content frame, where the mask is added, so bars above the
            // content don't shift the hole.
            content.getLocationInWindow(origin);
            // Example: padding 8 dp at density 2 grows the hole by 16 px on each side.
            float pad = builder.padding * density;
            float left = target[0] - origin[0];
            float top = target[1] - origin[1];
            hole.set(left - pad, top - pad, left + builder.targetView.getWidth() + pad,
                    top + builder.targetView.getHeight() + pad);
        }
        mask = new MaskView(activity, hole, builder.corner * density, builder.alpha);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            View view = component.getView(inflater);
            mask.addView(view, place(component, view, hole, density));
        }
        // It is added last, so it covers the content's other children.
        content.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) {
            builder.listener.onShown();
        }
    }

    public void dismiss() {
        if (mask == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) {
            parent.removeView(mask);
        }
        // It is cleared before onDismiss, so a listener that calls show again gets a new mask.
        mask = null;
        if (builder.listener != null) {
            builder.listener.onDismiss();
        }
    }

    /** Positions the view on the anchor side of the hole, lined up by the fit position. */
    private static FrameLayout.LayoutParams place(Component c, View view, RectF hole, float density) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The view was just inflated and has had no layout pass, so it is measured here with no
        // limits to learn its natural size.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = view.getMeasuredWidth(), h = view.getMeasuredHeight();
        float x, y;
        // For top and bottom anchors the fit position moves the view along x; for left, right and
        // over it moves along y.
        boolean vertical = c.getAnchor() == Component.ANCHOR_TOP || c.getAnchor() == Component.ANCHOR_BOTTOM;
        switch (c.getAnchor()) {
            case Component.ANCHOR_LEFT: x = hole.left - w; y = hole.top; break;
            case Component.ANCHOR_TOP: x = hole.left; y = hole.top - h; break;
            case Component.ANCHOR_RIGHT: x = hole.right; y = hole.top; break;
            case Component.ANCHOR_BOTTOM: x = hole.left; y = hole.bottom; break;
            default: x = hole.left; y = hole.top; break;
        }
        // FIT_START and any other value keep the edge set above. Example: bottom anchor,
        // FIT_CENTER, a hole from x 100 to 300 and a view 80 wide gives x = 200 - 40 = 160.
        if (c.getFitPosition() == Component.FIT_END) {
            if (vertical) x = hole.right - w; else y = hole.bottom - h;
        } else if (c.getFitPosition() == Component.FIT_CENTER) {
            if (vertical) x = hole.centerX() - w / 2f; else y = hole.centerY() - h / 2f;
        }
        // The offset sum is truncated and clamped at 0, so a view pushed past the left or top edge
        // is pinned there. Example: x 20 px with an offset of -20 dp at density 2 gives -20, so
        // the margin is 0.
        lp.leftMargin = Math.max(0, (int) (x + c.getXOffset() * density));
        lp.topMargin = Math.max(0, (int) (y + c.getYOffset() * density));
        return lp;
    }

    private static class MaskView extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        MaskView(Context context, RectF hole, float corner, int alpha) {
            super(context);
            // FrameLayout skips onDraw unless this is turned off.
            setWillNotDraw(false);
            setClickable(true);
            paint.setColor(Color.argb(alpha, 0, 0, 0));
            // With EVEN_ODD the huge outer rect is filled and the round rect inside it is covered
            // twice, so it stays clear; an empty hole adds nothing and leaves the whole mask dark.
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(-1e5f, -1e5f, 1e5f, 1e5f, Path.Direction.CW);
            if (!hole.isEmpty()) {
                path.addRoundRect(hole, corner, corner, Path.Direction.CW);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }
}
