/*
 * Declares the views of dialog_tripadd_layout, including the two clickable rows llFormulateDiy and
 * llGetProposal, and a bindable ClickListener. It offers static inflate and bind entry points.
 * inflate builds the views from the layout, while bind wraps an already inflated view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads that pass this layout's id to ViewDataBinding. The subclass's setOnClick stores the
 * listener.
 */
package com.raltefen.biz_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.biz_find.R;
import com.raltefen.common.base.ClickListener;

public abstract class DialogTripaddLayoutBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setOnClick and read by getOnClick.
     */
    @Bindable
    protected ClickListener mOnClick;
    @NonNull
    public final View emptyView;
    @NonNull
    public final LinearLayout llFormulateDiy;
    @NonNull
    public final LinearLayout llGetProposal;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView titleTv;
    @NonNull
    public final View view;

    /**
     * Six views are stored exactly as passed, already cast from the mapped bindings;
     * localFieldCount goes to ViewDataBinding.
     */
    protected DialogTripaddLayoutBinding(Object bindingComponent, View root, int localFieldCount, View emptyView,
            LinearLayout llFormulateDiy, LinearLayout llGetProposal, AppCompatTextView title,
            AppCompatTextView titleTv, View view) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.llFormulateDiy = llFormulateDiy;
        this.llGetProposal = llGetProposal;
        this.title = title;
        this.titleTv = titleTv;
        this.view = view;
    }

    @Nullable
    public ClickListener getOnClick() {
        // Null until a listener has been set.
        return mOnClick;
    }

    public abstract void setOnClick(@Nullable ClickListener onClick);

/**
 * Shorthand for the four-argument form using the default component.
 */
public static @NonNull DialogTripaddLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
        }

    @Deprecated
    public static @NonNull DialogTripaddLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // parent and attachToParent are passed on unchanged together with this layout's id, and
        // the result is cast to this type.
        return (DialogTripaddLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tripadd_layout,
                parent, attachToParent, component);
    }

    public static @NonNull DialogTripaddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull DialogTripaddLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching; the caller adds the returned root where
        // it is needed.
        return (DialogTripaddLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tripadd_layout,
                null, false, component);
    }

public static @Nullable DialogTripaddLayoutBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
        }

    @Deprecated
    public static DialogTripaddLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout's id and casts the result.
        return (DialogTripaddLayoutBinding) bind(component, view, R.layout.dialog_tripadd_layout);
    }
}
