/*
 * Declares the three views with ids on the add-router screen. It creates the binding by inflating
 * the layout or from an inflated root, both through the default binding component and the data
 * binder mapper.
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
 * Base for activity_add_router: its views by id.
 */
public abstract class ActivityAddRouterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.LinearLayout ll;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView routerRecycler;

  /**
   * The views come from the subclass's mapBindings slots 1 to 3; the layout has no variables.
   */
  protected ActivityAddRouterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.LinearLayout ll, androidx.recyclerview.widget.RecyclerView routerRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ll = ll;
    this.routerRecycler = routerRecycler;
  }

  @NonNull
  public static ActivityAddRouterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAddRouterBinding>inflateInternal(inflater, R.layout.activity_add_router, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddRouterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRouterBinding bind(@NonNull View view) {
    // The view must be the root of activity_add_router; the mapper decides by its tag.
    return (ActivityAddRouterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_router);
  }
}
