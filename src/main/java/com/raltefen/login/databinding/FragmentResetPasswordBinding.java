/*
 * Binding for the reset-password layout: it holds typed references to two password inputs, their
 * image views, a tip label, an update button and a welcome label. It also holds bindable
 * ResetPasswordPresenter and ClickListener variables. setPresenter and setOnClick are abstract, so
 * a concrete subclass decides how a change is recorded and rebound, while the getters return the
 * stored fields. Every inflate and bind entry point resolves R.layout.fragment_reset_password
 * through the data binding library, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.raltefen.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.base.ClickListener;
import com.raltefen.login.R;
import com.raltefen.login.presenter.ResetPasswordPresenter;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText etCheckPassword;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView ivCheckPassword;

  @NonNull
  public final AppCompatImageView ivPassword;

  @NonNull
  public final AppCompatTextView tvPasswordTip;

  @NonNull
  public final AppCompatTextView tvUpdatePassword;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Changed only through setPresenter; the field is protected so the subclass can read it while
   * binding.
   */
  @Bindable
  protected ResetPasswordPresenter mPresenter;

  @Bindable
  protected ClickListener mOnClick;

  /**
   * Views arrive already resolved from the layout. _localFieldCount is how many observable fields
   * the base class must track for this layout.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etCheckPassword, AppCompatEditText etPassword,
      AppCompatImageView ivCheckPassword, AppCompatImageView ivPassword,
      AppCompatTextView tvPasswordTip, AppCompatTextView tvUpdatePassword,
      AppCompatTextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCheckPassword = etCheckPassword;
    this.etPassword = etPassword;
    this.ivCheckPassword = ivCheckPassword;
    this.ivPassword = ivPassword;
    this.tvPasswordTip = tvPasswordTip;
    this.tvUpdatePassword = tvUpdatePassword;
    this.tvWelcome = tvWelcome;
  }

  public abstract void setPresenter(@Nullable ResetPasswordPresenter presenter);

  @Nullable
  public ResetPasswordPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setOnClick(@Nullable ClickListener OnClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this form and the four-argument form inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding for its root; root receives the
    // view only when attachToRoot is true.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attachToRoot is false, so the view comes back detached without parent
    // layout params.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, bindingComponent);
  }

  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from fragment_reset_password instead of inflating a new one.
    return (FragmentResetPasswordBinding)bind(bindingComponent, view, R.layout.fragment_reset_password);
  }
}
