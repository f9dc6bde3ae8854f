/*
 * Exposes the ImageView and TextView of layout_message_list_item as final fields. The binding is
 * created by inflating the layout or by wrapping an existing tree through the default binding
 * component, and a subclass supplies the mapped views to the protected constructor.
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
 * Base for layout_message_list_item: its views by id.
 */
public abstract class LayoutMessageListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageIv;
  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * Takes the image view first and the title view second, matching field order.
   */
  protected LayoutMessageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageIv, android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIv = imageIv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LayoutMessageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the new tree's
    // binding.
    return ViewDataBinding.<LayoutMessageListItemBinding>inflateInternal(inflater, R.layout.layout_message_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageListItemBinding bind(@NonNull View view) {
    return (LayoutMessageListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_message_list_item);
  }
}
