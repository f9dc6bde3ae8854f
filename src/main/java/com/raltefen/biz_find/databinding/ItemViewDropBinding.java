/*
 * Gives typed access to the two views of item_view_drop, a plain View and a TextView. The binding
 * is created by inflating the layout or by wrapping a tree that already exists, both through the
 * default binding component.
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
 * Base for item_view_drop: its views by id.
 */
public abstract class ItemViewDropBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View checkedView;
  @NonNull
  public final android.widget.TextView tvSpinnerItem;

  /**
   * Arguments arrive in field order, checkedView first, even though the subclass maps
   * tv_spinner_item to the earlier slot.
   */
  protected ItemViewDropBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View checkedView, android.widget.TextView tvSpinnerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedView = checkedView;
    this.tvSpinnerItem = tvSpinnerItem;
  }

  @NonNull
  public static ItemViewDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemViewDropBinding>inflateInternal(inflater, R.layout.item_view_drop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewDropBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, which the caller attaches where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewDropBinding bind(@NonNull View view) {
    return (ItemViewDropBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_view_drop);
  }
}
