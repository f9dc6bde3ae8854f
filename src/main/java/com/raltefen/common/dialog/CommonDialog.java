package com.raltefen.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.raltefen.common.R;

/**
 * 通用弹框: a dialog over a layout or a view, optionally full width, full height or at the bottom.
 */
public class CommonDialog extends Dialog {

    private final View contentView;

    private CommonDialog(Builder builder) {
        super(builder.context, builder.fromBottom ? R.style.CommonDialog_Bottom : R.style.CommonDialog);
        contentView = builder.view != null ? builder.view
                : LayoutInflater.from(builder.context).inflate(builder.layoutId, null, false);
        setContentView(contentView);
        setCancelable(builder.cancelable);
        for (int i = 0; i < builder.listeners.size(); i++) {
            setOnclickListener(builder.listeners.keyAt(i), builder.listeners.valueAt(i));
        }
        Window window = getWindow();
        if (window != null) {
            window.setLayout(builder.fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    builder.fullHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(builder.fromBottom ? Gravity.BOTTOM : Gravity.CENTER);
        }
    }

    public void setOnclickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        if (view != null) {
            view.setText(text);
        }
    }

    public void setVisible(int viewId, int visibility) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) contentView.findViewById(viewId);
    }

    public static class Builder {
        private final Context context;
        private int layoutId;
        private View view;
        private boolean fullWidth;
        private boolean fullHeight;
        private boolean fromBottom;
        private boolean cancelable = true;
        private final SparseArray<View.OnClickListener> listeners = new SparseArray<>();

        private Builder(Context context) {
            this.context = context;
        }

        public static Builder with(Context context) {
            return new Builder(context);
        }

        public Builder setContentView(int layoutId) {
            this.layoutId = layoutId;
            this.view = null;
            return this;
        }

        public Builder setContentView(View view) {
            this.view = view;
            return this;
        }

        public Builder fullWidth() {
            fullWidth = true;
            return this;
        }

        public Builder fullHeight() {
            fullHeight = true;
            return this;
        }

        public Builder formBottom(boolean fromBottom) {
            this.fromBottom = fromBottom;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnClickListener(int viewId, View.OnClickListener listener) {
            listeners.put(viewId, listener);
            return this;
        }

        public CommonDialog create() {
            return new CommonDialog(this);
        }

        public CommonDialog show() {
            CommonDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
