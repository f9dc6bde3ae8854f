/*
 * Declares the activity_setting_password binding type: five view references and two bindable
 * variables, a ClickListener and a SettingPasswordPresenter. Their setters are abstract, so a
 * concrete subclass decides how a new value schedules a rebind. The static inflate and bind
 * factories are the entry points. They pass the layout resource to ViewDataBinding, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.raltefen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.base.ClickListener;
import com.raltefen.common.widget.NormalToolbarView;
import com.raltefen.common.widget.VerificationCodeInputView;
import com.raltefen.main.R;
import com.raltefen.main.presenter.SettingPasswordPresenter;

public abstract class ActivitySettingPasswordBinding extends ViewDataBinding {
  @NonNull
  public final NormalToolbarView toolbarNormal;

  @NonNull
  public final AppCompatTextView tvPleaseInputCode;

  @NonNull
  public final AppCompatTextView tvRetryGetCode;

  @NonNull
  public final AppCompatTextView tvSendPhone;

  @NonNull
  public final VerificationCodeInputView vciCode;

  /**
   * Written only by the subclass setters; the getters return the stored value without triggering
   * any binding.
   */
  @Bindable
  protected ClickListener mOnClick;

  @Bindable
  protected SettingPasswordPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 3.
   */
  protected ActivitySettingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalToolbarView toolbarNormal, AppCompatTextView tvPleaseInputCode,
      AppCompatTextView tvRetryGetCode, AppCompatTextView tvSendPhone,
      VerificationCodeInputView vciCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarNormal = toolbarNormal;
    this.tvPleaseInputCode = tvPleaseInputCode;
    this.tvRetryGetCode = tvRetryGetCode;
    this.tvSendPhone = tvSendPhone;
    this.vciCode = vciCode;
  }

  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setPresenter(@Nullable SettingPasswordPresenter presenter);

  @Nullable
  public SettingPasswordPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent; otherwise parent only
    // supplies the layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_password, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the root view are not applied when the view is
    // inflated.
    return ViewDataBinding.<ActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_password, null, false, component);
  }

  /**
   * For a view already inflated from activity_setting_password; it builds the binding around the
   * existing tree instead of inflating a new one.
   */
  public static ActivitySettingPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingPasswordBinding)bind(component, view, R.layout.activity_setting_password);
  }
}
