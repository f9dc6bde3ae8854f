/*
 * Exposes the two RelativeLayout views of item_days_footer_layout as fields and creates bindings
 * for that layout. Every inflate overload ends in inflateInternal with the layout id, and every
 * bind overload wraps a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are set once, by the protected constructor,
 * which the concrete subclass calls with views it found in the tree.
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
 * Typed handles to the views of item_days_footer_layout.
 */
public abstract class ItemDaysFooterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout addDayRelay;

  @NonNull
  public final android.widget.RelativeLayout arrangedRelay;

  protected ItemDaysFooterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout addDayRelay, android.widget.RelativeLayout arrangedRelay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDayRelay = addDayRelay;
    this.arrangedRelay = arrangedRelay;
  }

  @NonNull
  public static ItemDaysFooterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only lends
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDaysFooterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDaysFooterLayoutBinding>inflateInternal(inflater, R.layout.item_days_footer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDaysFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDaysFooterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDaysFooterLayoutBinding>inflateInternal(inflater, R.layout.item_days_footer_layout, null, false, component);
  }

  public static ItemDaysFooterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDaysFooterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from item_days_footer_layout.
    return (ItemDaysFooterLayoutBinding)bind(component, view, R.layout.item_days_footer_layout);
  }
}
