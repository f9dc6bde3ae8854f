/*
 * Holds typed references to the list and the tab bar of the fragment_search_poi layout and
 * provides the static inflate and bind entry points for that layout. The layout declares no
 * bindable variables, so the binding exposes only these two views. Overloads without a component
 * delegate using DataBindingUtil's default component, and the subclass passes the located views to
 * the constructor.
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
 * Typed handles to the views of fragment_search_poi.
 */
public abstract class FragmentSearchPoiBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Both fields are final and assigned once from views the subclass has already found by id.
   */
  protected FragmentSearchPoiBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentSearchPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view stays
    // detached.
    return ViewDataBinding.<FragmentSearchPoiBinding>inflateInternal(inflater, R.layout.fragment_search_poi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<FragmentSearchPoiBinding>inflateInternal(inflater, R.layout.fragment_search_poi, null, false, component);
  }

  public static FragmentSearchPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchPoiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must be the root of a fragment_search_poi inflation.
    return (FragmentSearchPoiBinding)bind(component, view, R.layout.fragment_search_poi);
  }
}
