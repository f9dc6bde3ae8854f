/*
 * Declares a single bottom-tab binding for the tab_item layout: an icon, a marker image, a title
 * and the clickable container, plus two variables, the checked state and a click listener.
 * Subclasses implement the two setters, and the getters return the stored values as they are.
 * Static inflate overloads route through inflateInternal with R.layout.tab_item, using
 * DataBindingUtil's default component when none is given, and bind wraps an existing view of that
 * layout.
 */
package com.raltefen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.base.ClickListener;
import com.raltefen.main.R;

public abstract class TabItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFind;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvTitle;

  /**
   * A boxed Boolean, so it can be null as well as true or false; the implementation treats null
   * like false.
   */
  @Bindable
  protected Boolean mIsChecked;

  /**
   * May be null; the implementation checks for null before calling it.
   */
  @Bindable
  protected ClickListener mOnClick;

  /**
   * Receives views already resolved by the subclass and stores them as they are.
   */
  protected TabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFind, ImageView ivIcon, LinearLayout llBottom, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFind = ivFind;
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TabItemBinding>inflateInternal(inflater, R.layout.tab_item, parent, attachToParent, component);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabItemBinding>inflateInternal(inflater, R.layout.tab_item, null, false, component);
  }

  /**
   * The view should be the root of an inflated tab_item layout.
   */
  public static TabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabItemBinding)bind(component, view, R.layout.tab_item);
  }
}
