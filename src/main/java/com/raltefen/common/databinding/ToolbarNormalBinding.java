package com.raltefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.R;

public abstract class ToolbarNormalBinding extends ViewDataBinding {
    @Bindable
    protected com.raltefen.common.base.ClickListener mOnClick;
    @Bindable
    protected java.lang.String mTitle;

    protected ToolbarNormalBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public com.raltefen.common.base.ClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    public static @NonNull ToolbarNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ToolbarNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ToolbarNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_normal, parent, attachToParent, component);
    }

    public static @NonNull ToolbarNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarNormalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolbarNormalBinding) bind(component, view, R.layout.toolbar_normal);
    }
}
