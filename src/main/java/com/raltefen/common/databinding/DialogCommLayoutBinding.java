/*
 * Gives typed access to the four text views of dialog_comm_layout: agreement text, confirm, cancel
 * and title. Static methods build a binding by inflating the layout or by attaching to a view
 * already inflated from it. The overloads without a component supply the default one and delegate
 * to the deprecated overloads, which perform the inflate or bind and cast the result.
 */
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

public abstract class DialogCommLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView agreementTv;
    @NonNull
    public final android.widget.TextView btnOk;
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * All four views are resolved by the subclass from the mapped array, and the final fields keep
     * them fixed.
     */
    protected DialogCommLayoutBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView agreementTv, android.widget.TextView btnOk, android.widget.TextView cancel, android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.agreementTv = agreementTv;
        this.btnOk = btnOk;
        this.cancel = cancel;
        this.tvTitle = tvTitle;
    }

    public static @NonNull DialogCommLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the default component to the deprecated overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull DialogCommLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Attaches to parent only when attachToParent is true; the result is cast to this type.
        return (DialogCommLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_comm_layout, parent, attachToParent, component);
    }

    public static @NonNull DialogCommLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root where it
        // belongs.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogCommLayoutBinding bind(@NonNull View view) {
        // Delegates with the default component; the view must be this layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_comm_layout.
        return (DialogCommLayoutBinding) bind(component, view, R.layout.dialog_comm_layout);
    }
}
