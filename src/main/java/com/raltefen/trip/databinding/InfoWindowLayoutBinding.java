/*
 * Holds typed references to the views of the info_window_layout layout and provides the static
 * inflate and bind entry points for that layout. The layout declares no bindable variables, so the
 * binding only exposes the card container, its text fields and its two image views. Overloads
 * without a component argument delegate using DataBindingUtil's default component, and the
 * concrete subclass passes the located views to the constructor.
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
 * Typed handles to the views of info_window_layout.
 */
public abstract class InfoWindowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView degreeTv;

  @NonNull
  public final android.widget.TextView imgTips;

  @NonNull
  public final android.widget.LinearLayout llPoiCard;

  /**
   * Typed as ImageView, so image setters apply to it rather than text setters.
   */
  @NonNull
  public final android.widget.ImageView tvAddPoi;

  @NonNull
  public final android.widget.TextView tvDrivingDistance;

  @NonNull
  public final android.widget.TextView tvPoiDistance;

  @NonNull
  public final android.widget.TextView tvPoiName;

  /**
   * Also typed as ImageView, so it is given an image rather than text.
   */
  @NonNull
  public final android.widget.ImageView tvPoiPic;

  @NonNull
  public final android.widget.TextView tvPoiPlaying;

  @NonNull
  public final android.widget.TextView tvPoiPrice;

  /**
   * Every handle is final and assigned once from views already found by id.
   */
  protected InfoWindowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView degreeTv, android.widget.TextView imgTips, android.widget.LinearLayout llPoiCard, android.widget.ImageView tvAddPoi, android.widget.TextView tvDrivingDistance, android.widget.TextView tvPoiDistance, android.widget.TextView tvPoiName, android.widget.ImageView tvPoiPic, android.widget.TextView tvPoiPlaying, android.widget.TextView tvPoiPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.degreeTv = degreeTv;
    this.imgTips = imgTips;
    this.llPoiCard = llPoiCard;
    this.tvAddPoi = tvAddPoi;
    this.tvDrivingDistance = tvDrivingDistance;
    this.tvPoiDistance = tvPoiDistance;
    this.tvPoiName = tvPoiName;
    this.tvPoiPic = tvPoiPic;
    this.tvPoiPlaying = tvPoiPlaying;
    this.tvPoiPrice = tvPoiPrice;
  }

  @NonNull
  public static InfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<InfoWindowLayoutBinding>inflateInternal(inflater, R.layout.info_window_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<InfoWindowLayoutBinding>inflateInternal(inflater, R.layout.info_window_layout, null, false, component);
  }

  public static InfoWindowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoWindowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must be the root of an info_window_layout inflation.
    return (InfoWindowLayoutBinding)bind(component, view, R.layout.info_window_layout);
  }
}
