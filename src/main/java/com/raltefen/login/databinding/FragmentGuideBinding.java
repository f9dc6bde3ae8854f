/*
 * Declares the typed binding for the guide page layout, which exposes one image view and no
 * variables. inflate builds new views from R.layout.fragment_guide, and bind wraps views already
 * inflated from it. The overloads without a component pass the default one from DataBindingUtil.
 */
package com.raltefen.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.login.R;

public abstract class FragmentGuideBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBg;

    /**
     * The image view arrives already found by the caller. localFieldCount is passed on unchanged.
     */
    protected FragmentGuideBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivBg) {
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
    }

    public static @NonNull FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast is needed because inflateInternal returns whichever binding class the layout
        // maps to.
        return (FragmentGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide, parent, attachToParent, component);
    }

    public static @NonNull FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is neither attached to a parent nor given layout params by one.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root inflated from fragment_guide so that the mapped binding is
        // of this type.
        return (FragmentGuideBinding) bind(component, view, R.layout.fragment_guide);
    }
}
