/*
 * Gives typed access to the views of the dialog_tips_drive_view layout and holds one
 * click-listener variable for it. Callers get an instance from an inflate overload, which creates
 * the views and the concrete subclass, or from bind, which wraps views already inflated from that
 * layout. The view fields are fixed once in the constructor, while the listener is set later
 * through setOnClick and read back through getOnClick.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltefen.common.base.ClickListener;
import com.raltefen.trip.R;

public abstract class DialogTipsDriveViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDrive;

  @NonNull
  public final AppCompatImageView ivDriveIcon;

  @NonNull
  public final RecyclerView recyclerDrive;

  @NonNull
  public final AppCompatTextView tvDriveCarModel;

  @NonNull
  public final AppCompatTextView tvDriveCarModelValue;

  @NonNull
  public final AppCompatTextView tvDriveTitle;

  @NonNull
  public final AppCompatTextView tvDriveTraffic;

  @NonNull
  public final AppCompatTextView tvDriveTrafficValue;

  @NonNull
  public final AppCompatTextView tvRestTitle;

  @Bindable
  protected ClickListener mOnClick;

  /**
   * Each view is stored once and never reassigned. The subclass passes them from its mapped
   * bindings array, so the parameter order must match the slot each view was given there.
   */
  protected DialogTipsDriveViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDrive, AppCompatImageView ivDriveIcon, RecyclerView recyclerDrive,
      AppCompatTextView tvDriveCarModel, AppCompatTextView tvDriveCarModelValue,
      AppCompatTextView tvDriveTitle, AppCompatTextView tvDriveTraffic,
      AppCompatTextView tvDriveTrafficValue, AppCompatTextView tvRestTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDrive = clDrive;
    this.ivDriveIcon = ivDriveIcon;
    this.recyclerDrive = recyclerDrive;
    this.tvDriveCarModel = tvDriveCarModel;
    this.tvDriveCarModelValue = tvDriveCarModelValue;
    this.tvDriveTitle = tvDriveTitle;
    this.tvDriveTraffic = tvDriveTraffic;
    this.tvDriveTrafficValue = tvDriveTrafficValue;
    this.tvRestTitle = tvRestTitle;
  }

  /**
   * Left abstract so the listener is always stored by the subclass, which also routes setVariable
   * for the onClick id here.
   */
  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogTipsDriveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. With attachToRoot true the new views are
    // added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsDriveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id tells the library which concrete binding class to build for the
    // inflated views.
    return ViewDataBinding.<DialogTipsDriveViewBinding>inflateInternal(inflater, R.layout.dialog_tips_drive_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipsDriveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsDriveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and the root's layout attributes are not
    // resolved against any container.
    return ViewDataBinding.<DialogTipsDriveViewBinding>inflateInternal(inflater, R.layout.dialog_tips_drive_view, null, false, component);
  }

  public static DialogTipsDriveViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsDriveViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, decides which binding class is created, so the view passed in
    // must be the root of this layout for the view lookups to match.
    return (DialogTipsDriveViewBinding)bind(component, view, R.layout.dialog_tips_drive_view);
  }
}
