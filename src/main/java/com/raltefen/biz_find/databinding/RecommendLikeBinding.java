/*
 * Keeps a typed reference to the ll_like container of the recommend_like layout and offers
 * factories that inflate that layout or attach to a view already inflated from it. No variables
 * are declared, so any content goes into the container directly.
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
 * Base for recommend_like: its views by id.
 */
public abstract class RecommendLikeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llLike;

  /**
   * The container comes in already resolved and is fixed for the binding's lifetime.
   */
  protected RecommendLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLike = llLike;
  }

  @NonNull
  public static RecommendLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecommendLikeBinding>inflateInternal(inflater, R.layout.recommend_like, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendLikeBinding bind(@NonNull View view) {
    return (RecommendLikeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recommend_like);
  }
}
