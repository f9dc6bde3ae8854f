/*
 * Exposes static factories that inflate the resource filter_layout_1 or attach to an
 * already-inflated root of it, returning a binding of this type. No view fields or variables are
 * declared here. The subclass supplies the tree through the protected constructor, and every
 * overload ends in either inflateInternal or the library's bind with this layout id.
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
 * Typed handles to the views of filter_layout_1.
 */
public abstract class FilterLayout1Binding extends ViewDataBinding {
  protected FilterLayout1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FilterLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil. With attachToRoot true, the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterLayout1Binding>inflateInternal(inflater, R.layout.filter_layout_1, root, attachToRoot, component);
  }

  @NonNull
  public static FilterLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FilterLayout1Binding>inflateInternal(inflater, R.layout.filter_layout_1, null, false, component);
  }

  public static FilterLayout1Binding bind(@NonNull View view) {
    // The view must be the root of this layout, and the library's result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLayout1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FilterLayout1Binding)bind(component, view, R.layout.filter_layout_1);
  }
}
