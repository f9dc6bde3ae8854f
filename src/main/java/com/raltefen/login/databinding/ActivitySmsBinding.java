/*
 * Declares the typed view holder for the SMS screen layout. Public final fields give direct access
 * to its views, including the nested back-title binding, and two bindable variables hold the
 * presenter and the click listener. The static inflate and bind methods all lead into
 * ViewDataBinding, which picks the concrete subclass for the activity_sms layout, so callers
 * receive this abstract type. The setters are abstract: the subclass records which variable
 * changed and schedules a rebind, so values should go through them rather than being written to
 * the fields directly.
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

public abstract class ActivitySmsBinding extends ViewDataBinding {
    /**
     * The subclass assigns this in setPresenter, which also marks it dirty; writing the field
     * directly would skip the rebind.
     */
    @Bindable
    protected com.raltefen.login.presenter.SmsPresenter mPresenter;
    @Bindable
    protected com.raltefen.common.base.ClickListener mOnClick;
    @NonNull
    public final com.raltefen.login.databinding.LayoutBackTitleBinding titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSendPhone;
    @NonNull
    public final com.raltefen.common.widget.VerificationCodeInputView etSmsCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSmsErrorInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSend;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cancellationTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    protected ActivitySmsBinding(Object bindingComponent, View root, int localFieldCount, com.raltefen.login.databinding.LayoutBackTitleBinding titleView, androidx.appcompat.widget.AppCompatTextView tvSendPhone, com.raltefen.common.widget.VerificationCodeInputView etSmsCode, androidx.appcompat.widget.AppCompatTextView tvSmsErrorInfo, androidx.appcompat.widget.AppCompatTextView tvSend, androidx.appcompat.widget.AppCompatTextView cancellationTv, androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        // Links the nested title binding to this one, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.titleView);
        this.tvSendPhone = tvSendPhone;
        this.etSmsCode = etSmsCode;
        this.tvSmsErrorInfo = tvSmsErrorInfo;
        this.tvSend = tvSend;
        this.cancellationTv = cancellationTv;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public com.raltefen.login.presenter.SmsPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setPresenter(@Nullable com.raltefen.login.presenter.SmsPresenter presenter);

    @Nullable
    public com.raltefen.common.base.ClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick);

    public static @NonNull ActivitySmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the application-wide default component; the four-argument overload does the actual
        // inflation of activity_sms.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ActivitySmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivitySmsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sms, parent, attachToParent, component);
    }

    public static @NonNull ActivitySmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySmsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySmsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating a new one; the layout id
        // selects which binding class is created.
        return (ActivitySmsBinding) bind(component, view, R.layout.activity_sms);
    }
}
