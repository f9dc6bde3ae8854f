/*
 * Declares the binding for the find_fragmentv2 layout. It holds final references to a banner, the
 * root ConstraintLayout, a LinearLayout, an AnimatedLLayout container, a Guideline, an account
 * image, three text views and a red point image, plus one bindable View.OnClickListener variable.
 * A subclass supplies the views through the protected constructor and implements setOnClick to
 * fill mOnClick, which getOnClick returns. Instances come from the static inflate and bind
 * helpers, which go through ViewDataBinding.inflateInternal or bind with R.layout.find_fragmentv2,
 * using the default DataBindingComponent unless one is given.
 */
package com.raltefen.biz_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.biz_find.R;
import com.raltefen.biz_find.widget.AnimatedLLayout;
import com.stx.xhb.androidx.XBanner;

public abstract class FindFragmentv2Binding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final LinearLayout createRouterLl;

  @NonNull
  public final AnimatedLLayout fragmentLl;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final AppCompatTextView myTripTv;

  @NonNull
  public final AppCompatTextView peripheryTv;

  @NonNull
  public final AppCompatImageView redPointIv;

  @NonNull
  public final AppCompatTextView searchTv;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The ten views arrive in field order, already located and cast by the subclass.
   */
  protected FindFragmentv2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, ConstraintLayout clRootView, LinearLayout createRouterLl,
      AnimatedLLayout fragmentLl, Guideline guideline, ImageView ivAccount,
      AppCompatTextView myTripTv, AppCompatTextView peripheryTv, AppCompatImageView redPointIv,
      AppCompatTextView searchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clRootView = clRootView;
    this.createRouterLl = createRouterLl;
    this.fragmentLl = fragmentLl;
    this.guideline = guideline;
    this.ivAccount = ivAccount;
    this.myTripTv = myTripTv;
    this.peripheryTv = peripheryTv;
    this.redPointIv = redPointIv;
    this.searchTv = searchTv;
  }

  /**
   * getOnClick reads mOnClick, so an implementation that does not write that field leaves
   * getOnClick returning the old value.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FindFragmentv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FindFragmentv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal so that binding adapters can be looked up on that
    // instance.
    return ViewDataBinding.<FindFragmentv2Binding>inflateInternal(inflater, R.layout.find_fragmentv2, root, attachToRoot, component);
  }

  @NonNull
  public static FindFragmentv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FindFragmentv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the inflated root stays detached, and its declared layout
    // parameters are not applied here.
    return ViewDataBinding.<FindFragmentv2Binding>inflateInternal(inflater, R.layout.find_fragmentv2, null, false, component);
  }

  public static FindFragmentv2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FindFragmentv2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated find_fragmentv2 layout; the result is cast to this
    // type.
    return (FindFragmentv2Binding)bind(component, view, R.layout.find_fragmentv2);
  }
}
