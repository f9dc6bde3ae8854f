/*
 * Exposes the three text views of poi_detail_bottom and one bindable ClickListener, creating
 * instances through the library by inflating that layout or by binding a view that is already
 * inflated. The listener is read here and written only by the subclass, whose setter flags the
 * change and schedules a rebind that sets it on all three views.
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
 * Base for poi_detail_bottom: its views by id and its variables.
 */
public abstract class PoiDetailBottomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAdd;
  @NonNull
  public final android.widget.TextView tvDiy;
  @NonNull
  public final android.widget.TextView tvShare;
  /**
   * Stays null until setOnClick is called. All three views share this one listener, which receives
   * the clicked view to tell them apart.
   */
  @Bindable
  protected com.raltefen.common.base.ClickListener mOnClick;

  protected PoiDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAdd, android.widget.TextView tvDiy, android.widget.TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdd = tvAdd;
    this.tvDiy = tvDiy;
    this.tvShare = tvShare;
  }

  public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick);

  @Nullable
  public com.raltefen.common.base.ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static PoiDetailBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PoiDetailBottomBinding>inflateInternal(inflater, R.layout.poi_detail_bottom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and no attachment, so the caller adds the returned root to a container itself.
   */
  @NonNull
  public static PoiDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiDetailBottomBinding bind(@NonNull View view) {
    return (PoiDetailBottomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.poi_detail_bottom);
  }
}
