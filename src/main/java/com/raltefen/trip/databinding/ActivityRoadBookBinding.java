/*
 * Abstract binding for activity_road_book. It exposes the list, the pull-to-refresh container and
 * the toolbar as final fields and gives static ways to inflate or bind the layout. Each
 * non-deprecated helper passes the default binding component to a deprecated overload that takes
 * the component explicitly. That overload then calls ViewDataBinding's internal inflate or bind.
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
 * Typed handles to the views of activity_road_book.
 */
public abstract class ActivityRoadBookBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycle;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final com.raltefen.common.widget.NormalToolbarView toolbarNormal;

  /**
   * The subclass passes in the views taken from its binding slots; each field is set only here.
   */
  protected ActivityRoadBookBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycle, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, com.raltefen.common.widget.NormalToolbarView toolbarNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.swipeRefresh = swipeRefresh;
    this.toolbarNormal = toolbarNormal;
  }

  @NonNull
  public static ActivityRoadBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false supplies layout params without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoadBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoadBookBinding>inflateInternal(inflater, R.layout.activity_road_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoadBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoadBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityRoadBookBinding>inflateInternal(inflater, R.layout.activity_road_book, null, false, component);
  }

  public static ActivityRoadBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoadBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_road_book.
    return (ActivityRoadBookBinding)bind(component, view, R.layout.activity_road_book);
  }
}
