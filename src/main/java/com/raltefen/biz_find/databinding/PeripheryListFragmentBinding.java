/*
 * Gives typed access to fifteen views of periphery_list_fragment, among them a banner, a tab bar
 * with a view pager, a recycler view and a scroll view of the module's own widget type, plus one
 * bindable ClickListener. Instances come from inflating the layout or from binding an existing
 * view, and the library resolves both to the concrete subclass. The listener is read here, while
 * setting it is left to the subclass so it can flag the change and schedule a rebind.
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
 * Base for periphery_list_fragment: its views by id and its variables.
 */
public abstract class PeripheryListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView atv;
  @NonNull
  public final com.stx.xhb.androidx.XBanner banner;
  @NonNull
  public final androidx.cardview.widget.CardView cardView;
  @NonNull
  public final android.widget.TextView gpToDate;
  @NonNull
  public final android.widget.LinearLayout headerConLay;
  @NonNull
  public final android.widget.ImageView image;
  @NonNull
  public final android.widget.LinearLayout llParent;
  @NonNull
  public final android.widget.LinearLayout lll;
  @NonNull
  public final android.widget.TextView monthWeekTv;
  @NonNull
  public final android.widget.ImageView pIv;
  @NonNull
  public final android.widget.TextView placeTv;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * Typed as the module's ControllableNestedScrollView rather than a library class, so that type's
   * own methods can be called without a cast.
   */
  @NonNull
  public final com.raltefen.biz_find.widget.ControllableNestedScrollView scrollView;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;
  /**
   * Null until setOnClick runs. The subclass's executeBindings copies it onto the clickable views,
   * so writing this field directly would not update them.
   */
  @Bindable
  protected com.raltefen.common.base.ClickListener mOnClick;

  /**
   * The parameters follow alphabetical field order, not the order of the views in the layout, so
   * the subclass must pass each array slot to the matching position.
   */
  protected PeripheryListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView atv, com.stx.xhb.androidx.XBanner banner, androidx.cardview.widget.CardView cardView, android.widget.TextView gpToDate, android.widget.LinearLayout headerConLay, android.widget.ImageView image, android.widget.LinearLayout llParent, android.widget.LinearLayout lll, android.widget.TextView monthWeekTv, android.widget.ImageView pIv, android.widget.TextView placeTv, androidx.recyclerview.widget.RecyclerView recyclerView, com.raltefen.biz_find.widget.ControllableNestedScrollView scrollView, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atv = atv;
    this.banner = banner;
    this.cardView = cardView;
    this.gpToDate = gpToDate;
    this.headerConLay = headerConLay;
    this.image = image;
    this.llParent = llParent;
    this.lll = lll;
    this.monthWeekTv = monthWeekTv;
    this.pIv = pIv;
    this.placeTv = placeTv;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick);

  @Nullable
  public com.raltefen.common.base.ClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Passing a parent lets the root's layout parameters be built from it, and attachToRoot decides
   * whether the root is also added to that parent.
   */
  @NonNull
  public static PeripheryListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PeripheryListFragmentBinding>inflateInternal(inflater, R.layout.periphery_list_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeripheryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeripheryListFragmentBinding bind(@NonNull View view) {
    return (PeripheryListFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.periphery_list_fragment);
  }
}
