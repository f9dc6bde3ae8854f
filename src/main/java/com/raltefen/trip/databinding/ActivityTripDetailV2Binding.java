/*
 * Holds typed references to the views of the activity_trip_detail_v2 layout, including the binding
 * of its included bottom layout, plus the bindable ClickListener those views share. Every static
 * inflate and bind method routes to the data binding library, which builds or maps the view tree
 * and returns the result typed as this class. Subclasses must implement setOnClick so that a new
 * listener is stored and a rebind is requested.
 */
package com.raltefen.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.base.ClickListener;
import com.raltefen.common.widget.ErrorView;
import com.raltefen.common.widget.NormalToolbarView;
import com.raltefen.trip.R;

public abstract class ActivityTripDetailV2Binding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView backIv;

  /**
   * This is a child binding rather than a view, so its own views are reached through it.
   */
  @NonNull
  public final PoiTripDetailBottomBinding bottom;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final NormalToolbarView toolbarNormal;

  @NonNull
  public final RelativeLayout web;

  @Bindable
  protected ClickListener mOnClick;

  /**
   * _localFieldCount sizes the library's table of observed fields for the subclass. Each view
   * argument is already located in the inflated tree and is stored as passed.
   */
  protected ActivityTripDetailV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIv, PoiTripDetailBottomBinding bottom, AppCompatImageView closeIv,
      ErrorView errorView, AppCompatImageView ivBack, AppCompatImageView ivClose,
      LinearLayout ll, RelativeLayout llHeader, TextView titleTv,
      NormalToolbarView toolbarNormal, RelativeLayout web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.bottom = bottom;
    // Marks the bottom binding as contained by this one, so the library routes the child's pending
    // rebinds through this parent.
    setContainedBinding(this.bottom);
    this.closeIv = closeIv;
    this.errorView = errorView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ll = ll;
    this.llHeader = llHeader;
    this.titleTv = titleTv;
    this.toolbarNormal = toolbarNormal;
    this.web = web;
  }

  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated tree is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityTripDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityTripDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library builds for the inflated tree.
    return ViewDataBinding.<ActivityTripDetailV2Binding>inflateInternal(inflater, R.layout.activity_trip_detail_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityTripDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityTripDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTripDetailV2Binding>inflateInternal(inflater, R.layout.activity_trip_detail_v2, null, false, component);
  }

  /**
   * Expects a view inflated from activity_trip_detail_v2, and uses the default component.
   */
  @NonNull
  public static ActivityTripDetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityTripDetailV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id on the view, and the result is cast down
    // to this type.
    return (ActivityTripDetailV2Binding)bind(component, view, R.layout.activity_trip_detail_v2);
  }
}
