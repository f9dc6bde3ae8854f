/*
 * Holds the single FrameLayout of activity_poi_detail and offers static factories that inflate
 * that layout or bind a view already built from it. The one-argument inflate passes no parent and
 * no attachment to the full overload. bind casts the library's result to this type, so it fails
 * for a view from any other layout.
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
 * Base for activity_poi_detail: its views by id.
 */
public abstract class ActivityPoiDetailBinding extends ViewDataBinding {
  /**
   * Final and set once, from the view the subclass resolves for the id layout.
   */
  @NonNull
  public final android.widget.FrameLayout layout;

  protected ActivityPoiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  @NonNull
  public static ActivityPoiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPoiDetailBinding>inflateInternal(inflater, R.layout.activity_poi_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPoiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoiDetailBinding bind(@NonNull View view) {
    return (ActivityPoiDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_poi_detail);
  }
}
