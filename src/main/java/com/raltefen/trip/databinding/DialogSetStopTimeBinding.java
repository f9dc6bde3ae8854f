/*
 * Gives typed access to the views of the stop time dialog layout, including an hour and a minute
 * WheelView, and holds one click listener. Callers create it through an inflate or bind factory
 * for R.layout.dialog_set_stop_time, then call setOnClick. Only the close icon and the confirm
 * text send clicks to that listener. The binding writes no text and no wheel values, so the caller
 * fills tvPoiName, tvTimeValue and both wheels directly through these fields and reads the chosen
 * time back from them.
 */
package com.raltefen.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.raltefen.common.base.ClickListener;
import com.raltefen.trip.R;

public abstract class DialogSetStopTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tipsTv;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvPoiName;

  @NonNull
  public final AppCompatTextView tvSetTimeTitle;

  @NonNull
  public final AppCompatTextView tvTimeTitle;

  @NonNull
  public final AppCompatTextView tvTimeValue;

  @NonNull
  public final View viewLine;

  /**
   * Exposed for the caller to configure and read; nothing in the binding touches either wheel.
   */
  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  /**
   * Written by the subclass's setOnClick and read on every click of ivClose or tvConfirm; it stays
   * null until set.
   */
  @Bindable
  protected ClickListener mOnClick;

  /**
   * Each view is supplied already found by the subclass and assigned exactly once, so the fields
   * match one inflated hierarchy.
   */
  protected DialogSetStopTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatTextView tipsTv, AppCompatTextView tvConfirm,
      AppCompatTextView tvPoiName, AppCompatTextView tvSetTimeTitle,
      AppCompatTextView tvTimeTitle, AppCompatTextView tvTimeValue, View viewLine,
      WheelView wheelHour, WheelView wheelMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tipsTv = tipsTv;
    this.tvConfirm = tvConfirm;
    this.tvPoiName = tvPoiName;
    this.tvSetTimeTitle = tvSetTimeTitle;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTimeValue = tvTimeValue;
    this.viewLine = viewLine;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  /**
   * The subclass marks the change and notifies observers; a null listener turns later clicks into
   * no-ops.
   */
  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogSetStopTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default binding component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetStopTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller is responsible for placing the returned
    // root view.
    return ViewDataBinding.<DialogSetStopTimeBinding>inflateInternal(inflater, R.layout.dialog_set_stop_time, null, false, component);
  }

  @NonNull
  public static DialogSetStopTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetStopTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are used by the layout inflation as LayoutInflater.inflate would use
    // them.
    return ViewDataBinding.<DialogSetStopTimeBinding>inflateInternal(inflater, R.layout.dialog_set_stop_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetStopTimeBinding bind(@NonNull View view) {
    // Uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetStopTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view that came from dialog_set_stop_time.
    return (DialogSetStopTimeBinding)bind(component, view, R.layout.dialog_set_stop_time);
  }
}
