/*
 * Holds typed references to the icon and text views of the poi_tab_item layout and offers
 * factories that inflate that layout or attach to a view already inflated from it. It declares no
 * variables, so all content must be set on the views directly.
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
 * Base for poi_tab_item: its views by id.
 */
public abstract class PoiTabItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;
  @NonNull
  public final android.widget.TextView tvText;

  /**
   * The views come in already resolved and stay fixed for the binding's lifetime. The root is not
   * kept as a field here and is reached through getRoot.
   */
  protected PoiTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @NonNull
  public static PoiTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PoiTabItemBinding>inflateInternal(inflater, R.layout.poi_tab_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiTabItemBinding bind(@NonNull View view) {
    return (PoiTabItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.poi_tab_item);
  }
}
