/*
 * Exposes the four TextViews of layout_books_item as final fields. The binding comes either from a
 * fresh inflation of the layout or from an existing view tree, both using the default binding
 * component. A subclass locates the views and passes them, already cast, to the protected
 * constructor.
 */
package com.raltefen.biz_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.biz_find.R;

/**
 * Base for layout_books_item: its views by id.
 */
public abstract class LayoutBooksItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dayPoiNumberTv;
  @NonNull
  public final android.widget.TextView tvContentName;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvRouterDesc;

  /**
   * All four arguments share the TextView type, so a swapped order would still compile; the
   * subclass must pass them in field order.
   */
  protected LayoutBooksItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dayPoiNumberTv, android.widget.TextView tvContentName, android.widget.TextView tvName, android.widget.TextView tvRouterDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayPoiNumberTv = dayPoiNumberTv;
    this.tvContentName = tvContentName;
    this.tvName = tvName;
    this.tvRouterDesc = tvRouterDesc;
  }

  @NonNull
  public static LayoutBooksItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutBooksItemBinding>inflateInternal(inflater, R.layout.layout_books_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBooksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBooksItemBinding bind(@NonNull View view) {
    // The cast holds only if view is the root of a layout_books_item tree.
    return (LayoutBooksItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_books_item);
  }
}
