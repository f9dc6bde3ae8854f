/*
 * Shows a bottom-anchored, full-screen dialog with an hour wheel and a minute wheel, and reports
 * the chosen time to callers. Builder.with inflates the layout, wraps it in a CommonDialog and
 * hands both to the private constructor. The constructor sets the typeface, fills the zero-padded
 * label arrays and binds them to the wheels. setTime positions the wheels from a minute count. The
 * confirm view maps the wheel indexes back into the same arrays, passes the result to whichever
 * listeners are set, then dismisses.
 */
package com.raltefen.trip.ui.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.contrarywind.adapter.WheelAdapter;
import com.raltefen.common.base.ClickListener;
import com.raltefen.common.dialog.CommonDialog;
import com.raltefen.library.utils.BtnClickUtils;
import com.raltefen.library.utils.TypefaceUtils;
import com.raltefen.trip.R;
import com.raltefen.trip.databinding.DialogSettingTimeBinding;

public class SettingTimeDialog implements ClickListener {

    private final String TAG = CalendarViewDialog.class.getSimpleName();

    private final DialogSettingTimeBinding mBinding;
    private final CommonDialog commonDialog;
    private final Context context;
    /**
     * Digit font for both wheels; it is resolved in init before initDate applies it to the wheels.
     */
    private Typeface typeface;
    /**
     * Labels "00" to "23". The same array backs the hour wheel's adapter, so a wheel index maps
     * straight to its label here.
     */
    private final String[] hours = new String[24];
    /**
     * Labels "00" to "59", shared with the minute wheel's adapter in the same way.
     */
    private final String[] minute = new String[60];
    private OnSelectTimeStrListener mOnSelectTimeStrListener;
    private OnSelectTimeListener mOnSelectTimeListener;

    private SettingTimeDialog(Builder builder) {
        this.commonDialog = builder.commonDialog;
        this.context = builder.context;
        this.mBinding = builder.mBinding;
        // Runs after the binding and context are assigned, because it sets click handling and
        // fills the wheels through them.
        init();
    }

    public boolean isShowing() {
        return commonDialog.isShowing();
    }

    private void init() {
        // Prefers the shared bold typeface and loads the font asset only when that is null.
        if (typeface == null) {
            typeface = TypefaceUtils.BOLD_TYPEFACE;
        }
        if (typeface == null) {
            // 字体类型
            typeface = TypefaceUtils.createTypeface(context, "D-DINCondensed-Bold.ttf");
        }

        // Routes the layout's bound clicks to onClick below.
        mBinding.setOnClick(this);
        initDate();
    }

    public void setOnSelectTimeListener(OnSelectTimeListener onSelectTimeListener) {
        this.mOnSelectTimeListener = onSelectTimeListener;
    }

    public void setOnSelectTimeStrListener(OnSelectTimeStrListener onSelectTimeStrListener) {
        this.mOnSelectTimeStrListener = onSelectTimeStrListener;
    }

    // 初始化日期
    private void initDate() {

        // Zero-pads to two digits: 7 becomes "07" and 13 stays "13".
        for (int i = 0; i < 24; i++) {
            StringBuilder builder = new StringBuilder();
            if (i < 10) {
                builder.append("0");
            }
            hours[i] = builder.append(i).toString();
        }

        for (int i = 0; i < 60; i++) {
            StringBuilder builder = new StringBuilder();
            if (i < 10) {
                builder.append("0");
            }
            minute[i] = builder.append(i).toString();
        }

        // Three rows are visible, the selected one drawn white; both wheels start at index 0,
        // which is 00:00.
        mBinding.wheelHour.setAdapter(new StringWheelAdapter(hours));
        mBinding.wheelHour.setTypeface(typeface);
        mBinding.wheelHour.setTextSize(44);
        mBinding.wheelHour.setItemsVisibleCount(3);
        mBinding.wheelHour.setTextColorCenter(ContextCompat.getColor(context, R.color.white));
        mBinding.wheelHour.setCurrentItem(0);

        mBinding.wheelMinute.setAdapter(new StringWheelAdapter(minute));
        mBinding.wheelMinute.setTypeface(typeface);
        mBinding.wheelMinute.setTextSize(44);
        mBinding.wheelMinute.setItemsVisibleCount(3);
        mBinding.wheelMinute.setTextColorCenter(ContextCompat.getColor(context, R.color.white));
        mBinding.wheelMinute.setCurrentItem(0);
    }

