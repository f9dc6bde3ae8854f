/*
 * Holds final typed references to two RecyclerViews and an ImageView from the layout
 * fragment_adjust_edit, and offers static factories that inflate that layout or bind an existing
 * root of it. The fields are set once by the protected constructor, which the subclass calls with
 * views taken from the array that mapBindings fills. Callers then reach the three views directly
 * through the fields.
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
 * Typed handles to the views of fragment_adjust_edit.
 */
public abstract class FragmentAdjustEditBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView daysRecycleView;

  @NonNull
  public final android.widget.ImageView deleteIv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pointRecycleView;

  /**
   * The views come in field-name order. The subclass passes slots 1, 3 and 2 so that deleteIv gets
   * the ImageView.
   */
  protected FragmentAdjustEditBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView daysRecycleView, android.widget.ImageView deleteIv, androidx.recyclerview.widget.RecyclerView pointRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysRecycleView = daysRecycleView;
    this.deleteIv = deleteIv;
    this.pointRecycleView = pointRecycleView;
  }

  @NonNull
  public static FragmentAdjustEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. attachToRoot decides whether the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdjustEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdjustEditBinding>inflateInternal(inflater, R.layout.fragment_adjust_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdjustEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a parent until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdjustEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdjustEditBinding>inflateInternal(inflater, R.layout.fragment_adjust_edit, null, false, component);
  }

  public static FragmentAdjustEditBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the library looks the binding up by layout
    // id and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdjustEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdjustEditBinding)bind(component, view, R.layout.fragment_adjust_edit);
  }
}
