/*
 * Keeps a typed reference to the banner view of the recommend_banner layout and offers factories
 * that inflate that layout or attach to a view already inflated from it. No variables are
 * declared, so images and callbacks must be given to the banner directly.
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
 * Base for recommend_banner: its views by id.
 */
public abstract class RecommendBannerBinding extends ViewDataBinding {
  @NonNull
  public final com.stx.xhb.androidx.XBanner recommendBanner;

  /**
   * The banner comes in already resolved and stays the same for the binding's lifetime.
   */
  protected RecommendBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.stx.xhb.androidx.XBanner recommendBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendBanner = recommendBanner;
  }

  @NonNull
  public static RecommendBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecommendBannerBinding>inflateInternal(inflater, R.layout.recommend_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendBannerBinding bind(@NonNull View view) {
    return (RecommendBannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recommend_banner);
  }
}
