/*
 * Gives static factories that inflate the resource fragment_filter_poi or bind an existing root of
 * it, returning a binding of this type. No view fields or variables are declared. The subclass
 * passes its tree up through the protected constructor, and each overload ends in inflateInternal
 * or the library's bind with this layout id.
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
 * Typed handles to the views of fragment_filter_poi.
 */
public abstract class FragmentFilterPoiBinding extends ViewDataBinding {
  protected FragmentFilterPoiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFilterPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil. With attachToRoot true, the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterPoiBinding>inflateInternal(inflater, R.layout.fragment_filter_poi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterPoiBinding>inflateInternal(inflater, R.layout.fragment_filter_poi, null, false, component);
  }

  public static FragmentFilterPoiBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the library's result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterPoiBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view is bound under a different layout, the binding returned is of another class and
    // this cast throws ClassCastException.
    return (FragmentFilterPoiBinding)bind(component, view, R.layout.fragment_filter_poi);
  }
}
