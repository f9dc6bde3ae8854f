/*
 * Gives typed access to the single text view of the adapter_filter_city_name layout and creates
 * bindings for it. A binding can come from inflating the layout or from an existing view.
 * Overloads without a component supply DataBindingUtil's default component and delegate to the
 * overloads that take one. Those pass R.layout.adapter_filter_city_name to
 * ViewDataBinding.inflateInternal or to bind. The text view handle is final and is set by the
 * protected constructor that a subclass calls with the view it located.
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
 * Typed handles to the views of adapter_filter_city_name.
 */
public abstract class AdapterFilterCityNameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvFilterCityName;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The subclass passes 0 for this layout.
   */
  protected AdapterFilterCityNameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvFilterCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFilterCityName = tvFilterCityName;
  }

  @NonNull
  public static AdapterFilterCityNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFilterCityNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFilterCityNameBinding>inflateInternal(inflater, R.layout.adapter_filter_city_name, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFilterCityNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFilterCityNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated row is detached and gets no parent layout parameters.
    return ViewDataBinding.<AdapterFilterCityNameBinding>inflateInternal(inflater, R.layout.adapter_filter_city_name, null, false, component);
  }

  public static AdapterFilterCityNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFilterCityNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an adapter_filter_city_name tree.
    return (AdapterFilterCityNameBinding)bind(component, view, R.layout.adapter_filter_city_name);
  }
}
