/*
 * Binding for the password-login layout: it holds typed references to the layout's views and two
 * bindable variables, a LoginPresenter and a ClickListener, which the concrete subclass pushes
 * into those views. Every static inflate and bind method goes through the data binding library
 * with R.layout.fragment_password_login, either inflating the layout or attaching to a view that
 * already exists. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * setPresenter and setOnClick are abstract so the subclass can mark its own dirty state and
 * schedule a rebind, while the getters just return the stored fields.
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
import com.raltefen.login.presenter.LoginPresenter;
import com.raltefen.login.widget.SpaceEditText;

public abstract class FragmentPasswordLoginBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final SpaceEditText etPhone;

  @NonNull
  public final AppCompatImageView eyePasswordIv;

  @NonNull
  public final AppCompatImageView ivWechatLogin;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final View pView;

  @NonNull
  public final AppCompatTextView tvGoSms;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvPasswordForget;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final View view;

  /**
   * Changed only through setPresenter; the subclass reads it during each rebind and inside its
   * text-change listeners.
   */
  @Bindable
  protected LoginPresenter mPresenter;

  /**
   * Changed only through setOnClick; the subclass reads it at click time rather than at bind time.
   */
  @Bindable
  protected ClickListener mOnClick;

  /**
   * Views arrive already resolved from the layout. _localFieldCount tells the base class how many
   * observable fields it must track, and the subclass passes 4.
   */
  protected FragmentPasswordLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etPassword, SpaceEditText etPhone, AppCompatImageView eyePasswordIv,
      AppCompatImageView ivWechatLogin, View layoutTitle, View pView, AppCompatTextView tvGoSms,
      AppCompatTextView tvLogin, AppCompatTextView tvPasswordForget, AppCompatTextView tvWelcome,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.eyePasswordIv = eyePasswordIv;
    this.ivWechatLogin = ivWechatLogin;
    this.layoutTitle = layoutTitle;
    this.pView = pView;
    this.tvGoSms = tvGoSms;
    this.tvLogin = tvLogin;
    this.tvPasswordForget = tvPasswordForget;
    this.tvWelcome = tvWelcome;
    this.view = view;
  }

  public abstract void setPresenter(@Nullable LoginPresenter presenter);

  @Nullable
  public LoginPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setOnClick(@Nullable ClickListener OnClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding for its root view; when
    // attachToRoot is true the new view is also added to root.
    return ViewDataBinding.<FragmentPasswordLoginBinding>inflateInternal(inflater, R.layout.fragment_password_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attachToRoot is false, so the view is inflated detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentPasswordLoginBinding>inflateInternal(inflater, R.layout.fragment_password_login, null, false, bindingComponent);
  }

  public static FragmentPasswordLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordLoginBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentPasswordLoginBinding)bind(bindingComponent, view, R.layout.fragment_password_login);
  }
}
