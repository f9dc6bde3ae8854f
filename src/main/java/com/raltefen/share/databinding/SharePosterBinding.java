/*
 * Abstract base for the share_poster binding: it keeps the poster list and creates the binding or
 * attaches it to a view.
 */
package com.raltefen.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.pub_mod.bean.PosterItemModel;
import com.raltefen.share.R;

import java.util.ArrayList;

/**
 * Binding for the share_poster layout (four cities). The poster list is its only variable.
 */
public abstract class SharePosterBinding extends ViewDataBinding {
  @Bindable
  protected ArrayList<PosterItemModel> mList;

  protected SharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * SharePosterBindingImpl stores the list, marks it dirty and schedules a rebind.
   */
  public abstract void setList(@Nullable ArrayList<PosterItemModel> list);

  @Nullable
  public ArrayList<PosterItemModel> getList() {
    return mList;
  }

  @NonNull
  public static SharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates share_poster with the default binding component.
    return ViewDataBinding.<SharePosterBinding>inflateInternal(inflater, R.layout.share_poster, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SharePosterBinding bind(@NonNull View view) {
    // Used for a view already inflated from share_poster; the cast relies on that layout.
    return (SharePosterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.share_poster);
  }
}
