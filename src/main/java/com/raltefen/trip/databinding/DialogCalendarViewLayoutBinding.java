/*
 * Exposes the views of dialog_calendar_view_layout, a calendar view with close, left, right and
 * confirm controls and a date text, together with a bindable onClick listener. The getter returns
 * whatever the subclass last stored in mOnClick. The abstract setter leaves the storing, the dirty
 * flag and the rebind to the subclass. All static inflate and bind overloads reach the same layout
 * id, and the shorter ones fill in the default binding component.
 */
package com.raltefen.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.trip.R;

/**
 * Typed handles to the views of dialog_calendar_view_layout.
 */
public abstract class DialogCalendarViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.haibin.calendarview.CalendarView calendarView;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivLeft;

  @NonNull
  public final android.widget.ImageView ivRight;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvDate;

  /**
   * Holds the listener that the subclass's click callbacks read at the moment a view is tapped. It
   * is null until setOnClick is called and may be set back to null.
   */
  @Bindable
  protected com.raltefen.common.base.ClickListener mOnClick;

  /**
   * The views arrive already cast from the subclass's bindings array; _localFieldCount is passed
   * through unchanged.
   */
  protected DialogCalendarViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.haibin.calendarview.CalendarView calendarView, android.widget.ImageView ivClose, android.widget.ImageView ivLeft, android.widget.ImageView ivRight, android.widget.TextView tvConfirm, android.widget.TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
  }

  @Nullable
  public com.raltefen.common.base.ClickListener getOnClick() {
    // Returns null when no listener has been set.
    return mOnClick;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick);

  @NonNull
  public static DialogCalendarViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalendarViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root, if given, only supplies layout parameters; when it is
    // true, the dialog layout is added to root.
    return ViewDataBinding.<DialogCalendarViewLayoutBinding>inflateInternal(inflater, R.layout.dialog_calendar_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCalendarViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalendarViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root, for example as a dialog's
    // content view.
    return ViewDataBinding.<DialogCalendarViewLayoutBinding>inflateInternal(inflater, R.layout.dialog_calendar_view_layout, null, false, component);
  }

  public static DialogCalendarViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCalendarViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout and casts the library's result to this type.
    return (DialogCalendarViewLayoutBinding)bind(component, view, R.layout.dialog_calendar_view_layout);
  }
}
