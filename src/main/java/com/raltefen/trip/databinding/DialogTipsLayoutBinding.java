/*
 * Binds the outer dialog_tips_layout: its close and title views, a scroll root, an empty-state
 * container, and five nested bindings for its included sections. The constructor stores each
 * nested binding and immediately registers it as contained, so the sections are tied to this outer
 * binding for their whole life. The layout's own click listener is held here and set through the
 * subclass, and instances come from inflate or bind like any other binding of this layout.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.base.ClickListener;
import com.raltefen.trip.R;

public abstract class DialogTipsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIv;

  /**
   * A nested binding for the included drive section, typed as its abstract class so its views are
   * reached as drive.tvDriveTitle and so on.
   */
  @NonNull
  public final DialogTipsDriveViewBinding drive;

  @NonNull
  public final ConstraintLayout emptyCLayout;

  @NonNull
  public final DialogTipsEpidemicViewBinding epidemic;

  @NonNull
  public final DialogTipsHelperViewBinding helper;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final DialogTipsReminderViewBinding reminder;

  @NonNull
  public final NestedScrollView svRoot;

  @NonNull
  public final DialogTipsTravelViewBinding travel;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Null until the subclass's setOnClick stores a listener.
   */
  @Bindable
  protected ClickListener mOnClick;

  /**
   * Takes the nested bindings already built for the included sections along with the plain views.
   */
  protected DialogTipsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIv, DialogTipsDriveViewBinding drive, ConstraintLayout emptyCLayout,
      DialogTipsEpidemicViewBinding epidemic, DialogTipsHelperViewBinding helper,
      AppCompatImageView iv, DialogTipsReminderViewBinding reminder, NestedScrollView svRoot,
      DialogTipsTravelViewBinding travel, AppCompatTextView tv, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.drive = drive;
    // Records this binding as the child's container, so a rebind the child requests is passed to
    // this outer binding instead of being scheduled on its own. Each of the five nested bindings
    // is registered right after it is assigned.
    setContainedBinding(this.drive);
    this.emptyCLayout = emptyCLayout;
    this.epidemic = epidemic;
    setContainedBinding(this.epidemic);
    this.helper = helper;
    setContainedBinding(this.helper);
    this.iv = iv;
    this.reminder = reminder;
    setContainedBinding(this.reminder);
    this.svRoot = svRoot;
    this.travel = travel;
    setContainedBinding(this.travel);
    this.tv = tv;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so the outer view and every included section
    // are inflated together as one tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library builds the concrete binding for dialog_tips_layout, which also creates the five
    // nested bindings.
    return ViewDataBinding.<DialogTipsLayoutBinding>inflateInternal(inflater, R.layout.dialog_tips_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the dialog's root is returned unattached.
    return ViewDataBinding.<DialogTipsLayoutBinding>inflateInternal(inflater, R.layout.dialog_tips_layout, null, false, component);
  }

  public static DialogTipsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the view must be the root of dialog_tips_layout
    // for its included sections to be found.
    return (DialogTipsLayoutBinding)bind(component, view, R.layout.dialog_tips_layout);
  }
}
