/*
 * Exposes the four views of router_func_item as fields, holds the item's LatticeBean model, and
 * creates bindings for that layout. Every inflate overload ends in inflateInternal with the layout
 * id, and every bind overload wraps a view inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). getModel reads mModel, while setModel is left to the
 * concrete subclass, which stores the value and schedules a rebind.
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
 * Typed handles to the views of router_func_item.
 */
public abstract class RouterFuncItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.LinearLayout item;

  @NonNull
  public final android.widget.TextView pointNumTv;

  @NonNull
  public final android.widget.TextView tvItem;

  @Bindable
  protected com.raltefen.pub_mod.bean.RouterBean.LatticeBean mModel;

  protected RouterFuncItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.LinearLayout item, android.widget.TextView pointNumTv, android.widget.TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.item = item;
    this.pointNumTv = pointNumTv;
    this.tvItem = tvItem;
  }

  @Nullable
  public com.raltefen.pub_mod.bean.RouterBean.LatticeBean getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable com.raltefen.pub_mod.bean.RouterBean.LatticeBean model);

  @NonNull
  public static RouterFuncItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouterFuncItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RouterFuncItemBinding>inflateInternal(inflater, R.layout.router_func_item, root, attachToRoot, component);
  }

  @NonNull
  public static RouterFuncItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouterFuncItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is unattached and gets its layout
    // parameters from whichever parent later adds it.
    return ViewDataBinding.<RouterFuncItemBinding>inflateInternal(inflater, R.layout.router_func_item, null, false, component);
  }

  public static RouterFuncItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouterFuncItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RouterFuncItemBinding)bind(component, view, R.layout.router_func_item);
  }
}
