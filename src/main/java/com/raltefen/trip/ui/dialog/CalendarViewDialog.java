/*
 * Shows a bottom, full-width calendar and reports the day the user picks. Builder.with inflates
 * the layout and builds the CommonDialog, then the constructor wires the click and calendar
 * callbacks. The header follows the visible month, and mMills holds the chosen day in
 * milliseconds, starting at today. On confirm it notifies the date listener and the millis
 * listener, each only if set, and then closes.
 */
package com.raltefen.trip.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.raltefen.common.base.ClickListener;
import com.raltefen.common.dialog.CommonDialog;
import com.raltefen.library.utils.BtnClickUtils;
import com.raltefen.library.utils.DateFormatUtils;
import com.raltefen.trip.R;
import com.raltefen.trip.databinding.DialogCalendarViewLayoutBinding;

public class CalendarViewDialog implements ClickListener {

    private final String TAG = CalendarViewDialog.class.getSimpleName();

    private final CommonDialog commonDialog;
    private final Context context;
    private final DialogCalendarViewLayoutBinding mBinding;

    /**
     * Both listeners are optional; confirm skips any listener that is null.
     */
    private OnSelectDateListener mOnSelectDateListener;
    private OnSelectMillisListener mOnSelectMillisListener;

    private CalendarViewDialog (Builder builder){
        this.commonDialog = builder.commonDialog;
        this.context = builder.context;
        this.mBinding = builder.mBinding;

        init();
    }

    /**
     * Starts as today's value from initDate and changes only when a day is selected; confirm
     * passes it on unchanged.
     */
    private long mMills;

    public boolean isShowing () {
        return commonDialog.isShowing();
    }

    private void init() {
        mBinding.setOnClick(this);

        initDate();
        initListener();
    }

    private void initDate() {
        String date_format = "%s年%s月";
        String date_format_1 = "%s-%s-%s";

        // The header starts at the calendar's current year and month; the month-change listener
        // keeps it in step when the user pages.
        String date_text = String.format(date_format,mBinding.calendarView.getCurYear(),mBinding.calendarView.getCurMonth());

        mBinding.tvDate.setText(date_text);

        // The date string has no zero padding (month 3, day 5 gives …-3-5), and
        // DateFormatUtils.getMills turns it into milliseconds.
        mMills = DateFormatUtils.getMills(String.format(date_format_1,mBinding.calendarView.getCurYear(),mBinding.calendarView.getCurMonth(),mBinding.calendarView.getCurDay()));

    }

    private void initListener() {
        String date_format = "%s年%s月";
        String date_format_1 = "%s-%s-%s";
        mBinding.calendarView.setOnMonthChangeListener((year, month) -> mBinding.tvDate.setText(String.format(date_format,year,month)));

        mBinding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Fires for both clicked and non-click selections, because isClick is ignored, so
                // mMills always follows the latest selection.
                mMills = DateFormatUtils.getMills(String.format(date_format_1,calendar.getYear(),calendar.getMonth(),calendar.getDay()));
            }
        });
    }

    public void setOnSelectDateListener(OnSelectDateListener onSelectDateListener){
        this.mOnSelectDateListener = onSelectDateListener;
    }

    public void setOnSelectMillisListener(OnSelectMillisListener onSelectMillisListener){
        this.mOnSelectMillisListener = onSelectMillisListener;
    }

    public void dismiss() {
        commonDialog.dismiss();
    }

    public void show(){
        commonDialog.show();
    }

    @Override
    public void onClick(View view) {
        // A click within 500 ms of the previous one is dropped, including close and confirm.
        if (BtnClickUtils.isFastDoubleClick(500)) return;
        if (view.getId() == R.id.iv_close){
            dismiss();
        }else if (view.getId() == R.id.iv_left){
            // The arrows page the calendar, and the month listener then updates the header.
            mBinding.calendarView.scrollToPre(true);
        }else if (view.getId() == R.id.iv_right){
            mBinding.calendarView.scrollToNext(true);
        }else if (view.getId() == R.id.tv_confirm){
            if (mOnSelectDateListener != null){
                // With no selection, the date listener gets today's date; in that case mMills also
                // still holds today.
                Calendar calendar = mBinding.calendarView.getSelectedCalendar();
                if (calendar != null){
                    mOnSelectDateListener.onSelected(calendar.getYear(), calendar.getMonth(), calendar.getDay());
                }else{
                    mOnSelectDateListener.onSelected(mBinding.calendarView.getCurYear() , mBinding.calendarView.getCurMonth(),mBinding.calendarView.getCurDay());
                }
            }

            if (mOnSelectMillisListener != null){
                mOnSelectMillisListener.onSelected(mMills);
            }

            // Dismisses after both listeners have run, even when neither was set.
            dismiss();
        }
    }

    public interface OnSelectDateListener {
        void onSelected(int year, int month, int day);
    }

    public interface OnSelectMillisListener {
        void onSelected( long mills);
    }

    public static final class Builder {

        private final Context context;
        private final DialogCalendarViewLayoutBinding mBinding;
        private final CommonDialog commonDialog;

        /**
         * The only way to create the dialog, since both the Builder constructor and the dialog
         * constructor are private.
         */
        public static CalendarViewDialog with(@NonNull Context context) {
            return new CalendarViewDialog(new Builder(context));
        }

        private Builder(@NonNull Context context) {
            this.context = context;
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_calendar_view_layout, null, false);

            // setCancelable(true) lets the dialog be cancelled without confirm, and then no
            // listener fires.
            commonDialog = CommonDialog.Builder.with(context)
                    .setContentView(mBinding.getRoot())
                    .setCancelable(true)
                    .fullWidth()
                    .formBottom(true)
                    .create();
        }
    }

}
