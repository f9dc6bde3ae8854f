/*
 * Declares the bottom tab bar binding: a ConstraintLayout holding three included tab_item layouts,
 * each exposed as its own TabItemBinding, and a click-listener variable. The constructor stores
 * the child bindings and registers each with setContainedBinding so they are tied to this parent
 * binding. Static inflate overloads route through inflateInternal with R.layout.tab_bottom,
 * passing DataBindingUtil's default component when none is given, and bind wraps an existing view.
 */
package com.raltefen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.base.ClickListener;
import com.raltefen.main.R;

public abstract class TabBottomBinding extends ViewDataBinding {
  @NonNull
  public final TabItemBinding find;

  @NonNull
  public final ConstraintLayout mainTab;

  @NonNull
  public final TabItemBinding route;

  @NonNull
  public final TabItemBinding tripAdd;

  /**
   * Kept here for getOnClick; setting it is left to the subclass.
   */
  @Bindable
  protected ClickListener mOnClick;

  protected TabBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItemBinding find, ConstraintLayout mainTab, TabItemBinding route, TabItemBinding tripAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each child is registered right after it is stored; mainTab is a plain view and is not
    // registered.
    this.find = find;
    setContainedBinding(this.find);
    this.mainTab = mainTab;
    this.route = route;
    setContainedBinding(this.route);
    this.tripAdd = tripAdd;
    setContainedBinding(this.tripAdd);
  }

  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static TabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TabBottomBinding>inflateInternal(inflater, R.layout.tab_bottom, parent, attachToParent, component);
  }

  @NonNull
  public static TabBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabBottomBinding>inflateInternal(inflater, R.layout.tab_bottom, null, false, component);
  }

  /**
   * Uses the default component; the view should be the root of a tab_bottom layout.
   */
  public static TabBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabBottomBinding)bind(component, view, R.layout.tab_bottom);
  }
}
