/*
 * Typed access to the fragment_search_poi_list layout: one RecyclerView named recycler and no
 * variables. inflate builds the layout through the library's default component and returns the
 * subclass made for it; bind does the same for a view already inflated from this layout.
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
 * Base for fragment_search_poi_list: its views by id.
 */
public abstract class FragmentSearchPoiListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * Called by the subclass with the view found at its slot 1.
   */
  protected FragmentSearchPoiListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentSearchPoiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false it only borrows root's
    // layout params.
    return ViewDataBinding.<FragmentSearchPoiListBinding>inflateInternal(inflater, R.layout.fragment_search_poi_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchPoiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPoiListBinding bind(@NonNull View view) {
    return (FragmentSearchPoiListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_poi_list);
  }
}
