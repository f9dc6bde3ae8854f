/*
 * Wraps a CommonDialog inflated from default_dialog_layout into a message dialog with cancel and
 * confirm buttons. Builder.with() is the only way to create one; the constructor colors the
 * confirm text and gives both cancel views a listener that only dismisses. Setters write to views
 * looked up by id and return this for chaining. The confirm and cancel wrappers run the caller's
 * listener before dismissing, so the dismiss listener sees any state the click handler set.
 */
package com.raltefen.app.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raltefen.app.R;
import com.raltefen.common.dialog.CommonDialog;

public class PermissionDialog {
    private CommonDialog commonDialog;
    private Context context;
    /**
     * Log tag used when reporting the measured cancel width.
     */
    private String TAG = PermissionDialog.class.getSimpleName();

    private PermissionDialog(Builder builder) {
        this.commonDialog = builder.commonDialog;
        this.context = builder.context;
        init();
    }

    /**
     * onClickListener is assigned by its field initializer before the constructor body runs, so it
     * is already set here even though it is declared further down.
     */
    private void init() {
        setConfirmTextColor(ContextCompat.getColor(context, R.color.red_text_color));
        commonDialog.setOnclickListener(R.id.tv_hint_cancel, onClickListener);
        commonDialog.setOnclickListener(R.id.tv_hint_cancel2, onClickListener);
    }

    public PermissionDialog setTitle(CharSequence title) {
        commonDialog.setText(R.id.tv_hint_title, title);
        return this;
    }

    public PermissionDialog setContent(CharSequence content) {
        commonDialog.setText(R.id.tv_hint_text, content);
        return this;
    }

    public PermissionDialog setCancelText(CharSequence cancel) {
        TextView tv_hint_cancel = commonDialog.getView(R.id.tv_hint_cancel);
        tv_hint_cancel.setText(cancel);
        // Measuring follows setText so the width reflects the new text.
        setCancelPosition(tv_hint_cancel, cancel);

        return this;
    }

    /**
     * 取消按钮颜色
     */
    public PermissionDialog setCancelTextColor(int color) {
        TextView tv_hint_cancel = commonDialog.getView(R.id.tv_hint_cancel);
        tv_hint_cancel.setTextColor(color);
        return this;
    }

    /**
     * 确认按钮颜色
     */
    public PermissionDialog setConfirmTextColor(int color) {
        TextView tv_hint_confirm = commonDialog.getView(R.id.tv_hint_confirm);
        tv_hint_confirm.setTextColor(color);
        return this;
    }

    public PermissionDialog setCancelable(boolean flag) {
        commonDialog.setCancelable(flag);
        return this;
    }

    public PermissionDialog setCanceledOnTouchOutside(boolean flag) {
        commonDialog.setCanceledOnTouchOutside(flag);
        return this;
    }

    public PermissionDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        commonDialog.setOnDismissListener(listener);
        return this;
    }

    public PermissionDialog setOnKeyListener(DialogInterface.OnKeyListener listener) {
        commonDialog.setOnKeyListener(listener);
        return this;
    }

    private void setCancelPosition(TextView cancelTv, CharSequence cancelText) {
        /**
         * 动态计算，如果取消按钮文字宽度超过270px，
         * 则改用tv_hint_cancel2显示
         */
        int measureSpecWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED in both directions measures the text at its natural size, free of any parent
        // limit. Example: a width of 300 hides tv_hint_cancel and shows tv_hint_cancel2 with the
        // same text; 200 shows tv_hint_cancel and hides the second view.
        int measureSpecHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        cancelTv.measure(measureSpecWidth, measureSpecHeight);
        int measuredWidth = cancelTv.getMeasuredWidth();
        Log.i(TAG, "measuredWidthTicketNum = " + measuredWidth);
        if (measuredWidth > 270) {
            cancelTv.setVisibility(View.GONE);
            commonDialog.setVisible(R.id.tv_hint_cancel2, View.VISIBLE);
            commonDialog.setText(R.id.tv_hint_cancel2, cancelText);
        } else {
            // Setting both views each time lets a later, shorter text move the label back.
            cancelTv.setVisibility(View.VISIBLE);
            commonDialog.setVisible(R.id.tv_hint_cancel2, View.GONE);
        }
    }

    public PermissionDialog setConfirmText(CharSequence confirm) {
        commonDialog.setText(R.id.tv_hint_confirm, confirm);
        return this;
    }

    public void dismiss() {
        commonDialog.dismiss();
    }

    /**
     * Default handler for both cancel views; setCancelOnClickListener replaces it.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            commonDialog.dismiss();
        }
    };

    /**
     * The listener must not be null; the wrapper calls it before dismissing, for both cancel
     * views.
     */
    public PermissionDialog setCancelOnClickListener(final View.OnClickListener onClickListener) {
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v);
                commonDialog.dismiss();
            }
        };
        commonDialog.setOnclickListener(R.id.tv_hint_cancel, cancelListener);
        commonDialog.setOnclickListener(R.id.tv_hint_cancel2, cancelListener);
        return this;
    }

    public void show() {
        commonDialog.show();
    }

    /**
     * The caller's listener runs before dismiss(), so state it sets is visible to the dismiss
     * listener; it must not be null.
     */
    public PermissionDialog setConfirmOnClickListener(final View.OnClickListener onClickListener) {
        commonDialog.setOnclickListener(R.id.tv_hint_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v);
                commonDialog.dismiss();
            }
        });
        return this;
    }

    public static final class Builder {
        private CommonDialog commonDialog;
        private Context context;

        /**
         * Cancelable is true, so a back press dismisses the dialog and fires its dismiss listener.
         */
        private Builder(Context context) {
            this.context = context;
            commonDialog = CommonDialog.Builder.with(context)
                    .setContentView(R.layout.default_dialog_layout)
                    .setCancelable(true)
                    .create();
        }

        /**
         * Builds the CommonDialog and wraps it; the Builder itself is not kept.
         */
        public static PermissionDialog with(Context context) {
            return new PermissionDialog(new Builder(context));
        }
    }
}
