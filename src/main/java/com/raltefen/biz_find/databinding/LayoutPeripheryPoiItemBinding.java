/*
 * Declares the twelve handles into layout_periphery_poi_item that the binding pass fills: eleven
 * plain views plus emptyLay, the child binding of the included empty-state layout. A subclass
 * passes the views into the protected constructor. Callers get an instance by inflating the layout
 * through inflate or by attaching to an already inflated view with bind, and both go through the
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
 * Base for layout_periphery_poi_item: its views by id.
 */
public abstract class LayoutPeripheryPoiItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout dataLay;
  @NonNull
  public final android.widget.TextView degreeTv;
  @NonNull
  public final android.widget.TextView distanceTv;
  /**
   * A whole binding rather than a view, so its own fields reach the views inside the included
   * layout.
   */
  @NonNull
  public final LayoutPerlistEmptyViewBinding emptyLay;
  @NonNull
  public final android.widget.ImageView imgTips;
  @NonNull
  public final android.widget.TextView oneWordTv;
  @NonNull
  public final android.widget.TextView perCapitaTv;
  @NonNull
  public final android.widget.TextView placeTv;
  @NonNull
  public final android.widget.TextView playHourTv;
  @NonNull
  public final android.widget.ImageView poiImage;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView poiTabRecycleView;
  @NonNull
  public final android.widget.TextView pointNameTv;

  /**
   * Parameters run in alphabetical order of the field names, not in the order the views sit in the
   * layout, so a caller must match them by name.
   */
  protected LayoutPeripheryPoiItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout dataLay, android.widget.TextView degreeTv, android.widget.TextView distanceTv, LayoutPerlistEmptyViewBinding emptyLay, android.widget.ImageView imgTips, android.widget.TextView oneWordTv, android.widget.TextView perCapitaTv, android.widget.TextView placeTv, android.widget.TextView playHourTv, android.widget.ImageView poiImage, androidx.recyclerview.widget.RecyclerView poiTabRecycleView, android.widget.TextView pointNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLay = dataLay;
    this.degreeTv = degreeTv;
    this.distanceTv = distanceTv;
    this.emptyLay = emptyLay;
    this.imgTips = imgTips;
    this.oneWordTv = oneWordTv;
    this.perCapitaTv = perCapitaTv;
    this.placeTv = placeTv;
    this.playHourTv = playHourTv;
    this.poiImage = poiImage;
    this.poiTabRecycleView = poiTabRecycleView;
    this.pointNameTv = pointNameTv;
  }

  @NonNull
  public static LayoutPeripheryPoiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is left
    // unattached.
    return ViewDataBinding.<LayoutPeripheryPoiItemBinding>inflateInternal(inflater, R.layout.layout_periphery_poi_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPeripheryPoiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeripheryPoiItemBinding bind(@NonNull View view) {
    // The view is expected to come from layout_periphery_poi_item; the layout id tells the runtime
    // which binding to build for it.
    return (LayoutPeripheryPoiItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_periphery_poi_item);
  }
}
