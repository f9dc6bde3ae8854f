/*
 * Exposes the title view of the other_head_item layout and builds instances by inflating that
 * layout or by binding a view that is already inflated, with the library supplying the concrete
 * subclass.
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
 * Base for other_head_item: its views by id.
 */
public abstract class OtherHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  protected OtherHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static OtherHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OtherHeadItemBinding>inflateInternal(inflater, R.layout.other_head_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an inflated other_head_item layout, because the layout id is
   * passed so the library can match it to this type.
   */
  @NonNull
  public static OtherHeadItemBinding bind(@NonNull View view) {
    return (OtherHeadItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.other_head_item);
  }
}
