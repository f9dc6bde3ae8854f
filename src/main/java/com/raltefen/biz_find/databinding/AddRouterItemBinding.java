/*
 * Holds six views of add_router_item: the ConstraintLayout root and, inside it, name,
 * content-name, day-count and description text views and a nested RecyclerView. No variables are
 * declared, so whatever these views show has to be set through the fields directly. inflate and
 * bind create the binding from the layout or from an already inflated tree.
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
 * Base for add_router_item: its views by id.
 */
public abstract class AddRouterItemBinding extends ViewDataBinding {
  /**
   * Taken from slot 0 of the mapped views, which is the root. This is the same view as the
   * binding's root, not a child of it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clItem;
  @NonNull
  public final android.widget.TextView dayPoiNumberTv;
  /**
   * The binding only locates this list, and no adapter or layout manager is set on it here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleView;
  @NonNull
  public final android.widget.TextView tvContentName;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvRouterDesc;

  protected AddRouterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clItem, android.widget.TextView dayPoiNumberTv, androidx.recyclerview.widget.RecyclerView recycleView, android.widget.TextView tvContentName, android.widget.TextView tvName, android.widget.TextView tvRouterDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.dayPoiNumberTv = dayPoiNumberTv;
    this.recycleView = recycleView;
    this.tvContentName = tvContentName;
    this.tvName = tvName;
    this.tvRouterDesc = tvRouterDesc;
  }

  @NonNull
  public static AddRouterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AddRouterItemBinding>inflateInternal(inflater, R.layout.add_router_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddRouterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which suits callers that add the returned root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRouterItemBinding bind(@NonNull View view) {
    // The view must be the root of a tree built from add_router_item, otherwise the cast fails.
    return (AddRouterItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.add_router_item);
  }
}
