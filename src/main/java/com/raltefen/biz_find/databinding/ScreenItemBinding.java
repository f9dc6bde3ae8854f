/*
 * Keeps a typed reference to the name text view of the screen_item layout and offers factories
 * that inflate that layout or attach to a view already inflated from it. Without variables, the
 * text must be set on tvName directly.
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
 * Base for screen_item: its views by id.
 */
public abstract class ScreenItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The text view comes in already resolved and stays fixed for the binding's lifetime.
   */
  protected ScreenItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ScreenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ScreenItemBinding>inflateInternal(inflater, R.layout.screen_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenItemBinding bind(@NonNull View view) {
    return (ScreenItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.screen_item);
  }
}
