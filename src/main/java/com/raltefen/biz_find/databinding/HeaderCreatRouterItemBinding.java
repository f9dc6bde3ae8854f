/*
 * Exposes the four views of header_creat_router_item, a LinearLayout and three TextViews, as final
 * fields. Static factories either inflate the layout anew or wrap an existing tree through the
 * default binding component. A subclass maps the views and hands them to the protected
 * constructor.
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
 * Base for header_creat_router_item: its views by id.
 */
public abstract class HeaderCreatRouterItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView createRouter;
  @NonNull
  public final android.widget.LinearLayout createRouterTable;
  @NonNull
  public final android.widget.TextView helpLl;
  @NonNull
  public final android.widget.TextView manualLl;

  /**
   * The views come in field order, not in the order they sit in the layout; the subclass reorders
   * its mapped slots to match.
   */
  protected HeaderCreatRouterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView createRouter, android.widget.LinearLayout createRouterTable, android.widget.TextView helpLl, android.widget.TextView manualLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createRouter = createRouter;
    this.createRouterTable = createRouterTable;
    this.helpLl = helpLl;
    this.manualLl = manualLl;
  }

  @NonNull
  public static HeaderCreatRouterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.header_creat_router_item under root and returns the
    // binding built for that tree, cast to this type.
    return ViewDataBinding.<HeaderCreatRouterItemBinding>inflateInternal(inflater, R.layout.header_creat_router_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderCreatRouterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCreatRouterItemBinding bind(@NonNull View view) {
    return (HeaderCreatRouterItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_creat_router_item);
  }
}
