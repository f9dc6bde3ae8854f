/*
 * Gives typed access to the close icon and image of the dialog_ad_layout layout. Static methods
 * create a binding by inflating the layout or by attaching to a view already inflated from it. The
 * overloads without a component fill in the default component and delegate to the deprecated ones,
 * which carry out the inflate or bind.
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

public abstract class DialogAdLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeAiv;
    @NonNull
    public final android.widget.ImageView image;

    /**
     * Both image views are resolved by the subclass from the mapped array and fixed here for the
     * binding's life.
     */
    protected DialogAdLayoutBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView closeAiv, android.widget.ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.closeAiv = closeAiv;
        this.image = image;
    }

    public static @NonNull DialogAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the default component on to the deprecated overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull DialogAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates dialog_ad_layout, attaches to parent only when attachToParent is true, and
        // casts the binding to this type.
        return (DialogAdLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ad_layout, parent, attachToParent, component);
    }

    public static @NonNull DialogAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the root to a container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAdLayoutBinding bind(@NonNull View view) {
        // Delegates with the default component; the view must be this layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_ad_layout tree for this cast to hold.
        return (DialogAdLayoutBinding) bind(component, view, R.layout.dialog_ad_layout);
    }
}
