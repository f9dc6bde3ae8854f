/*
 * Declares the share dialog's views that have ids and its one click-listener variable. It creates
 * bindings for the layout either by inflating it or from an already inflated root. Attaching the
 * listeners is left to the subclass's setOnClick. Both factories use the default binding component
 * and resolve the class through the data binder mapper.
 */
package com.raltefen.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.ability.R;

/**
 * Base type for dialog_share_layout: the title, the channel grid, the poster and route entries and
 * the close button, with the mOnClick variable.
 */
public abstract class DialogShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;
  @NonNull
  public final android.widget.LinearLayout llSharePoster;
  @NonNull
  public final android.widget.LinearLayout llShareRouter;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerChannel;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvYouCanShare;
  @Bindable
  protected com.raltefen.common.base.ClickListener mOnClick;

  /**
   * Each view argument comes from the subclass's mapBindings slots. _localFieldCount is the number
   * of observable fields watched, which is zero for this layout.
   */
  protected DialogShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivClose, android.widget.LinearLayout llSharePoster,
      android.widget.LinearLayout llShareRouter, androidx.recyclerview.widget.RecyclerView recyclerChannel,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatTextView tvYouCanShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llSharePoster = llSharePoster;
    this.llShareRouter = llShareRouter;
    this.recyclerChannel = recyclerChannel;
    this.tvTitle = tvTitle;
    this.tvYouCanShare = tvYouCanShare;
  }

  public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener OnClick);

  @Nullable
  public com.raltefen.common.base.ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and builds the binding through the mapper in one step; attachToRoot
    // behaves as in LayoutInflater.
    return ViewDataBinding.<DialogShareLayoutBinding>inflateInternal(inflater, R.layout.dialog_share_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_share_layout. This module's mapper throws when the tag
    // is missing or is not layout/dialog_share_layout_0.
    return (DialogShareLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_share_layout);
  }
}
