/*
 * Declares the binding for a poster layout that shows two list elements. It holds a bindable
 * PosterItemModel list and one public included item binding named item1. The constructor registers
 * item1 as contained by this binding as soon as it is stored, so item1's rebinds run as part of
 * this binding's passes. The inflate and bind overloads resolve R.layout.share_poster2 and default
 * the component through DataBindingUtil.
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

public abstract class SharePoster2Binding extends ViewDataBinding {
  @Bindable
  protected ArrayList<PosterItemModel> mList;

  @NonNull
  public final ShareImgItemBinding item1;

  protected SharePoster2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShareImgItemBinding item1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    // Must follow the assignment, since it registers the included binding that was just stored.
    setContainedBinding(this.item1);
  }

  /**
   * Implementations store the list and schedule a rebind that fills both included items.
   */
  public abstract void setList(@Nullable ArrayList<PosterItemModel> list);

  @Nullable
  public ArrayList<PosterItemModel> getList() {
    return mList;
  }

  @NonNull
  public static SharePoster2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharePoster2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates share_poster2 under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<SharePoster2Binding>inflateInternal(inflater, R.layout.share_poster2, root, attachToRoot, component);
  }

  @NonNull
  public static SharePoster2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharePoster2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SharePoster2Binding>inflateInternal(inflater, R.layout.share_poster2, null, false, component);
  }

  /**
   * Wraps an existing share_poster2 view.
   */
  public static SharePoster2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharePoster2Binding bind(@NonNull View view, @Nullable Object component) {
    return (SharePoster2Binding)bind(component, view, R.layout.share_poster2);
  }
}
