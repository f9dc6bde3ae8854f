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

public abstract class ItemViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivItemLeft;
    @NonNull
    public final android.widget.ImageView ivItemRight;
    @NonNull
    public final android.widget.TextView tvItemLeft;
    @NonNull
    public final android.widget.TextView tvItemRightText;
    @NonNull
    public final android.view.View viewPoint;

    protected ItemViewLayoutBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivItemLeft, android.widget.ImageView ivItemRight, android.widget.TextView tvItemLeft, android.widget.TextView tvItemRightText, android.view.View viewPoint) {
        super(bindingComponent, root, localFieldCount);
        this.ivItemLeft = ivItemLeft;
        this.ivItemRight = ivItemRight;
        this.tvItemLeft = tvItemLeft;
        this.tvItemRightText = tvItemRightText;
        this.viewPoint = viewPoint;
    }

    public static @NonNull ItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemViewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_layout, parent, attachToParent, component);
    }

    public static @NonNull ItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemViewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemViewLayoutBinding) bind(component, view, R.layout.item_view_layout);
    }
}
