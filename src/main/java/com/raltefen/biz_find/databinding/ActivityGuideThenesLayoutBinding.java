/*
 * Gives typed access to the two id-bearing views of activity_guide_thenes_layout, a RecyclerView
 * and a NormalToolbarView. Instances come from inflating that layout or from binding a view tree
 * already built from it. Both inflate overloads lead to inflateInternal with the same layout id
 * and the default binding component. The data binding library therefore picks the concrete binding
 * class, and callers only ever see this type.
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
 * Base for activity_guide_thenes_layout: its views by id.
 */
public abstract class ActivityGuideThenesLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view mapped to recycle_view. Because it is final, it
   * keeps pointing at that same view for the life of the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleView;
  @NonNull
  public final com.raltefen.common.widget.NormalToolbarView toolbarNormal;

  protected ActivityGuideThenesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycleView, com.raltefen.common.widget.NormalToolbarView toolbarNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.toolbarNormal = toolbarNormal;
  }

  @NonNull
  public static ActivityGuideThenesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityGuideThenesLayoutBinding>inflateInternal(inflater, R.layout.activity_guide_thenes_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideThenesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a root that belongs to no hierarchy, so the
    // caller must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideThenesLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_guide_thenes_layout, because the
    // library's result is cast to this type.
    return (ActivityGuideThenesLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_guide_thenes_layout);
  }
}
