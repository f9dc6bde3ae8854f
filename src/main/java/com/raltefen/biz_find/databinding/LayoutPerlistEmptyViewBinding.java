/*
 * Holds the five view handles of layout_perlist_empty_view and the ways to obtain them. inflate
 * creates the layout and its binding through the default binding component, while bind attaches to
 * a view already inflated from it. The periphery item binding also reaches these fields through
 * its emptyLay child.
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
 * Base for layout_perlist_empty_view: its views by id.
 */
public abstract class LayoutPerlistEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout emptyLay;
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View emptyView;
  @NonNull
  public final android.widget.TextView helpMeLl;
  @NonNull
  public final android.widget.TextView poiPlaceTv;
  @NonNull
  public final android.widget.TextView themeTv;

  /**
   * Arguments are ordered by field name, so emptyLay comes before emptyView regardless of their
   * slots.
   */
  protected LayoutPerlistEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout emptyLay, android.view.View emptyView, android.widget.TextView helpMeLl, android.widget.TextView poiPlaceTv, android.widget.TextView themeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLay = emptyLay;
    this.emptyView = emptyView;
    this.helpMeLl = helpMeLl;
    this.poiPlaceTv = poiPlaceTv;
    this.themeTv = themeTv;
  }

  @NonNull
  public static LayoutPerlistEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutPerlistEmptyViewBinding>inflateInternal(inflater, R.layout.layout_perlist_empty_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPerlistEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPerlistEmptyViewBinding bind(@NonNull View view) {
    return (LayoutPerlistEmptyViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_perlist_empty_view);
  }
}
