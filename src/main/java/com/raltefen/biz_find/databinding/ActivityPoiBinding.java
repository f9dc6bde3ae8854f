/*
 * Exposes the map container, back button and bottom frame of activity_poi, plus the bindable
 * onClick listener. The listener is written only through setOnClick, which the concrete subclass
 * implements so it can also mark the binding dirty and request a rebind. getOnClick returns the
 * stored listener, which stays null until one is set. inflate and bind create instances for this
 * layout through the default binding component.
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
 * Base for activity_poi: its views by id and its variables.
 */
public abstract class ActivityPoiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.RelativeLayout mapLayout;
  @NonNull
  public final android.widget.FrameLayout scrollBottom;
  @Bindable
  protected com.raltefen.common.base.ClickListener mOnClick;

  protected ActivityPoiBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.RelativeLayout mapLayout, android.widget.FrameLayout scrollBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mapLayout = mapLayout;
    this.scrollBottom = scrollBottom;
  }

  public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick);

  @Nullable
  public com.raltefen.common.base.ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPoiBinding>inflateInternal(inflater, R.layout.activity_poi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoiBinding bind(@NonNull View view) {
    // Valid only for a view tree built from activity_poi, otherwise the cast fails.
    return (ActivityPoiBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_poi);
  }
}
