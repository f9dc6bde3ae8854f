/*
 * Exposes the eight views of router_fragment, three text views, two image views, a LinearLayout, a
 * RelativeLayout and a RecyclerView, as public final fields, plus one bindable ClickListener. The
 * constructor only stores the views its subclass found; setOnClick is abstract and left to that
 * subclass, while getOnClick returns the stored field, null until set. Each inflate overload
 * resolves to ViewDataBinding.inflateInternal and bind to ViewDataBinding.bind with
 * R.layout.router_fragment, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.raltefen.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltefen.common.base.ClickListener;
import com.raltefen.trip.R;

public abstract class RouterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTv;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final LinearLayout noLoginLl;

  @NonNull
  public final RelativeLayout nullLayout;

  @NonNull
  public final RecyclerView routerList;

  @NonNull
  public final ImageView routerMine;

  /**
   * Has the property id BR.onClick; it is written only through the subclass's setOnClick.
   */
  @Bindable
  protected ClickListener mOnClick;

  /**
   * Parameters follow field name order, so the subclass must pass each found view at its matching
   * position; swapping two views of the same type would not fail to compile.
   */
  protected RouterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTv, ImageView emptyIv, TextView emptyTv, TextView loginTv,
      LinearLayout noLoginLl, RelativeLayout nullLayout, RecyclerView routerList,
      ImageView routerMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTv = createTv;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.loginTv = loginTv;
    this.noLoginLl = noLoginLl;
    this.nullLayout = nullLayout;
    this.routerList = routerList;
    this.routerMine = routerMine;
  }

  /**
   * The subclass is expected to store the listener and request a rebind.
   */
  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    // Null until setOnClick has run.
    return mOnClick;
  }

  @NonNull
  public static RouterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<RouterFragmentBinding>inflateInternal(inflater, R.layout.router_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RouterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RouterFragmentBinding>inflateInternal(inflater, R.layout.router_fragment, null, false, component);
  }

  public static RouterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from router_fragment.
    return (RouterFragmentBinding)bind(component, view, R.layout.router_fragment);
  }
}
