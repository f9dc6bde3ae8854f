/*
 * Binds the dialog_tips_helper_view layout, exposing its container, two images and two text views
 * as typed fields plus one click-listener variable. inflate creates the views and the concrete
 * subclass from the layout id; bind wraps a root that was already inflated. View fields are final
 * and set once by the constructor, and the listener is stored afterwards through setOnClick.
 */
package com.raltefen.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.base.ClickListener;
import com.raltefen.trip.R;

public abstract class DialogTipsHelperViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTravelAdvice;

  @NonNull
  public final AppCompatImageView codeImage;

  @NonNull
  public final AppCompatImageView ivTravelIcon;

  @NonNull
  public final AppCompatTextView tvTravelSubTitle;

  @NonNull
  public final AppCompatTextView tvTravelTitle;

  /**
   * Null until setOnClick stores a listener; getOnClick returns it unchanged.
   */
  @Bindable
  protected ClickListener mOnClick;

  /**
   * The subclass supplies these views in constructor order rather than slot order: codeImage comes
   * from slot 4 and ivTravelIcon from slot 1.
   */
  protected DialogTipsHelperViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTravelAdvice, AppCompatImageView codeImage,
      AppCompatImageView ivTravelIcon, AppCompatTextView tvTravelSubTitle,
      AppCompatTextView tvTravelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTravelAdvice = clTravelAdvice;
    this.codeImage = codeImage;
    this.ivTravelIcon = ivTravelIcon;
    this.tvTravelSubTitle = tvTravelSubTitle;
    this.tvTravelTitle = tvTravelTitle;
  }

  /**
   * The subclass implements this, and setVariable calls it for the onClick id.
   */
  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogTipsHelperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, and attachToRoot decides whether the inflated tree joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsHelperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class that the library instantiates.
    return ViewDataBinding.<DialogTipsHelperViewBinding>inflateInternal(inflater, R.layout.dialog_tips_helper_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipsHelperViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsHelperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned tree is standalone and ignores parent layout
    // parameters.
    return ViewDataBinding.<DialogTipsHelperViewBinding>inflateInternal(inflater, R.layout.dialog_tips_helper_view, null, false, component);
  }

  public static DialogTipsHelperViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsHelperViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the class is picked by layout id, the view must be the root of
    // dialog_tips_helper_view for the slot lookups to find its children.
    return (DialogTipsHelperViewBinding)bind(component, view, R.layout.dialog_tips_helper_view);
  }
}
