/*
 * Declares the item_view binding: one TextView field plus two bindable variables, a text string
 * and a click listener. The subclass supplies the setters so that each change marks the binding
 * dirty. Getters read the protected fields straight back, and the static inflate and bind methods
 * build or wrap an item_view tree through the default binding component.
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
 * Base for item_view: its views by id and its variables.
 */
public abstract class ItemViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvText;
  /**
   * Written by setText and read on the next binding pass; null is allowed and reaches tvText
   * unchanged.
   */
  @Bindable
  protected String mText;
  @Bindable
  protected com.raltefen.common.base.ClickListener mOnClick;

  protected ItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  public abstract void setText(@Nullable String text);

  /**
   * Returns the last value set, even if the pass that shows it has not run yet.
   */
  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick);

  @Nullable
  public com.raltefen.common.base.ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemViewBinding>inflateInternal(inflater, R.layout.item_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBinding bind(@NonNull View view) {
    return (ItemViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_view);
  }
}
