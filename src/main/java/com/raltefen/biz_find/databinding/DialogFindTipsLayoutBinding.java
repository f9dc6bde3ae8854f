/*
 * Holds references to the views of dialog_find_tips_layout and a bindable ClickListener, with
 * static inflate and bind entry points. inflate builds a fresh view tree, while bind wraps a view
 * already inflated from this layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding with this layout's id. Storing the listener is left to the subclass's
 * setOnClick.
 */
package com.raltefen.biz_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.biz_find.R;
import com.raltefen.common.base.ClickListener;

public abstract class DialogFindTipsLayoutBinding extends ViewDataBinding {
    /**
     * Exposed through getOnClick; only the subclass's setOnClick assigns it.
     */
    @Bindable
    protected ClickListener mOnClick;
    @NonNull
    public final AppCompatImageView appCompatImageView2;
    @NonNull
    public final AppCompatTextView appCompatTextView;
    @NonNull
    public final ConstraintLayout emptyLay;
    @NonNull
    public final View emptyView;
    @NonNull
    public final AppCompatImageView handIv;
    @NonNull
    public final Guideline line;

    /**
     * Six views are taken in this order and stored unchanged; localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected DialogFindTipsLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, ConstraintLayout emptyLay,
            View emptyView, AppCompatImageView handIv, Guideline line) {
        super(bindingComponent, root, localFieldCount);
        this.appCompatImageView2 = appCompatImageView2;
        this.appCompatTextView = appCompatTextView;
        this.emptyLay = emptyLay;
        this.emptyView = emptyView;
        this.handIv = handIv;
        this.line = line;
    }

    @Nullable
    public ClickListener getOnClick() {
        // Returns null until a listener has been set through setOnClick.
        return mOnClick;
    }

    public abstract void setOnClick(@Nullable ClickListener onClick);

/**
 * Shorthand for the four-argument form using the default component; parent may be null.
 */
public static @NonNull DialogFindTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
        }

    @Deprecated
    public static @NonNull DialogFindTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // parent and attachToParent are handed on as given. With attachToParent true, the new root
        // is added to parent.
        return (DialogFindTipsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_find_tips_layout,
                parent, attachToParent, component);
    }

    public static @NonNull DialogFindTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull DialogFindTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent and attachToParent false; the caller places the root
        // itself.
        return (DialogFindTipsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_find_tips_layout,
                null, false, component);
    }

public static @Nullable DialogFindTipsLayoutBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
        }

    @Deprecated
    public static DialogFindTipsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses ViewDataBinding's static bind with this layout's id and casts the result to this
        // type.
        return (DialogFindTipsLayoutBinding) bind(component, view, R.layout.dialog_find_tips_layout);
    }
}
