/*
 * Typed holder for the unregister confirmation layout, exposing its toolbar view and its confirm
 * text view, with no bindable variables. The inflate and bind overloads fill in the default
 * component and hand the activity_unregister_confirmation layout id to ViewDataBinding, which
 * creates the concrete subclass and fills these fields.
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

public abstract class ActivityUnregisterConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final com.raltefen.common.widget.NormalToolbarView toolbarNormal;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvConfirm;

    protected ActivityUnregisterConfirmationBinding(Object bindingComponent, View root, int localFieldCount, com.raltefen.common.widget.NormalToolbarView toolbarNormal, androidx.appcompat.widget.AppCompatTextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarNormal = toolbarNormal;
        // Both fields are final, so they keep referring to the views found when the layout was
        // mapped.
        this.tvConfirm = tvConfirm;
    }

    public static @NonNull ActivityUnregisterConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component; the deprecated overload is the one
        // that inflates.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ActivityUnregisterConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityUnregisterConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_unregister_confirmation, parent, attachToParent, component);
    }

    public static @NonNull ActivityUnregisterConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the caller must add the returned root to a view
        // hierarchy itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUnregisterConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnregisterConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated rather than creating one.
        return (ActivityUnregisterConfirmationBinding) bind(component, view, R.layout.activity_unregister_confirmation);
    }
}
