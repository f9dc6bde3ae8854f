/*
 * Holds the name text view and the line view of layout_screen_item, which a subclass fills through
 * the protected constructor. Callers obtain an instance by inflating the layout with inflate or by
 * wrapping an already inflated view with bind, each using the default binding component.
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
 * Base for layout_screen_item: its views by id.
 */
public abstract class LayoutScreenItemBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so layout-specific methods need a cast.
   */
  @NonNull
  public final android.view.View line;
  @NonNull
  public final android.widget.TextView nameTv;

  /**
   * line comes before nameTv because the parameters follow field names alphabetically.
   */
  protected LayoutScreenItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View line, android.widget.TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.nameTv = nameTv;
  }

  @NonNull
  public static LayoutScreenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutScreenItemBinding>inflateInternal(inflater, R.layout.layout_screen_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenItemBinding bind(@NonNull View view) {
    return (LayoutScreenItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_screen_item);
  }
}
