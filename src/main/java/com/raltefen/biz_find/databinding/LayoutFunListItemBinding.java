/*
 * Gives typed access to the three views of layout_fun_list_item, an ImageView, a LinearLayout and
 * a TextView. The binding is obtained by inflating the layout or by wrapping an existing tree
 * through the default binding component.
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
 * Base for layout_fun_list_item: its views by id.
 */
public abstract class LayoutFunListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageIv;
  /**
   * A LinearLayout container; this binding puts no children in it.
   */
  @NonNull
  public final android.widget.LinearLayout tagsLl;
  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * Views are taken in field order, so the subclass passes slot 1, then slot 3, then slot 2.
   */
  protected LayoutFunListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageIv, android.widget.LinearLayout tagsLl, android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIv = imageIv;
    this.tagsLl = tagsLl;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LayoutFunListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutFunListItemBinding>inflateInternal(inflater, R.layout.layout_fun_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFunListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunListItemBinding bind(@NonNull View view) {
    // Looks up or creates the binding for view as a layout_fun_list_item tree and casts it to this
    // type.
    return (LayoutFunListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_fun_list_item);
  }
}
