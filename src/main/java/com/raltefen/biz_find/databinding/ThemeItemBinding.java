/*
 * Exposes the theme_item row's background layout and text view as fields. Static entry points
 * build a binding either by inflating the layout or by attaching to a view already built from it.
 * Each one uses the default binding component and casts the result back to this base type.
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
 * Base for theme_item: its views by id.
 */
public abstract class ThemeItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llBg;
  @NonNull
  public final android.widget.TextView tvItem;

  /**
   * The subclass resolves both views from the mapped array and passes them here, and the final
   * fields keep them for the binding's life.
   */
  protected ThemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llBg, android.widget.TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBg = llBg;
    this.tvItem = tvItem;
  }

  @NonNull
  public static ThemeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ThemeItemBinding>inflateInternal(inflater, R.layout.theme_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeItemBinding bind(@NonNull View view) {
    // Expects the root view of a theme_item layout; the result is cast to this type.
    return (ThemeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.theme_item);
  }
}
