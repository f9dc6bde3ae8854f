/*
 * Gives typed access to the share_poster3 layout: two LinearLayout rows and three included
 * image-item bindings as public fields, plus a bindable list of PosterItemModel. Every inflate and
 * bind overload ends in ViewDataBinding with R.layout.share_poster3. setList is abstract and is
 * implemented by SharePoster3BindingImpl, which stores the list and later passes its first three
 * entries to the three items.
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
 * Holds the view references and the list variable only; storing the list, marking it dirty and
 * rebinding are left to a subclass such as SharePoster3BindingImpl.
 */
public abstract class SharePoster3Binding extends ViewDataBinding {
  @NonNull
  public final ShareImgItemBinding item1;

  @NonNull
  public final ShareImgItemBinding item3;

  @NonNull
  public final ShareImgItemBinding item4;

  @NonNull
  public final LinearLayout llPosterLine1;

  @NonNull
  public final LinearLayout llPosterLine2;

  /**
   * Holds the list last passed to setList. getList and the subclass's rebind read it, and it stays
   * null until a list is set.
   */
  @Bindable
  protected ArrayList<PosterItemModel> mList;

  /**
   * Receives views that the subclass constructor has already mapped; the local field count goes
   * straight to ViewDataBinding, which sizes its observed-field slots from it.
   */
  protected SharePoster3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShareImgItemBinding item1, ShareImgItemBinding item3, ShareImgItemBinding item4,
      LinearLayout llPosterLine1, LinearLayout llPosterLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    // Each included item is registered as a contained binding of this parent, so a rebind request
    // from the item is routed through this binding.
    setContainedBinding(this.item1);
    this.item3 = item3;
    setContainedBinding(this.item3);
    this.item4 = item4;
    setContainedBinding(this.item4);
    this.llPosterLine1 = llPosterLine1;
    this.llPosterLine2 = llPosterLine2;
  }

  /**
   * In the subclass shown, a null list gives all three items a null model.
   */
  public abstract void setList(@Nullable ArrayList<PosterItemModel> list);

  @Nullable
  public ArrayList<PosterItemModel> getList() {
    return mList;
  }

  @NonNull
  public static SharePoster3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root and attachToRoot follow the usual LayoutInflater
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharePoster3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SharePoster3Binding>inflateInternal(inflater, R.layout.share_poster3, root, attachToRoot, component);
  }

  @NonNull
  public static SharePoster3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharePoster3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and gets no layout params from a container.
    return ViewDataBinding.<SharePoster3Binding>inflateInternal(inflater, R.layout.share_poster3, null, false, component);
  }

  public static SharePoster3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharePoster3Binding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view tree that has already been inflated, instead of inflating a new one.
    return (SharePoster3Binding)bind(component, view, R.layout.share_poster3);
  }
}
