/*
 * Typed binding for the information layout that gives direct references to its close icon,
 * settings text, content container, list and toolbar, and holds the bindable click listener. The
 * static inflate and bind methods all resolve to the same layout resource, either creating the
 * views or attaching to an existing hierarchy, with the concrete subclass filling the view fields
 * and wiring clicks.
 */
package com.raltefen.main.databinding;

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
import com.raltefen.common.widget.NormalToolbarView;
import com.raltefen.main.R;

public abstract class ActivityInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatTextView goSetTv;

  @NonNull
  public final ConstraintLayout informationLay;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NormalToolbarView toolbarNormal;

  /**
   * Shared click listener for the bound views; it stays null until setOnClick is called.
   */
  @Bindable
  protected ClickListener mOnClick;

  /**
   * The view arguments come from the subclass after mapping the layout, and they are stored once
   * as final fields.
   */
  protected ActivityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIv, AppCompatTextView goSetTv, ConstraintLayout informationLay,
      RecyclerView recycleView, NormalToolbarView toolbarNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.goSetTv = goSetTv;
    this.informationLay = informationLay;
    this.recycleView = recycleView;
    this.toolbarNormal = toolbarNormal;
  }

  /**
   * Implemented by the subclass so that storing the listener also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setOnClick(@Nullable ClickListener onClick);

  /**
   * Returns null before any listener has been set.
   */
  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default binding component, which is the usual way to inflate this layout into a
   * parent.
   */
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths pass R.layout.activity_information, so the binding always matches that
   * layout.
   */
  @NonNull
  @Deprecated
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, root, attachToRoot, component);
  }

  /**
   * Creates a detached view tree, equivalent to inflating with a null parent and attachToRoot
   * false.
   */
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, null, false, component);
  }

  /**
   * Attaches to a view tree that was already inflated from this layout, without inflating again.
   */
  public static ActivityInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the view having been inflated from activity_information, since the binding
   * is looked up by that layout id.
   */
  @Deprecated
  public static ActivityInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInformationBinding)bind(component, view, R.layout.activity_information);
  }
}
