/*
 * Exposes six views of activity_search_allpoi: the back button, search field, content container,
 * city label, tab strip and pager. It also holds the bindable onClick listener. The view fields
 * are final references fixed at construction. Only the listener changes, through setOnClick, which
 * the concrete subclass implements so it can also mark the binding dirty and request a rebind.
 * inflate and bind create instances for this layout through the default binding component.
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
 * Base for activity_search_allpoi: its views by id and its variables.
 */
public abstract class ActivitySearchAllpoiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backIv;
  @NonNull
  public final android.widget.LinearLayout contentLayout;
  @NonNull
  public final android.widget.TextView openCityTv;
  /**
   * No binding expression touches searchEv, so its text is read and written directly through this
   * field.
   */
  @NonNull
  public final android.widget.EditText searchEv;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  /**
   * Nothing in this binding links tabLayout to viewPager, so any pairing between them has to be
   * made by the code that uses the binding.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;
  /**
   * Holds the listener last given to setOnClick. It is null until one is set.
   */
  @Bindable
  protected com.raltefen.common.base.ClickListener mOnClick;

  protected ActivitySearchAllpoiBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backIv, android.widget.LinearLayout contentLayout, android.widget.TextView openCityTv, android.widget.EditText searchEv, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.contentLayout = contentLayout;
    this.openCityTv = openCityTv;
    this.searchEv = searchEv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick);

  @Nullable
  public com.raltefen.common.base.ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivitySearchAllpoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySearchAllpoiBinding>inflateInternal(inflater, R.layout.activity_search_allpoi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchAllpoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAllpoiBinding bind(@NonNull View view) {
    // Works only for a view tree built from activity_search_allpoi, since the result is cast to
    // this type.
    return (ActivitySearchAllpoiBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search_allpoi);
  }
}
