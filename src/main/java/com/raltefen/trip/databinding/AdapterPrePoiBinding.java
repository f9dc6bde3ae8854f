/*
 * Gives typed access to the icon and the two text views of the adapter_pre_poi layout and builds
 * bindings for it, either by inflating the layout or by attaching to an existing view. Inflate
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * overloads that take one. Those pass R.layout.adapter_pre_poi to ViewDataBinding.inflateInternal.
 * The bind overloads follow the same path for an existing view. All three view fields are final
 * and are set once by the protected constructor.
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
 * Typed handles to the views of adapter_pre_poi.
 */
public abstract class AdapterPrePoiBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLocationIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDesc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLocationName;

  /**
   * tvDesc and tvLocationName have the same type and are passed by position. A subclass that swaps
   * its arguments would still compile but would bind each text to the other view.
   */
  protected AdapterPrePoiBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivLocationIcon, androidx.appcompat.widget.AppCompatTextView tvDesc, androidx.appcompat.widget.AppCompatTextView tvLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocationIcon = ivLocationIcon;
    this.tvDesc = tvDesc;
    this.tvLocationName = tvLocationName;
  }

  @NonNull
  public static AdapterPrePoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPrePoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPrePoiBinding>inflateInternal(inflater, R.layout.adapter_pre_poi, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPrePoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPrePoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, so the tree is detached and gets no parent layout parameters.
    return ViewDataBinding.<AdapterPrePoiBinding>inflateInternal(inflater, R.layout.adapter_pre_poi, null, false, component);
  }

  public static AdapterPrePoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPrePoiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an adapter_pre_poi tree.
    return (AdapterPrePoiBinding)bind(component, view, R.layout.adapter_pre_poi);
  }
}
