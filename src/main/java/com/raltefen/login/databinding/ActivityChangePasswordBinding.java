/*
 * Binding for the change-password layout. It exposes the layout's views as final fields, holds the
 * bindable presenter and click listener, and offers static inflate and bind factories that all
 * resolve to R.layout.activity_change_password. ActivityChangePasswordBindingImpl implements the
 * abstract setters: it marks bindings dirty and updates the views. The getters here return the
 * last value set. The title bar is an included layout, and its own binding is held in titleView.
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
import com.raltefen.login.presenter.ChangePasswordPresenter;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etCheckPassword;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView eyeCheckPasswordIv;

  @NonNull
  public final AppCompatImageView eyePasswordIv;

  /**
   * The subclass reads this during each binding pass; change it only through setPresenter so that
   * the views are rebound.
   */
  @Bindable
  protected ChangePasswordPresenter mPresenter;

  /**
   * One listener is shared by every clickable view in the layout and is forwarded to the title
   * bar; set it through setOnClick.
   */
  @Bindable
  protected ClickListener mOnClick;

  @NonNull
  public final LayoutBackTitleBinding titleView;

  @NonNull
  public final AppCompatTextView tvPasswordTip;

  @NonNull
  public final AppCompatTextView tvUpdatePassword;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etCheckPassword, AppCompatEditText etPassword,
      AppCompatImageView eyeCheckPasswordIv, AppCompatImageView eyePasswordIv,
      LayoutBackTitleBinding titleView, AppCompatTextView tvPasswordTip,
      AppCompatTextView tvUpdatePassword, AppCompatTextView tvWelcome, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCheckPassword = etCheckPassword;
    this.etPassword = etPassword;
    this.eyeCheckPasswordIv = eyeCheckPasswordIv;
    this.eyePasswordIv = eyePasswordIv;
    this.titleView = titleView;
    // Makes this binding the container of the title binding, so rebind requests from the title bar
    // are routed through this binding.
    setContainedBinding(this.titleView);
    this.tvPasswordTip = tvPasswordTip;
    this.tvUpdatePassword = tvUpdatePassword;
    this.tvWelcome = tvWelcome;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * The subclass stores the presenter and schedules a rebind of both password fields.
   */
  public abstract void setPresenter(@Nullable ChangePasswordPresenter presenter);

  @Nullable
  public ChangePasswordPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; attachToRoot has the usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the change-password layout, because the result is cast to this
    // binding type.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
