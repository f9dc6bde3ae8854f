/*
 * Declares the typed binding for the activity_forget_password layout: one view with an id, an
 * onClick variable of type ClickListener, and static factories. The inflate and bind overloads all
 * go through ViewDataBinding, whose mapper lookup builds the concrete
 * ActivityForgetPasswordBindingImpl for this layout.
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

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
    /**
     * Holds whatever was last passed to setOnClick, which getOnClick returns.
     */
    @Bindable
    protected com.raltefen.common.base.ClickListener mOnClick;
    @NonNull
    public final android.widget.LinearLayout llFragmentContainer;

    /**
     * localFieldCount is the number of observable local fields the subclass tracks;
     * ActivityForgetPasswordBindingImpl passes 0.
     */
    protected ActivityForgetPasswordBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout llFragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.llFragmentContainer = llFragmentContainer;
    }

    @Nullable
    public com.raltefen.common.base.ClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick);

    /**
     * Uses the globally configured default DataBindingComponent; when attachToParent is true the
     * inflated root is added to parent.
     */
    public static @NonNull ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityForgetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_password, parent, attachToParent, component);
    }

    /**
     * With no parent, the root's layout_ attributes cannot be turned into LayoutParams, and the
     * root is not attached anywhere.
     */
    public static @NonNull ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the login mapper building ActivityForgetPasswordBindingImpl for this
        // layout id; a view whose tag is missing or different makes that mapper throw instead.
        return (ActivityForgetPasswordBinding) bind(component, view, R.layout.activity_forget_password);
    }
}
