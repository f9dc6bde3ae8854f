/*
 * Gives typed access to the title_theme_item row's background layout and text view. Static methods
 * yield a binding by inflating that layout or by attaching to a view already built from it. Every
 * path goes through the default binding component and casts the result to this base type.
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
 * Base for title_theme_item: its views by id.
 */
public abstract class TitleThemeItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llBg;
  @NonNull
  public final android.widget.TextView tvItem;

  /**
   * Both views come already resolved from the subclass, which casts them out of the mapped array.
   */
  protected TitleThemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llBg, android.widget.TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBg = llBg;
    this.tvItem = tvItem;
  }

  @NonNull
  public static TitleThemeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TitleThemeItemBinding>inflateInternal(inflater, R.layout.title_theme_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so attaching the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleThemeItemBinding bind(@NonNull View view) {
    // The view must be the root of a title_theme_item layout for the cast to hold.
    return (TitleThemeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.title_theme_item);
  }
}