    public void dismiss() {
        commonDialog.dismiss();
    }

    public void show() {
        commonDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Clicks within 500 ms of the previous one are ignored, so a double tap can't deliver the
        // time twice.
        if (BtnClickUtils.isFastDoubleClick(500)) {
            return;
        }

        if (v.getId() == R.id.iv_close) {
            dismiss();
        }else if (v.getId() == R.id.ll_go) {
            // Both listeners may be set, and each is called. With the wheels at indexes 9 and 5,
            // this one gets "09:05".
            if(mOnSelectTimeStrListener != null){
                String hour = hours[mBinding.wheelHour.getCurrentItem()];
                String minute2 = minute[mBinding.wheelMinute.getCurrentItem()];
                mOnSelectTimeStrListener.onSelected(String.format("%s:%s", hour, minute2));
            }

            if(mOnSelectTimeListener != null){
                String hour = hours[mBinding.wheelHour.getCurrentItem()];
                String minute2 = minute[mBinding.wheelMinute.getCurrentItem()];
                // parseInt drops the padding, so the same pick arrives as (9, 5).
                mOnSelectTimeListener.onSelected(Integer.parseInt(hour),Integer.parseInt(minute2));
            }
            // Closes after confirming even when no listener is set.
            dismiss();
        }
    }

    /**
     * Reads time as a minute count: 605 gives hour 605 / 60 = 10 and minute 605 % 60 = 5, so the
     * wheels show 10:05. The hour index must stay below 24, so time should stay under 1440.
     */
    public void setTime(long time){
        mBinding.wheelHour.setCurrentItem(0);
        mBinding.wheelMinute.setCurrentItem(0);

        // Zero or a negative value means no time is set yet, so the wheels default to 09:00.
        if(time <= 0){
            mBinding.wheelHour.setCurrentItem(9);
            mBinding.wheelMinute.setCurrentItem(0);
        }else{
            int hour = (int) (time / 60);
            int minute = (int) (time %  60);

            mBinding.wheelHour.setCurrentItem(hour);
            mBinding.wheelMinute.setCurrentItem(minute);
        }
    }

    /**
     * Receives the pick as a two-digit hour and a two-digit minute joined by a colon.
     */
    public interface OnSelectTimeStrListener{
        void onSelected(String time);
    }

    /**
     * Receives the pick as plain numbers, hour 0 to 23 and minute 0 to 59.
     */
    public interface OnSelectTimeListener{
        void onSelected(int hour, int minute);
    }


    public static final class Builder {
        private final CommonDialog commonDialog;
        private final Context context;
        private final DialogSettingTimeBinding mBinding;

        private Builder(Context context) {
            this.context = context;
            // Inflated with no parent; CommonDialog becomes its container through setContentView.
            this.mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_setting_time, null, false);

            this.commonDialog = CommonDialog.Builder.with(context)
                    .setContentView(mBinding.getRoot())
                    .setCancelable(true)
                    .fullWidth()
                    .fullHeight()
                    .formBottom(true)
                    .create();
        }

        public static SettingTimeDialog with(Context context) {
            return new SettingTimeDialog(new Builder(context));
        }
    }

    /**
     * Read-only adapter over a fixed label array.
     */
    private static class StringWheelAdapter implements WheelAdapter<String> {
        public String[] itemData;

        public StringWheelAdapter(String[] itemData) {
            this.itemData = itemData;
        }

        @Override
        public int getItemsCount() {
            // A null array reads as an empty wheel.
            return itemData == null ? 0 : itemData.length;
        }

        @Override
        public String getItem(int index) {
            return itemData[index];
        }

        @Override
        public int indexOf(String o) {
            // Linear search using TextUtils.equals, so null matches a null entry; returns -1 when
            // the label is absent.
            for (int i = 0; i < itemData.length; i++) {
                if (TextUtils.equals(o, itemData[i])) {
                    return i;
                }
            }
            return -1;
        }
    }

}
