/*
 * Binding for poi_trip_detail_bottom that exposes two text views and one bindable ClickListener.
 * The listener lives in mOnClick; its setter is abstract so the subclass can flag the change and
 * request a rebind, while getOnClick just reads the field and returns null until a listener is
 * set. Inflate and bind overloads route to ViewDataBinding with R.layout.poi_trip_detail_bottom,
 * supplying DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.raltefen.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.base.ClickListener;
import com.raltefen.trip.R;

public abstract class PoiTripDetailBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * Has the property id BR.onClick, which the subclass matches in setVariable and reports in
   * notifyPropertyChanged.
   */
  @Bindable
  protected ClickListener mOnClick;

  /**
   * The subclass passes tvAdd and tvShare in this order after finding them in the layout.
   */
  protected PoiTripDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAdd, AppCompatTextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdd = tvAdd;
    this.tvShare = tvShare;
  }

  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static PoiTripDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiTripDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<PoiTripDetailBottomBinding>inflateInternal(inflater, R.layout.poi_trip_detail_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static PoiTripDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiTripDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PoiTripDetailBottomBinding>inflateInternal(inflater, R.layout.poi_trip_detail_bottom, null, false, component);
  }

  public static PoiTripDetailBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiTripDetailBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from poi_trip_detail_bottom.
    return (PoiTripDetailBottomBinding)bind(component, view, R.layout.poi_trip_detail_bottom);
  }
}
