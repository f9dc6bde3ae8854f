/*
 * Declares the binding for the find_fragment layout. It holds final references to the layout's
 * banner, containers, text views, images, divider views and theme RecyclerView, plus one bindable
 * View.OnClickListener variable. A subclass fills the views through the protected constructor and
 * implements setOnClick, which stores the listener in mOnClick for getOnClick and for the
 * subclass's click routing. Callers get instances through the static inflate and bind helpers,
 * which resolve to ViewDataBinding.inflateInternal or bind with R.layout.find_fragment.
 */
package com.raltefen.biz_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltefen.biz_find.R;
import com.stx.xhb.androidx.XBanner;

public abstract class FindFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View addressLine;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCarTime;

  @NonNull
  public final LinearLayout llTheme;

  @NonNull
  public final ImageView maskIv;

  @NonNull
  public final ImageView periphery;

  @NonNull
  public final View themeLine;

  @NonNull
  public final RecyclerView themeRecycler;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarTime;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTheme;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The sixteen views are passed in field order and already cast; _localFieldCount is the number
   * of observable fields the layout watches.
   */
  protected FindFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addressLine, XBanner banner, ConstraintLayout clParent, ConstraintLayout clRootView,
      ImageView ivAccount, LinearLayout llAddress, LinearLayout llCarTime, LinearLayout llTheme,
      ImageView maskIv, ImageView periphery, View themeLine, RecyclerView themeRecycler,
      TextView tvAddress, TextView tvCarTime, TextView tvSelect, TextView tvTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine = addressLine;
    this.banner = banner;
    this.clParent = clParent;
    this.clRootView = clRootView;
    this.ivAccount = ivAccount;
    this.llAddress = llAddress;
    this.llCarTime = llCarTime;
    this.llTheme = llTheme;
    this.maskIv = maskIv;
    this.periphery = periphery;
    this.themeLine = themeLine;
    this.themeRecycler = themeRecycler;
    this.tvAddress = tvAddress;
    this.tvCarTime = tvCarTime;
    this.tvSelect = tvSelect;
    this.tvTheme = tvTheme;
  }

  /**
   * FindFragmentBindingImpl stores the listener in mOnClick, marks it dirty and requests a rebind,
   * and getOnClick reads the same field.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns null until a listener has been set.
    return mOnClick;
  }

  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated root is added to
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FindFragmentBinding>inflateInternal(inflater, R.layout.find_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and its layout parameters are left to
    // whoever adds it.
    return ViewDataBinding.<FindFragmentBinding>inflateInternal(inflater, R.layout.find_fragment, null, false, component);
  }

  public static FindFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FindFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a find_fragment inflation; the result is cast to this type.
    return (FindFragmentBinding)bind(component, view, R.layout.find_fragment);
  }
}
