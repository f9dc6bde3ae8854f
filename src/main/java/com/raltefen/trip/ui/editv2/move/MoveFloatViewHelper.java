/*
 * createView must run first: it drops any earlier copy, draws the row into a bitmap, and records
 * where the finger sits inside the row. updateView then repositions the copy for each raw touch
 * point, and removeView detaches it. floatView and parent are both null whenever no copy is shown.
 */
package com.raltefen.trip.ui.editv2.move;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 拖动浮窗：被拖动行的快照，放在页面的 decor view 上，跟随手指移动
 */
public class MoveFloatViewHelper {

    private ImageView floatView;
    private ViewGroup parent;
    // 手指按下点相对行左上角的偏移，浮窗保持这个偏移跟随手指
    private float offsetX;
    private float offsetY;
    private int[] parentLocation = new int[2];

    public void createView(View itemView, float rawX, float rawY, float scale) {
        removeView();
        Activity activity = findActivity(itemView.getContext());
        if (activity == null) {
            return;
        }
        parent = (ViewGroup) activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws for a zero size, so a row that has not been laid out yet is
        // drawn into a 1 by 1 bitmap.
        int width = Math.max(itemView.getWidth(), 1);
        int height = Math.max(itemView.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        itemView.draw(new Canvas(bitmap));
        floatView = new ImageView(itemView.getContext());
        floatView.setImageBitmap(bitmap);
        floatView.setScaleX(scale);
        floatView.setScaleY(scale);
        int[] itemLocation = new int[2];
        itemView.getLocationOnScreen(itemLocation);
        // Both offsets are in screen coordinates: a row at (100, 400) touched at (130, 420) gives
        // an offset of (30, 20).
        offsetX = rawX - itemLocation[0];
        offsetY = rawY - itemLocation[1];
        parent.addView(floatView, new FrameLayout.LayoutParams(width, height));
        updateView((int) rawX, (int) rawY);
    }

    public View getFloatView() {
        return floatView;
    }

    public void updateView(int rawX, int rawY) {
        if (floatView == null) {
            return;
        }
        // Screen points become decor-view positions by subtracting the parent's screen location.
        // With the offset above and the parent at (0, 0), a finger at (130, 520) puts the copy at
        // (100, 500).
        parent.getLocationOnScreen(parentLocation);
        floatView.setX(rawX - offsetX - parentLocation[0]);
        floatView.setY(rawY - offsetY - parentLocation[1]);
    }

    public void removeView() {
        if (floatView != null && parent != null) {
            parent.removeView(floatView);
        }
        floatView = null;
        parent = null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
