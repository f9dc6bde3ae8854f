/*
 * Typed access to the fragment_poi_detail layout: four ImageViews, two TextViews, three
 * LinearLayouts, the FrameLayout web and the included poi_detail_bottom, exposed as a
 * PoiDetailBottomBinding, plus the bindable onClick variable. Each view field is final and
 * non-null, assigned once in the protected constructor from views the library has already found.
 * The subclass implements setOnClick and spreads the listener over several views and the include.
 * The static inflate and bind methods reach that subclass through the default component.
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
 * Base for fragment_poi_detail: its views by id and its variables.
 */
public abstract class FragmentPoiDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backIv;
  /**
   * The include's own binding object; its variables are set through it, not through this class.
   */
  @NonNull
  public final PoiDetailBottomBinding bottom;
  @NonNull
  public final android.widget.ImageView closeIv;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.ImageView ivClose;
  @NonNull
  public final android.widget.TextView journeyNameTv;
  @NonNull
  public final android.widget.LinearLayout ll;
  @NonNull
  public final android.widget.LinearLayout llHeader;
  @NonNull
  public final android.widget.TextView titleTv;
  @NonNull
  public final android.widget.LinearLayout toRouterLl;
  @NonNull
  public final android.widget.FrameLayout web;
  /**
   * Shared by every view the subclass wires; null until setOnClick runs.
   */
  @Bindable
  protected com.raltefen.common.base.ClickListener mOnClick;

  /**
   * Takes eleven views in field-name order; the subclass decides which mapped slot feeds each one.
   */
  protected FragmentPoiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backIv, PoiDetailBottomBinding bottom, android.widget.ImageView closeIv, android.widget.ImageView ivBack, android.widget.ImageView ivClose, android.widget.TextView journeyNameTv, android.widget.LinearLayout ll, android.widget.LinearLayout llHeader, android.widget.TextView titleTv, android.widget.LinearLayout toRouterLl, android.widget.FrameLayout web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.bottom = bottom;
    this.closeIv = closeIv;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.journeyNameTv = journeyNameTv;
    this.ll = ll;
    this.llHeader = llHeader;
    this.titleTv = titleTv;
    this.toRouterLl = toRouterLl;
    this.web = web;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind; the views only change
   * on the next pass.
   */
  public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick);

  @Nullable
  public com.raltefen.common.base.ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentPoiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_poi_detail together with its include and returns the subclass that binds
    // both.
    return ViewDataBinding.<FragmentPoiDetailBinding>inflateInternal(inflater, R.layout.fragment_poi_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPoiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoiDetailBinding bind(@NonNull View view) {
    return (FragmentPoiDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_poi_detail);
  }
}
