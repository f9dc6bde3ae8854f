/*
 * Holds typed references to the views of the poi_other_item layout and to the PoiItemModel it
 * shows, and offers factories that either inflate that layout or attach to a view already inflated
 * from it. The subclass constructor receives the views already looked up, and they are stored once
 * in final fields. setModel is left abstract: the subclass records the model there and asks for a
 * rebind, and getModel reads the stored value back.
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
 * Base for poi_other_item: its views by id and its variables.
 */
public abstract class PoiOtherItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clParent;
  @NonNull
  public final android.widget.ImageView ivIcon;
  @NonNull
  public final android.widget.LinearLayout llLevel;
  @NonNull
  public final android.widget.TextView tvAddress;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvPrice;
  @NonNull
  public final android.widget.TextView tvStyle;
  @NonNull
  public final android.widget.TextView tvTag;
  /**
   * Written by the subclass's setModel and returned by getModel; it stays null until a model is
   * first set.
   */
  @Bindable
  protected com.raltefen.biz_find.model.PoiModels.PoiItemModel mModel;

  /**
   * The views arrive already resolved, so these fields never change after construction;
   * _localFieldCount is passed straight through to ViewDataBinding.
   */
  protected PoiOtherItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout clParent, android.widget.ImageView ivIcon, android.widget.LinearLayout llLevel, android.widget.TextView tvAddress, android.widget.TextView tvName, android.widget.TextView tvPrice, android.widget.TextView tvStyle, android.widget.TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivIcon = ivIcon;
    this.llLevel = llLevel;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStyle = tvStyle;
    this.tvTag = tvTag;
  }

  public abstract void setModel(@Nullable com.raltefen.biz_find.model.PoiModels.PoiItemModel model);

  @Nullable
  public com.raltefen.biz_find.model.PoiModels.PoiItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static PoiOtherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PoiOtherItemBinding>inflateInternal(inflater, R.layout.poi_other_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiOtherItemBinding bind(@NonNull View view) {
    // Expects a view inflated from poi_other_item; the cast assumes that the binding found or
    // created for that layout is of this type.
    return (PoiOtherItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.poi_other_item);
  }
}
