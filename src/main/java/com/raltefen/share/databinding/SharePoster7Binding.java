/*
 * Declares the typed binding for the share_poster7 layout. It holds the bound list of
 * PosterItemModel items and offers static inflate and bind entry points that hand
 * R.layout.share_poster7 to ViewDataBinding's inflateInternal or bind. The overloads without a
 * component pass DataBindingUtil's default component, so callers get a concrete subclass without
 * naming it.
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

public abstract class SharePoster7Binding extends ViewDataBinding {
  @Bindable
  protected ArrayList<PosterItemModel> mList;

  protected SharePoster7Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding stores the list and schedules a rebind. Null is accepted.
   */
  public abstract void setList(@Nullable ArrayList<PosterItemModel> list);

  @Nullable
  public ArrayList<PosterItemModel> getList() {
    return mList;
  }

  @NonNull
  public static SharePoster7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, the parent only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharePoster7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SharePoster7Binding>inflateInternal(inflater, R.layout.share_poster7, root, attachToRoot, component);
  }

  @NonNull
  public static SharePoster7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharePoster7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout params.
    return ViewDataBinding.<SharePoster7Binding>inflateInternal(inflater, R.layout.share_poster7, null, false, component);
  }

  public static SharePoster7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharePoster7Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from share_poster7. bind picks the concrete binding
    // by that layout id.
    return (SharePoster7Binding)bind(component, view, R.layout.share_poster7);
  }
}
