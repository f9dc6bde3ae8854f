/*
 * Typed view holder for the activity_start layout: it exposes the api, dev and test buttons and
 * offers inflate and bind entry points that differ only in whether a parent and a binding
 * component are given.
 */
package com.starttravel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.app.R;

public abstract class ActivityStartBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button api;
    @NonNull
    public final android.widget.Button dev;
    @NonNull
    public final android.widget.Button test;

    /**
     * localFieldCount passes straight to ViewDataBinding; the three buttons come from the bindings
     * array that the subclass builds.
     */
    protected ActivityStartBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button api, android.widget.Button dev, android.widget.Button test) {
        super(bindingComponent, root, localFieldCount);
        this.api = api;
        this.dev = dev;
        this.test = test;
    }

    public static @NonNull ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Every inflate overload ends here with R.layout.activity_start; the cast holds because
        // the app mapper returns ActivityStartBindingImpl for that layout.
        return (ActivityStartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_start, parent, attachToParent, component);
    }

    public static @NonNull ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
        // The view's root must carry the tag "layout/activity_start_0", or the app mapper throws
        // IllegalArgumentException.
        return (ActivityStartBinding) bind(component, view, R.layout.activity_start);
    }
}
