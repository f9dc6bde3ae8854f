/*
 * Typed handle for the activity_login layout. It holds four id views, one of which is an included
 * layout_back_title exposed as its own LayoutBackTitleBinding, plus an onClick variable. The
 * setOnClick declared here is implemented in ActivityLoginBindingImpl, which passes the listener
 * on both to the select image and to the included title.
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @Bindable
    protected com.raltefen.common.base.ClickListener mOnClick;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView selectAiv;
    /**
     * titleView is a nested binding rather than a View; its root view sits inside this layout's
     * tree.
     */
    @NonNull
    public final com.raltefen.login.databinding.LayoutBackTitleBinding titleView;
    @NonNull
    public final android.widget.LinearLayout llFragmentContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAgreement;

    protected ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView selectAiv, com.raltefen.login.databinding.LayoutBackTitleBinding titleView, android.widget.LinearLayout llFragmentContainer, androidx.appcompat.widget.AppCompatTextView tvAgreement) {
        super(bindingComponent, root, localFieldCount);
        this.selectAiv = selectAiv;
        this.titleView = titleView;
        // Registering the included binding as contained means a rebind it requests is routed
        // through this outer binding, so both are executed together.
        setContainedBinding(this.titleView);
        this.llFragmentContainer = llFragmentContainer;
        this.tvAgreement = tvAgreement;
    }

    @Nullable
    public com.raltefen.common.base.ClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Left abstract so the subclass can set its dirty bit and schedule a rebind whenever the
     * variable is assigned.
     */
    public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick);

    public static @NonNull ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast relies on the mapper entry for R.layout.activity_login, which builds
        // ActivityLoginBindingImpl.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, parent, attachToParent, component);
    }

    public static @NonNull ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
    }
}
