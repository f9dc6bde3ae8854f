/*
 * Gives typed access to the root container, icon and name of the poi_item_tab layout, and creates
 * instances by inflating that layout or by binding a view that is already inflated, with the
 * library choosing the concrete subclass.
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
 * Base for poi_item_tab: its views by id.
 */
public abstract class PoiItemTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clParent;
  @NonNull
  public final android.widget.ImageView ivIcon;
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The subclass has already found and cast the views; clParent is the root of the layout, taken
   * from slot 0 of the subclass's array.
   */
  protected PoiItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout clParent, android.widget.ImageView ivIcon, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static PoiItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PoiItemTabBinding>inflateInternal(inflater, R.layout.poi_item_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Casts the library's result, so the view must come from poi_item_tab.
   */
  @NonNull
  public static PoiItemTabBinding bind(@NonNull View view) {
    return (PoiItemTabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.poi_item_tab);
  }
}
