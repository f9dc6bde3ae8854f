/*
 * Gives typed access to the views of the time setting dialog layout: a close icon, a clickable
 * LinearLayout and hour and minute WheelViews. It also holds one click listener. Callers build it
 * through an inflate or bind factory for R.layout.dialog_setting_time and then call setOnClick.
 * The binding gives the wheels no values, so the caller sets them up through these fields.
 */
package com.raltefen.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.raltefen.common.base.ClickListener;
import com.raltefen.trip.R;

public abstract class DialogSettingTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llGo;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  /**
   * Set by the subclass's setOnClick and read on each click of ivClose or llGo; it stays null
   * until set.
   */
  @Bindable
  protected ClickListener mOnClick;

  /**
   * The views arrive already found by the subclass and are assigned exactly once.
   */
  protected DialogSettingTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, LinearLayout llGo, WheelView wheelHour, WheelView wheelMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llGo = llGo;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  /**
   * The subclass records the change and notifies observers; null makes later clicks do nothing.
   */
  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogSettingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default binding component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must place the returned root view.
    return ViewDataBinding.<DialogSettingTimeBinding>inflateInternal(inflater, R.layout.dialog_setting_time, null, false, component);
  }

  @NonNull
  public static DialogSettingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are used by the layout inflation as LayoutInflater.inflate would use
    // them.
    return ViewDataBinding.<DialogSettingTimeBinding>inflateInternal(inflater, R.layout.dialog_setting_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingTimeBinding bind(@NonNull View view) {
    // Uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from dialog_setting_time.
    return (DialogSettingTimeBinding)bind(component, view, R.layout.dialog_setting_time);
  }
}
