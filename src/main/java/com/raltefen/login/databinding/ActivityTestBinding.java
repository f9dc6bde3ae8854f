/*
 * Typed holder for the test layout, exposing its single edit field and declaring no bindable
 * variables. All inflate and bind overloads pass through the forms that take a component, which
 * hand the activity_test layout id to ViewDataBinding to construct the concrete subclass.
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

public abstract class ActivityTestBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editTest;

    protected ActivityTestBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatEditText editTest) {
        super(bindingComponent, root, localFieldCount);
        // Final and assigned once here; the subclass supplies it from the mapped view slots.
        this.editTest = editTest;
    }

    public static @NonNull ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_test, parent, attachToParent, component);
    }

    public static @NonNull ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root comes back unattached and the caller must add it
        // to a hierarchy.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view instead of inflating one.
        return (ActivityTestBinding) bind(component, view, R.layout.activity_test);
    }
}
