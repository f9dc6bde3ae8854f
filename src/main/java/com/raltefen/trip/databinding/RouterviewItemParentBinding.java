/*
 * Exposes the ten views of routerview_item_parent as fields, including the nested RecyclerView
 * expandLayout, and creates bindings for that layout. Every inflate overload ends in
 * inflateInternal with the layout id, and every bind overload wraps a view already inflated from
 * it. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass finds the views in the tree and hands them to the protected constructor, after which
 * the fields never change.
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
 * Typed handles to the views of routerview_item_parent.
 */
public abstract class RouterviewItemParentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView expandLayout;

  @NonNull
  public final android.widget.TextView itemDelete;

  @NonNull
  public final android.widget.ImageView itemImg;

  @NonNull
  public final android.widget.TextView itemShare;

  @NonNull
  public final android.widget.TextView routerKm;

  @NonNull
  public final android.widget.ImageView routerListExpand;

  @NonNull
  public final android.widget.TextView routerName;

  @NonNull
  public final android.widget.TextView routerTheme;

  @NonNull
  public final android.widget.ImageView updateNameIv;

  /**
   * Parameters come in field order, alphabetical by name, so a subclass must pass its views in
   * that order: container first and updateNameIv last. Two views of the same type passed in
   * swapped order would still compile but would bind the wrong widgets.
   */
  protected RouterviewItemParentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, androidx.recyclerview.widget.RecyclerView expandLayout, android.widget.TextView itemDelete, android.widget.ImageView itemImg, android.widget.TextView itemShare, android.widget.TextView routerKm, android.widget.ImageView routerListExpand, android.widget.TextView routerName, android.widget.TextView routerTheme, android.widget.ImageView updateNameIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.expandLayout = expandLayout;
    this.itemDelete = itemDelete;
    this.itemImg = itemImg;
    this.itemShare = itemShare;
    this.routerKm = routerKm;
    this.routerListExpand = routerListExpand;
    this.routerName = routerName;
    this.routerTheme = routerTheme;
    this.updateNameIv = updateNameIv;
  }

  @NonNull
  public static RouterviewItemParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; with false, root only lends layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouterviewItemParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RouterviewItemParentBinding>inflateInternal(inflater, R.layout.routerview_item_parent, root, attachToRoot, component);
  }

  @NonNull
  public static RouterviewItemParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouterviewItemParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RouterviewItemParentBinding>inflateInternal(inflater, R.layout.routerview_item_parent, null, false, component);
  }

  public static RouterviewItemParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouterviewItemParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from routerview_item_parent.
    return (RouterviewItemParentBinding)bind(component, view, R.layout.routerview_item_parent);
  }
}
