/*
 * Gives typed access to the three views of the adapter_search_map_v2 layout, an image and two text
 * views, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.adapter_search_map_v2. The shorter overloads only fill in the default binding
 * component. The view fields are final and are set once by the subclass constructor, so they refer
 * to the same views for the life of the binding.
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
 * Typed handles to the views of adapter_search_map_v2.
 */
public abstract class AdapterSearchMapV2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAdd;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvLocationName;

  /**
   * Receives views that the subclass has already found and cast; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected AdapterSearchMapV2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAdd, android.widget.TextView tvDesc, android.widget.TextView tvLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.tvDesc = tvDesc;
    this.tvLocationName = tvLocationName;
  }

  @NonNull
  public static AdapterSearchMapV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent supplies whatever component was registered app-wide,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchMapV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root, if
    // given, only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<AdapterSearchMapV2Binding>inflateInternal(inflater, R.layout.adapter_search_map_v2, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchMapV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchMapV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<AdapterSearchMapV2Binding>inflateInternal(inflater, R.layout.adapter_search_map_v2, null, false, component);
  }

  public static AdapterSearchMapV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSearchMapV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; the library returns a ViewDataBinding for
    // the layout id, and it is cast to this type here.
    return (AdapterSearchMapV2Binding)bind(component, view, R.layout.adapter_search_map_v2);
  }
}
