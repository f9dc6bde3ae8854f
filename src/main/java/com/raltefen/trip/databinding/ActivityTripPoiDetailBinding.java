/*
 * Declares the typed references for activity_trip_poi_detail, among them bottom, the binding of an
 * included layout. The static inflate and bind entry points route through
 * DataBindingUtil.getDefaultComponent() into ViewDataBinding.inflateInternal or bind with this
 * layout id. The constructor registers bottom as a contained binding, so work on the parent can
 * reach the included layout.
 */
package com.raltefen.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.widget.ErrorView;
import com.raltefen.common.widget.NormalToolbarView;
import com.raltefen.trip.R;

public abstract class ActivityTripPoiDetailBinding extends ViewDataBinding {
  /**
   * A binding object, not a view; reach the included layout's views through its own fields.
   */
  @NonNull
  public final PoiTripDetailBottomBinding bottom;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final NormalToolbarView toolbarNormal;

  @NonNull
  public final RelativeLayout web;

  protected ActivityTripPoiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PoiTripDetailBottomBinding bottom, ErrorView errorView, NormalToolbarView toolbarNormal,
      RelativeLayout web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    // Registers this binding as the parent of bottom, so a rebind requested by bottom is handled
    // through this binding; it needs bottom already assigned.
    setContainedBinding(this.bottom);
    this.errorView = errorView;
    this.toolbarNormal = toolbarNormal;
    this.web = web;
  }

  @NonNull
  public static ActivityTripPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; a null root is allowed.
    return ViewDataBinding.<ActivityTripPoiDetailBinding>inflateInternal(inflater, R.layout.activity_trip_poi_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTripPoiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTripPoiDetailBinding>inflateInternal(inflater, R.layout.activity_trip_poi_detail, null, false, component);
  }

  public static ActivityTripPoiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripPoiDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a tree inflated from activity_trip_poi_detail.
    return (ActivityTripPoiDetailBinding)bind(component, view, R.layout.activity_trip_poi_detail);
  }
}
