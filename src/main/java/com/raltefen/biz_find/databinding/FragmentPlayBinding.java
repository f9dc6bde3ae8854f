/*
 * Typed access to the fragment_play layout: two RecyclerViews and two includes of item_view, each
 * exposed as its own ItemViewBinding, plus the bindable onClick variable. The subclass implements
 * setOnClick and decides where the listener goes; getOnClick returns what was last set. inflate
 * and bind pass the work to the data binding library, which builds the subclass.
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
 * Base for fragment_play: its views by id and its variables.
 */
public abstract class FragmentPlayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recommendRecycler;
  @NonNull
  public final ItemViewBinding spinner1;
  @NonNull
  public final ItemViewBinding spinner2;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tabRecycler;
  /**
   * Written by the subclass's setOnClick; null until that is called.
   */
  @Bindable
  protected com.raltefen.common.base.ClickListener mOnClick;

  protected FragmentPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recommendRecycler, ItemViewBinding spinner1, ItemViewBinding spinner2, androidx.recyclerview.widget.RecyclerView tabRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendRecycler = recommendRecycler;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.tabRecycler = tabRecycler;
  }

  /**
   * Implementations store the listener and schedule a rebind; null is allowed.
   */
  public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick);

  @Nullable
  public com.raltefen.common.base.ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_play with the default component; the returned object is the concrete
    // subclass for this layout.
    return ViewDataBinding.<FragmentPlayBinding>inflateInternal(inflater, R.layout.fragment_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_play inflation for the layout id to match.
    return (FragmentPlayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_play);
  }
}
