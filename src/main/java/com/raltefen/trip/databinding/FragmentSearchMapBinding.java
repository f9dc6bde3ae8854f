/*
 * Holds typed references to the views of the fragment_search_map layout and one bindable click
 * listener. It also provides the static entry points that build a binding, either by inflating the
 * layout or by wrapping a view already inflated from it. Each inflate and bind overload without a
 * component argument passes DataBindingUtil's default component to the matching overload, which
 * hands the layout id to ViewDataBinding. The concrete subclass finds the views and passes them to
 * the constructor, and it decides how setOnClick reaches them.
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
 * Typed handles to the views of fragment_search_map.
 */
public abstract class FragmentSearchMapBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCurrentLocation;

  @NonNull
  public final android.widget.ImageView ivLocationFail;

  @NonNull
  public final android.widget.LinearLayout llLocation;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerMap;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerPrePoi;

  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvGoPermission;

  @NonNull
  public final android.widget.TextView tvLocationValue;

  @Bindable
  protected com.raltefen.common.base.ClickListener mOnClick;

  /**
   * Takes views the subclass has already located by id. Every field is final, so these handles
   * stay the same for the life of the binding.
   */
  protected FragmentSearchMapBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clCurrentLocation, android.widget.ImageView ivLocationFail, android.widget.LinearLayout llLocation, androidx.recyclerview.widget.RecyclerView recyclerMap, androidx.recyclerview.widget.RecyclerView recyclerPrePoi, android.widget.LinearLayout rootView, android.widget.TextView tvGoPermission, android.widget.TextView tvLocationValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCurrentLocation = clCurrentLocation;
    this.ivLocationFail = ivLocationFail;
    this.llLocation = llLocation;
    this.recyclerMap = recyclerMap;
    this.recyclerPrePoi = recyclerPrePoi;
    this.rootView = rootView;
    this.tvGoPermission = tvGoPermission;
    this.tvLocationValue = tvLocationValue;
  }

  @Nullable
  public com.raltefen.common.base.ClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * The subclass stores the listener and marks the binding for a rebind, so callers go through
   * this method rather than writing mOnClick directly.
   */
  public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick);

  @NonNull
  public static FragmentSearchMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<FragmentSearchMapBinding>inflateInternal(inflater, R.layout.fragment_search_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<FragmentSearchMapBinding>inflateInternal(inflater, R.layout.fragment_search_map, null, false, component);
  }

  public static FragmentSearchMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id, so the view must be the root of a
    // fragment_search_map inflation.
    return (FragmentSearchMapBinding)bind(component, view, R.layout.fragment_search_map);
  }
}
