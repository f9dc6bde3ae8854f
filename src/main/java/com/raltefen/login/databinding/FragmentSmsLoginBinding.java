/*
 * Declares the views and the two bindable variables of the SMS login layout as an abstract base
 * for a binding subclass. The constructor receives every view already looked up and keeps each one
 * in a public final field. setPresenter and setOnClick are left to the subclass, and the getters
 * return the protected fields it assigns. The static inflate and bind methods create the binding
 * for R.layout.fragment_sms_login. They either inflate the layout or wrap an existing view, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.raltefen.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.base.ClickListener;
import com.raltefen.common.widget.VerificationCodeInputView;
import com.raltefen.login.R;
import com.raltefen.login.presenter.SmsLoginPresenter;
import com.raltefen.login.widget.SpaceEditText;

@SuppressWarnings("all")
public abstract class FragmentSmsLoginBinding extends ViewDataBinding {
  @NonNull
  public final SpaceEditText etPhone;

  @NonNull
  public final VerificationCodeInputView etSmsCode;

  @NonNull
  public final AppCompatImageView ivAccount;

  @NonNull
  public final AppCompatImageView ivSmsCode;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatImageView ivWechatLogin;

  @NonNull
  public final ConstraintLayout phoneClay;

  @NonNull
  public final AppCompatTextView tvAreaCode;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvSendPhone;

  @NonNull
  public final AppCompatTextView tvSlogan;

  @NonNull
  public final AppCompatTextView tvSmsErrorInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvToPassword;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final View view;

  @Bindable
  protected SmsLoginPresenter mPresenter;

  @Bindable
  protected ClickListener mOnClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and ViewDataBinding
   * sizes its listener slots from it.
   */
  protected FragmentSmsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpaceEditText etPhone, VerificationCodeInputView etSmsCode, AppCompatImageView ivAccount,
      AppCompatImageView ivSmsCode, AppCompatImageView ivTitle, AppCompatImageView ivWechatLogin,
      ConstraintLayout phoneClay, AppCompatTextView tvAreaCode, AppCompatTextView tvLogin,
      AppCompatTextView tvSend, AppCompatTextView tvSendPhone, AppCompatTextView tvSlogan,
      AppCompatTextView tvSmsErrorInfo, AppCompatTextView tvTitle, AppCompatTextView tvToPassword,
      AppCompatTextView tvWelcome, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.ivAccount = ivAccount;
    this.ivSmsCode = ivSmsCode;
    this.ivTitle = ivTitle;
    this.ivWechatLogin = ivWechatLogin;
    this.phoneClay = phoneClay;
    this.tvAreaCode = tvAreaCode;
    this.tvLogin = tvLogin;
    this.tvSend = tvSend;
    this.tvSendPhone = tvSendPhone;
    this.tvSlogan = tvSlogan;
    this.tvSmsErrorInfo = tvSmsErrorInfo;
    this.tvTitle = tvTitle;
    this.tvToPassword = tvToPassword;
    this.tvWelcome = tvWelcome;
    this.view = view;
  }

  /**
   * Implementations are expected to store the presenter in mPresenter and schedule a rebind. null
   * is allowed.
   */
  public abstract void setPresenter(@Nullable SmsLoginPresenter presenter);

  @Nullable
  public SmsLoginPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which picks the binding class registered
    // for this layout id.
    return ViewDataBinding.<FragmentSmsLoginBinding>inflateInternal(inflater, R.layout.fragment_sms_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, so its root has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsLoginBinding>inflateInternal(inflater, R.layout.fragment_sms_login, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from fragment_sms_login instead of inflating a new one.
   */
  public static FragmentSmsLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding created for this layout id is a FragmentSmsLoginBinding.
    return (FragmentSmsLoginBinding)bind(component, view, R.layout.fragment_sms_login);
  }
}
