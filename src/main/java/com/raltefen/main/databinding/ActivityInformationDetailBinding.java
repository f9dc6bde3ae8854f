/*
 * Typed binding for the information detail layout that exposes only its list and toolbar and holds
 * no bindable variables. The static inflate and bind methods all resolve to
 * R.layout.activity_information_detail, while the subclass maps the views and fills the fields.
 */
package com.raltefen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltefen.common.widget.NormalToolbarView;
import com.raltefen.main.R;

public abstract class ActivityInformationDetailBinding extends ViewDataBinding {
  /**
   * List view for the detail screen; code outside this binding sets its adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NormalToolbarView toolbarNormal;

  /**
   * The subclass passes the mapped views, and each one is stored exactly once.
   */
  protected ActivityInformationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView, NormalToolbarView toolbarNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.toolbarNormal = toolbarNormal;
  }

  /**
   * Delegates with the default component, which is the usual way to inflate into a parent.
   */
  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationDetailBinding>inflateInternal(inflater, R.layout.activity_information_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, with no attachment to a root.
   */
  @NonNull
  @Deprecated
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationDetailBinding>inflateInternal(inflater, R.layout.activity_information_detail, null, false, component);
  }

  /**
   * Attaches to a view tree that was already inflated from this layout, without inflating again.
   */
  public static ActivityInformationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the view coming from activity_information_detail, since the binding is
   * looked up by that layout id.
   */
  @Deprecated
  public static ActivityInformationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInformationDetailBinding)bind(component, view, R.layout.activity_information_detail);
  }
}
