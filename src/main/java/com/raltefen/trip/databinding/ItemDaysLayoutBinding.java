/*
 * Gives typed access to the three child views of the item_days_layout resource: two text views and
 * an image view, held as public final fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that one layout id, and bind ends in ViewDataBinding.bind,
 * so a caller can either inflate a new layout or wrap a view already inflated from it. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.raltefen.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.trip.R;

public abstract class ItemDaysLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cityNameTv;

  @NonNull
  public final AppCompatTextView dayTv;

  @NonNull
  public final ImageView deleteIv;

  /**
   * The subclass finds the views and passes them in; each field is assigned once here, and the
   * parent keeps the root and the local field count.
   */
  protected ItemDaysLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cityNameTv, AppCompatTextView dayTv, ImageView deleteIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityNameTv = cityNameTv;
    this.dayTv = dayTv;
    this.deleteIv = deleteIv;
  }

  @NonNull
  public static ItemDaysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDaysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDaysLayoutBinding>inflateInternal(inflater, R.layout.item_days_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDaysLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDaysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no layout parameters until a caller attaches it.
    return ViewDataBinding.<ItemDaysLayoutBinding>inflateInternal(inflater, R.layout.item_days_layout, null, false, component);
  }

  public static ItemDaysLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDaysLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_days_layout, since the layout id given here
    // selects which binding class is built.
    return (ItemDaysLayoutBinding)bind(component, view, R.layout.item_days_layout);
  }
}
