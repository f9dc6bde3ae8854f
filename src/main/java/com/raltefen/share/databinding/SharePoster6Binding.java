/*
 * Gives typed access to the share_poster6 layout. It exposes two row containers and the bindable
 * PosterItemModel list, while the six included image items are kept inside
 * SharePoster6BindingImpl. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.share_poster6. setList is abstract, and the implementation feeds list entries 0 to 5 to
 * the items.
 */
package com.raltefen.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.pub_mod.bean.PosterItemModel;
import com.raltefen.share.R;

import java.util.ArrayList;

/**
 * Declares no fields for the included items, so they are driven only through the list.
 */
public abstract class SharePoster6Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPosterLine1;

  @NonNull
  public final LinearLayout llPosterLine2;

  /**
   * Holds the list last passed to setList, or null; getList returns it unchanged.
   */
  @Bindable
  protected ArrayList<PosterItemModel> mList;

  /**
   * Only two views come up from the subclass. The middle row and all six items stay private to it.
   */
  protected SharePoster6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPosterLine1, LinearLayout llPosterLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPosterLine1 = llPosterLine1;
    this.llPosterLine2 = llPosterLine2;
  }

  /**
   * The implementation marks the list dirty and schedules a rebind, rather than updating the views
   * at once.
   */
  public abstract void setList(@Nullable ArrayList<PosterItemModel> list);

  @Nullable
  public ArrayList<PosterItemModel> getList() {
    return mList;
  }

  @NonNull
  public static SharePoster6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root and attachToRoot follow the usual LayoutInflater
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharePoster6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SharePoster6Binding>inflateInternal(inflater, R.layout.share_poster6, root, attachToRoot, component);
  }

  @NonNull
  public static SharePoster6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharePoster6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and gets no container layout params.
    return ViewDataBinding.<SharePoster6Binding>inflateInternal(inflater, R.layout.share_poster6, null, false, component);
  }

  public static SharePoster6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharePoster6Binding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view tree that has already been inflated, instead of inflating a new one.
    return (SharePoster6Binding)bind(component, view, R.layout.share_poster6);
  }
}
