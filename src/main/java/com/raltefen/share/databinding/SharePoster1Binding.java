/*
 * Declares the binding for a poster layout driven by a list of PosterItemModel values, held in a
 * bindable field that only the subclass's setList writes. It exposes no public view fields of its
 * own. The inflate and bind overloads resolve R.layout.share_poster1 and default the component
 * through DataBindingUtil, as the other bindings here do.
 */
package com.raltefen.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.pub_mod.bean.PosterItemModel;
import com.raltefen.share.R;

import java.util.ArrayList;

public abstract class SharePoster1Binding extends ViewDataBinding {
  @Bindable
  protected ArrayList<PosterItemModel> mList;

  /**
   * Takes no views, so the constructor only forwards to the base class.
   */
  protected SharePoster1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the list and schedule a rebind that pushes its first element into the
   * included item.
   */
  public abstract void setList(@Nullable ArrayList<PosterItemModel> list);

  @Nullable
  public ArrayList<PosterItemModel> getList() {
    return mList;
  }

  @NonNull
  public static SharePoster1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharePoster1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates share_poster1 under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<SharePoster1Binding>inflateInternal(inflater, R.layout.share_poster1, root, attachToRoot, component);
  }

  @NonNull
  public static SharePoster1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharePoster1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SharePoster1Binding>inflateInternal(inflater, R.layout.share_poster1, null, false, component);
  }

  /**
   * Wraps an existing share_poster1 view.
   */
  public static SharePoster1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharePoster1Binding bind(@NonNull View view, @Nullable Object component) {
    return (SharePoster1Binding)bind(component, view, R.layout.share_poster1);
  }
}
