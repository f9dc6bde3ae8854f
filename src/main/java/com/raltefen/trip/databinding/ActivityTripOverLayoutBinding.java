/*
 * Declares the typed view references for activity_trip_over_layout and the static ways to obtain a
 * binding: inflating the layout, with or without a parent, or binding a view tree that is already
 * inflated. The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones, which call inflateInternal or bind with this layout id. A concrete subclass
 * fills the six final fields through the protected constructor.
 */
package com.raltefen.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.widget.ErrorView;
import com.raltefen.common.widget.NormalToolbarView;
import com.raltefen.trip.R;

public abstract class ActivityTripOverLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RelativeLayout mainMainContainer;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout web;

  @NonNull
  public final NormalToolbarView webToolbar;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the implementation
   * for this layout passes 0.
   */
  protected ActivityTripOverLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout button, ErrorView errorView, RelativeLayout mainMainContainer,
      RelativeLayout titleLayout, RelativeLayout web, NormalToolbarView webToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.errorView = errorView;
    this.mainMainContainer = mainMainContainer;
    this.titleLayout = titleLayout;
    this.web = web;
    this.webToolbar = webToolbar;
  }

  @NonNull
  public static ActivityTripOverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root; with false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripOverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTripOverLayoutBinding>inflateInternal(inflater, R.layout.activity_trip_over_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTripOverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripOverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityTripOverLayoutBinding>inflateInternal(inflater, R.layout.activity_trip_over_layout, null, false, component);
  }

  public static ActivityTripOverLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripOverLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a tree inflated from activity_trip_over_layout.
    return (ActivityTripOverLayoutBinding)bind(component, view, R.layout.activity_trip_over_layout);
  }
}
