/*
 * Typed holder for the bind-phone fragment layout. It exposes the phone entry, send button, SMS
 * code input and welcome text, and declares two bindable variables: a BindPhonePresenter and a
 * click listener. Callers set these through the abstract setters, which the subclass implements to
 * flag the change and schedule a rebind. The static inflate and bind methods hand the
 * fragment_bind_phone layout id to ViewDataBinding to obtain the concrete instance.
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

public abstract class FragmentBindPhoneBinding extends ViewDataBinding {
    /**
     * Protected so the subclass can assign it in setPresenter and read it both while rebinding and
     * when the phone text changes.
     */
    @Bindable
    protected com.raltefen.login.presenter.BindPhonePresenter mPresenter;
    /**
     * The subclass reads this at click time, so replacing it takes effect on the next click.
     */
    @Bindable
    protected com.raltefen.common.base.ClickListener mOnClick;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etPhone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSend;
    @NonNull
    public final com.raltefen.common.widget.VerificationCodeInputView etSmsCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWelcome;

    protected FragmentBindPhoneBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatEditText etPhone, androidx.appcompat.widget.AppCompatTextView tvSend, com.raltefen.common.widget.VerificationCodeInputView etSmsCode, androidx.appcompat.widget.AppCompatTextView tvWelcome) {
        super(bindingComponent, root, localFieldCount);
        this.etPhone = etPhone;
        this.tvSend = tvSend;
        this.etSmsCode = etSmsCode;
        this.tvWelcome = tvWelcome;
    }

    @Nullable
    public com.raltefen.login.presenter.BindPhonePresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setPresenter(@Nullable com.raltefen.login.presenter.BindPhonePresenter presenter);

    @Nullable
    public com.raltefen.common.base.ClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick);

    public static @NonNull FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component; the deprecated four-argument form performs the inflation.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (FragmentBindPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bind_phone, parent, attachToParent, component);
    }

    public static @NonNull FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned unattached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing inflated view instead of creating one.
        return (FragmentBindPhoneBinding) bind(component, view, R.layout.fragment_bind_phone);
    }
}
