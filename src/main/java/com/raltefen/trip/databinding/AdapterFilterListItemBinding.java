/*
 * Gives typed access to the text view of the adapter_filter_list_item layout and creates bindings
 * for it, from a new inflation or from an existing view. Overloads without a component fill in
 * DataBindingUtil's default component and delegate to the overloads that take one. Those hand
 * R.layout.adapter_filter_list_item to ViewDataBinding.inflateInternal or to bind. The
 * filterItemText handle is final and is set by the protected constructor.
 */
package com.raltefen.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.trip.R;

/**
 * Typed handles to the views of adapter_filter_list_item.
 */
public abstract class AdapterFilterListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView filterItemText;

  /**
   * Subclasses call this with the TextView found in the tree and their count of observed fields.
   */
  protected AdapterFilterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView filterItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterItemText = filterItemText;
  }

  @NonNull
  public static AdapterFilterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFilterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFilterListItemBinding>inflateInternal(inflater, R.layout.adapter_filter_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFilterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated tree is returned detached and without parent
    // layout parameters.
    return ViewDataBinding.<AdapterFilterListItemBinding>inflateInternal(inflater, R.layout.adapter_filter_list_item, null, false, component);
  }

  public static AdapterFilterListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFilterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an adapter_filter_list_item tree.
    return (AdapterFilterListItemBinding)bind(component, view, R.layout.adapter_filter_list_item);
  }
}
