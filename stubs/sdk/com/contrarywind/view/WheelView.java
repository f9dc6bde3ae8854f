// Stand-in: contrarywind WheelView (not served by a registry). A vertical list of the adapter's
// items around the selected one; a tap on a row above or below selects it and reports the index.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Selection here is by tap alone. A lift on any row but the centre one picks that row and reports
 * it at once. The library's wheel instead scrolls by drag and fling and reports the item it
 * settles on, and this stub has no scrolling at all.
 */
public class WheelView extends View {
    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic = true;
    private int visibleCount = 5;
    private int centerColor = Color.BLACK;
    private OnItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdapter(WheelAdapter adapter) { this.adapter = adapter; invalidate(); }

    public WheelAdapter getAdapter() { return adapter; }

    public void setCurrentItem(int currentItem) { this.currentItem = currentItem; invalidate(); }

    public int getCurrentItem() { return currentItem; }

    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; }

    public void setItemsVisibleCount(int visibleCount) { this.visibleCount = Math.max(1, visibleCount | 1); }

    public void setTextColorCenter(int color) { this.centerColor = color; invalidate(); }

    public void setTextSize(float size) { paint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity); }

    public void setTypeface(Typeface typeface) { paint.setTypeface(typeface); }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) { this.listener = listener; }

    private int count() { return adapter == null ? 0 : adapter.getItemsCount(); }

    /** The item index offset rows from the current one, or -1 off the ends of a non-cyclic wheel. */
    private int itemAt(int offset) {
        int n = count(), i = currentItem + offset;
        if (n == 0) return -1;
        if (cyclic) return ((i % n) + n) % n;
        return i < 0 || i >= n ? -1 : i;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowH = getHeight() / (float) visibleCount;
        int half = visibleCount / 2;
        for (int r = -half; r <= half; r++) {
            int i = itemAt(r);
            if (i < 0) continue;
            paint.setColor(r == 0 ? centerColor : Color.GRAY);
            canvas.drawText(String.valueOf(adapter.getItem(i)), getWidth() / 2f, (r + half + 0.7f) * rowH, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP || getHeight() == 0) return false;
        int row = (int) (event.getY() * visibleCount / getHeight()) - visibleCount / 2;
        int i = itemAt(row);
        if (row == 0 || i < 0) return true;
        currentItem = i;
        invalidate();
        if (listener != null) listener.onItemSelected(i);
        return true;
    }
}
