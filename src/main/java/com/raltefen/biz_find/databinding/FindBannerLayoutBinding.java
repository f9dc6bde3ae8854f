/*
 * Declares the binding for the find_banner_layout layout. It holds final references to the banner
 * image, the banner title and a second image, and offers static inflate and bind helpers that
 * produce an instance. The non-deprecated helpers pass DataBindingUtil's default component to
 * their deprecated counterparts. Those counterparts call ViewDataBinding.inflateInternal or bind
 * with R.layout.find_banner_layout, so the object returned is the subclass the data binding
 * library maps to that layout.
 */
package com.raltefen.biz_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.biz_find.R;

public abstract class FindBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bannerIv;

  @NonNull
  public final AppCompatTextView bannerTitle;

  @NonNull
  public final AppCompatImageView gsIv;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount is the number of
   * observable fields the layout watches.
   */
  protected FindBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bannerIv, AppCompatTextView bannerTitle, AppCompatImageView gsIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIv = bannerIv;
    this.bannerTitle = bannerTitle;
    this.gsIv = gsIv;
  }

  @NonNull
  public static FindBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FindBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FindBannerLayoutBinding>inflateInternal(inflater, R.layout.find_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FindBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FindBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result stays detached, and the layout
    // parameters declared on the layout's root are not applied until it is added to a parent.
    return ViewDataBinding.<FindBannerLayoutBinding>inflateInternal(inflater, R.layout.find_banner_layout, null, false, component);
  }

  public static FindBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FindBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a find_banner_layout inflation; the cast relies on the library
    // returning this binding type for that layout id.
    return (FindBannerLayoutBinding)bind(component, view, R.layout.find_banner_layout);
  }
}
