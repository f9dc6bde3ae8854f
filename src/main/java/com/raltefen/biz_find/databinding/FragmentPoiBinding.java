/*
 * Typed access to the fragment_poi layout: three ImageViews, the FrameLayout poiFrame, a TabLayout
 * and two TextViews, plus the bindable onClick variable. The fields are final and set once, from
 * views the data binding library found in the inflated tree. The subclass implements setOnClick
 * and decides which views receive the listener, and getOnClick returns the last value. inflate and
 * bind go through the library's default component.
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
 * Base for fragment_poi: its views by id and its variables.
 */
public abstract class FragmentPoiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;
  @NonNull
  public final android.widget.ImageView ivDownIcon;
  @NonNull
  public final android.widget.ImageView ivWeather;
  @NonNull
  public final android.widget.FrameLayout poiFrame;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tlPoiTab;
  @NonNull
  public final android.widget.TextView tvAddress;
  @NonNull
  public final android.widget.TextView tvWeather;
  /**
   * Read by the subclass's binding pass; null until setOnClick runs.
   */
  @Bindable
  protected com.raltefen.common.base.ClickListener mOnClick;

  /**
   * The parameters follow field-name order, not slot order; the subclass casts each one from its
   * slot.
   */
  protected FragmentPoiBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.ImageView ivDownIcon, android.widget.ImageView ivWeather, android.widget.FrameLayout poiFrame, com.google.android.material.tabs.TabLayout tlPoiTab, android.widget.TextView tvAddress, android.widget.TextView tvWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivDownIcon = ivDownIcon;
    this.ivWeather = ivWeather;
    this.poiFrame = poiFrame;
    this.tlPoiTab = tlPoiTab;
    this.tvAddress = tvAddress;
    this.tvWeather = tvWeather;
  }

  /**
   * Implementations store the listener and request a rebind; they do not touch views directly.
   */
  public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick);

  @Nullable
  public com.raltefen.common.base.ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the subclass built for fragment_poi. With attachToRoot true, the root view is added
    // to the given parent.
    return ViewDataBinding.<FragmentPoiBinding>inflateInternal(inflater, R.layout.fragment_poi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent, so the root view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoiBinding bind(@NonNull View view) {
    return (FragmentPoiBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_poi);
  }
}
