// Stand-in: com.haibin.calendarview CalendarView (not served by a registry). A month grid that
// pages by month and reports the day tapped; only the members the app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CalendarView extends View {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /**
         * No range is ever set in this stub, so onCalendarOutOfRange is never called.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final java.util.Calendar today = java.util.Calendar.getInstance();
    /** First day of the month shown. */
    private final java.util.Calendar shown = java.util.Calendar.getInstance();
    private Calendar selected;
    private OnMonthChangeListener monthListener;
    private OnCalendarSelectListener selectListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shown.set(java.util.Calendar.DAY_OF_MONTH, 1);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public int getCurYear() { return today.get(java.util.Calendar.YEAR); }

    public int getCurMonth() { return today.get(java.util.Calendar.MONTH) + 1; }

    public int getCurDay() { return today.get(java.util.Calendar.DAY_OF_MONTH); }

    public Calendar getSelectedCalendar() { return selected; }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) { monthListener = listener; }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) { selectListener = listener; }

    /**
     * smooth is ignored in this stub, so the month changes at once, while the library pages its
     * month view with an animation when smooth is true.
     */
    public void scrollToPre(boolean smooth) { moveMonth(-1); }

    public void scrollToNext(boolean smooth) { moveMonth(1); }

    private void moveMonth(int delta) {
        shown.add(java.util.Calendar.MONTH, delta);
        invalidate();
        if (monthListener != null) {
            monthListener.onMonthChange(shown.get(java.util.Calendar.YEAR), shown.get(java.util.Calendar.MONTH) + 1);
        }
    }

    /** Blank cells before day 1 in a week that starts on Sunday. */
    private int lead() { return shown.get(java.util.Calendar.DAY_OF_WEEK) - 1; }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / 7f, ch = getHeight() / 6f;
        int days = shown.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            int cell = lead() + d - 1;
            boolean isSelected = selected != null && selected.getDay() == d
                    && selected.getMonth() == shown.get(java.util.Calendar.MONTH) + 1
                    && selected.getYear() == shown.get(java.util.Calendar.YEAR);
            paint.setColor(isSelected ? Color.rgb(15, 105, 245) : Color.DKGRAY);
            canvas.drawText(String.valueOf(d), (cell % 7 + 0.5f) * cw, (cell / 7 + 0.6f) * ch, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        int col = (int) (event.getX() * 7 / getWidth());
        int row = (int) (event.getY() * 6 / getHeight());
        int day = row * 7 + col - lead() + 1;
        if (day < 1 || day > shown.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) {
            return false;
        }
        Calendar calendar = new Calendar();
        calendar.setYear(shown.get(java.util.Calendar.YEAR));
        calendar.setMonth(shown.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(day);
        selected = calendar;
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, true);
        }
        return true;
    }
}
