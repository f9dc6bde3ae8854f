/*
 * Declares the typed view handles and the click-listener variable for the menu_account_info
 * layout, plus static factories that inflate or bind that layout. Each inflate overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component, and
 * that twin calls inflateInternal with the layout id. The two-argument form inflates detached,
 * with no parent. bind casts the ViewDataBinding returned for an existing view to this type, and
 * concrete subclasses supply setOnClick and fill the final view fields through the protected
 * constructor.
 */
package com.raltefen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.base.ClickListener;
import com.raltefen.main.R;

public abstract class MenuAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView feedbackTv;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  @NonNull
  public final FrameLayout llMenuRoot;

  @NonNull
  public final AppCompatImageView redPointIv;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final ConstraintLayout tvMessage;

  @NonNull
  public final AppCompatTextView tvSetting;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * The implementation reads this when a click arrives, not when binding, and it may be null.
   */
  @Bindable
  protected ClickListener mOnClick;

  /**
   * Takes views already resolved by the subclass and stores them as they are; _localFieldCount is
   * the number of observable fields the subclass watches.
   */
  protected MenuAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView feedbackTv, AppCompatImageView ivUserIcon, FrameLayout llMenuRoot,
      AppCompatImageView redPointIv, AppCompatTextView tv, ConstraintLayout tvMessage,
      AppCompatTextView tvSetting, AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackTv = feedbackTv;
    this.ivUserIcon = ivUserIcon;
    this.llMenuRoot = llMenuRoot;
    this.redPointIv = redPointIv;
    this.tv = tv;
    this.tvMessage = tvMessage;
    this.tvSetting = tvSetting;
    this.tvUserName = tvUserName;
  }

  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static MenuAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MenuAccountInfoBinding>inflateInternal(inflater, R.layout.menu_account_info, parent, attachToParent, component);
  }

  @NonNull
  public static MenuAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuAccountInfoBinding>inflateInternal(inflater, R.layout.menu_account_info, null, false, component);
  }

  /**
   * The view is expected to be the root of a menu_account_info layout, and the result is cast to
   * this type.
   */
  public static MenuAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuAccountInfoBinding)bind(component, view, R.layout.menu_account_info);
  }
}
