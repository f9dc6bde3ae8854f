/*
 * Holds typed references to the views of the fragment_trip_edit_v2 layout and one bindable click
 * listener, and provides the static inflate and bind entry points for that layout. Overloads
 * without a component argument look up DataBindingUtil's default component and delegate, and the
 * component overloads hand the layout id to ViewDataBinding. The subclass locates the nine views,
 * passes them to the constructor, and implements setOnClick so the listener reaches the clickable
 * views.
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
 * Typed handles to the views of fragment_trip_edit_v2.
 */
public abstract class FragmentTripEditV2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAddDay;

  @NonNull
  public final android.widget.FrameLayout llOverviewContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycle;

  @NonNull
  public final com.raltefen.trip.widget.tab.EditTabTopLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvAdjust;

  @NonNull
  public final android.widget.TextView tvCityDesc;

  @NonNull
  public final android.widget.TextView tvEditName;

  @NonNull
  public final android.widget.TextView tvSetDate;

  @NonNull
  public final android.widget.TextView tvTripName;

  @Bindable
  protected com.raltefen.common.base.ClickListener mOnClick;

  /**
   * Receives views already located by the subclass. All handles are final and fixed for the life
   * of the binding.
   */
  protected FragmentTripEditV2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAddDay, android.widget.FrameLayout llOverviewContainer, androidx.recyclerview.widget.RecyclerView recycle, com.raltefen.trip.widget.tab.EditTabTopLayout tabLayout, android.widget.TextView tvAdjust, android.widget.TextView tvCityDesc, android.widget.TextView tvEditName, android.widget.TextView tvSetDate, android.widget.TextView tvTripName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddDay = ivAddDay;
    this.llOverviewContainer = llOverviewContainer;
    this.recycle = recycle;
    this.tabLayout = tabLayout;
    this.tvAdjust = tvAdjust;
    this.tvCityDesc = tvCityDesc;
    this.tvEditName = tvEditName;
    this.tvSetDate = tvSetDate;
    this.tvTripName = tvTripName;
  }

  @Nullable
  public com.raltefen.common.base.ClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * The subclass stores the listener and flags the binding for a rebind, so callers should use
   * this method rather than writing mOnClick directly.
   */
  public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick);

  @NonNull
  public static FragmentTripEditV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripEditV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<FragmentTripEditV2Binding>inflateInternal(inflater, R.layout.fragment_trip_edit_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripEditV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripEditV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<FragmentTripEditV2Binding>inflateInternal(inflater, R.layout.fragment_trip_edit_v2, null, false, component);
  }

  public static FragmentTripEditV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripEditV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id, so the view must be the root of a
    // fragment_trip_edit_v2 inflation.
    return (FragmentTripEditV2Binding)bind(component, view, R.layout.fragment_trip_edit_v2);
  }
}
