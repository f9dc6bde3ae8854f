/*
 * Typed access to the fragment_recommend layout, which exposes a single RecyclerView and no
 * variables. The static inflate and bind methods pass the work to the data binding library, which
 * creates the subclass and hands the view found in the tree to the protected constructor.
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
 * Base for fragment_recommend: its views by id.
 */
public abstract class FragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recommendRecycler;

  /**
   * The RecyclerView arrives already found; the final field is set only here.
   */
  protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recommendRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendRecycler = recommendRecycler;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View view) {
    return (FragmentRecommendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recommend);
  }
}
