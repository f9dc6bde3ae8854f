/*
 * Declares the find-detail screen's views with ids, the binding of the included filtrate_item and
 * the click-listener variable. It creates the binding by inflating the layout or from an inflated
 * root. Setting the listener is left to the subclass, which also passes it on to the included
 * binding.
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
 * Base for activity_find_detail: its views by id and its variables.
 */
public abstract class ActivityFindDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 cityRecycler;
  @NonNull
  public final android.widget.TextView filtrate;
  /**
   * This is the included layout's own binding, not a view; the subclass binds it as a child of
   * this one.
   */
  @NonNull
  public final FiltrateItemBinding includeFiltrate;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.TextView llDefault;
  @NonNull
  public final android.widget.RelativeLayout mapLayout;
  @NonNull
  public final android.widget.ImageView restoration;
  @NonNull
  public final android.widget.LinearLayout scrollView;
  @Bindable
  protected com.raltefen.common.base.ClickListener mOnClick;

  /**
   * The arguments are the subclass's mapBindings slots, with the include in slot 5. No observable
   * fields are watched, so _localFieldCount is 0.
   */
  protected ActivityFindDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 cityRecycler, android.widget.TextView filtrate, FiltrateItemBinding includeFiltrate, android.widget.ImageView ivBack, android.widget.TextView llDefault, android.widget.RelativeLayout mapLayout, android.widget.ImageView restoration, android.widget.LinearLayout scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityRecycler = cityRecycler;
    this.filtrate = filtrate;
    this.includeFiltrate = includeFiltrate;
    this.ivBack = ivBack;
    this.llDefault = llDefault;
    this.mapLayout = mapLayout;
    this.restoration = restoration;
    this.scrollView = scrollView;
  }

  public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick);

  @Nullable
  public com.raltefen.common.base.ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityFindDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFindDetailBinding>inflateInternal(inflater, R.layout.activity_find_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindDetailBinding bind(@NonNull View view) {
    // The view must be the root of activity_find_detail, which the mapper checks by its tag.
    return (ActivityFindDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_find_detail);
  }
}
