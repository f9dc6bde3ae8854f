/*
 * Gives typed access to the agreement text, confirm and cancel views of dialog_welcome_layout.
 * Static methods create a binding by inflating that layout or by attaching to a view built from
 * it. The overloads without a component supply the default one and delegate to the deprecated
 * overloads, which inflate or bind and cast the result.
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

public abstract class DialogWelcomeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView agreementTv;
    @NonNull
    public final android.widget.TextView btnOk;
    @NonNull
    public final android.widget.TextView cancel;

    /**
     * The subclass resolves all three text views from the mapped array and they are fixed here.
     */
    protected DialogWelcomeLayoutBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView agreementTv, android.widget.TextView btnOk, android.widget.TextView cancel) {
        super(bindingComponent, root, localFieldCount);
        this.agreementTv = agreementTv;
        this.btnOk = btnOk;
        this.cancel = cancel;
    }

    public static @NonNull DialogWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the default component to the deprecated overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull DialogWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Attaches to parent only when attachToParent is true, then casts the binding to this
        // type.
        return (DialogWelcomeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_welcome_layout, parent, attachToParent, component);
    }

    public static @NonNull DialogWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must place the returned root.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogWelcomeLayoutBinding bind(@NonNull View view) {
        // Delegates with the default component; the view must be this layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWelcomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of a dialog_welcome_layout tree.
        return (DialogWelcomeLayoutBinding) bind(component, view, R.layout.dialog_welcome_layout);
    }
}
