/*
 * Holds typed references to the views of recommend_item and to the PoiItemModel it shows under the
 * name poi, with factories that inflate that layout or attach to an existing view of it. The
 * subclass receives the views already resolved. Its setPoi implementation stores the model into
 * mPoi and asks for a rebind, and getPoi reads that value back.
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
 * Base for recommend_item: its views by id and its variables.
 */
public abstract class RecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;
  /**
   * This is the layout's root view; the subclass passes bindings[0] here.
   */
  @NonNull
  public final android.widget.LinearLayout parent;
  @NonNull
  public final android.widget.TextView tvAddress;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvPressTag;
  @NonNull
  public final android.widget.TextView tvPrice;
  @NonNull
  public final android.widget.TextView tvTag;
  /**
   * Stays null until setPoi is first called.
   */
  @Bindable
  protected com.raltefen.biz_find.model.PoiModels.PoiItemModel mPoi;

  /**
   * The fields are final, so the views cannot be swapped after construction.
   */
  protected RecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImg, android.widget.LinearLayout parent, android.widget.TextView tvAddress, android.widget.TextView tvName, android.widget.TextView tvPressTag, android.widget.TextView tvPrice, android.widget.TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.parent = parent;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPressTag = tvPressTag;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
  }

  public abstract void setPoi(@Nullable com.raltefen.biz_find.model.PoiModels.PoiItemModel poi);

  @Nullable
  public com.raltefen.biz_find.model.PoiModels.PoiItemModel getPoi() {
    return mPoi;
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecommendItemBinding>inflateInternal(inflater, R.layout.recommend_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemBinding bind(@NonNull View view) {
    return (RecommendItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recommend_item);
  }
}
