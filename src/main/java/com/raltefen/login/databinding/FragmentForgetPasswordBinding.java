/*
 * Declares the typed binding for the forget-password layout. It exposes four views as public final
 * fields and holds two bindable variables, a presenter and a click listener, whose setters a
 * subclass must supply. Callers get an instance through inflate, which builds new views, or bind,
 * which wraps views already built. Every overload ends in a call that names
 * R.layout.fragment_forget_password.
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

public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
    /**
     * These two fields are only read here. The subclass setters write them and also mark the
     * binding dirty, so assigning them directly would not refresh any view.
     */
    @Bindable
    protected com.raltefen.login.presenter.ForgetPasswordPresenter mPresenter;
    @Bindable
    protected com.raltefen.common.base.ClickListener mOnClick;
    @NonNull
    public final com.raltefen.login.widget.SpaceEditText etPhone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSend;
    @NonNull
    public final com.raltefen.common.widget.VerificationCodeInputView etSmsCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWelcome;

    /**
     * The views arrive already looked up by the caller. localFieldCount is passed on as the number
     * of observables the subclass tracks.
     */
    protected FragmentForgetPasswordBinding(Object bindingComponent, View root, int localFieldCount, com.raltefen.login.widget.SpaceEditText etPhone, androidx.appcompat.widget.AppCompatTextView tvSend, com.raltefen.common.widget.VerificationCodeInputView etSmsCode, androidx.appcompat.widget.AppCompatTextView tvWelcome) {
        super(bindingComponent, root, localFieldCount);
        this.etPhone = etPhone;
        this.tvSend = tvSend;
        this.etSmsCode = etSmsCode;
        this.tvWelcome = tvWelcome;
    }

    @Nullable
    public com.raltefen.login.presenter.ForgetPasswordPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * This is abstract so the implementation can both store the value and schedule a rebind.
     */
    public abstract void setPresenter(@Nullable com.raltefen.login.presenter.ForgetPasswordPresenter presenter);

    @Nullable
    public com.raltefen.common.base.ClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick);

    public static @NonNull FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses whatever default component DataBindingUtil holds, which is null if none was set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to parent only when attachToParent is
        // true, and returns the binding the layout maps to, which is why the result is cast.
        return (FragmentForgetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forget_password, parent, attachToParent, component);
    }

    public static @NonNull FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding mapped to this layout over the given view, so that view should be the
        // root of a fragment_forget_password tree.
        return (FragmentForgetPasswordBinding) bind(component, view, R.layout.fragment_forget_password);
    }
}
