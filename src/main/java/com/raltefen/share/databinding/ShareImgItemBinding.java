/*
 * Declares the binding for a single poster image item: one public image view and a bindable
 * PosterItemModel whose setter the subclass implements. The static inflate and bind overloads
 * resolve R.layout.share_img_item and default the component through DataBindingUtil, like the
 * other bindings in this package. The model is read through getModel and written only through
 * setModel, which in the subclass also schedules a rebind.
 */
package com.raltefen.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.pub_mod.bean.PosterItemModel;
import com.raltefen.share.R;

public abstract class ShareImgItemBinding extends ViewDataBinding {
  @Bindable
  protected PosterItemModel mModel;

  @NonNull
  public final ImageView ivImg;

  protected ShareImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  /**
   * Implementations store the model and schedule a rebind, so the image and name views update on
   * the next binding pass.
   */
  public abstract void setModel(@Nullable PosterItemModel model);

  @Nullable
  public PosterItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ShareImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates share_img_item and returns its binding cast to this type; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<ShareImgItemBinding>inflateInternal(inflater, R.layout.share_img_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShareImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareImgItemBinding>inflateInternal(inflater, R.layout.share_img_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from share_img_item instead of creating one.
   */
  public static ShareImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareImgItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareImgItemBinding)bind(component, view, R.layout.share_img_item);
  }
}
