/*
 * Exposes the views of the dialog_tips_epidemic_view layout as typed fields, together with a
 * single bindable click listener. An instance comes either from inflate, which builds the views
 * and the concrete subclass, or from bind, which wraps an existing root of that layout. The
 * subclass fills every view field through the protected constructor, and the listener is stored
 * later by the subclass's setOnClick.
 */
package com.raltefen.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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

public abstract class DialogTipsEpidemicViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEpidemicAdvice;

  @NonNull
  public final AppCompatImageView ivEpidemicIcon;

  @NonNull
  public final AppCompatTextView lowTv;

  @NonNull
  public final RecyclerView recyclerEpidemic;

  @NonNull
  public final RelativeLayout relay;

  @NonNull
  public final AppCompatTextView tvEpidemicSubTitle;

  @NonNull
  public final AppCompatTextView tvEpidemicTitle;

  /**
   * Holds the listener set through setOnClick and returns it from getOnClick; it is null until
   * set.
   */
  @Bindable
  protected ClickListener mOnClick;

  /**
   * The view arguments arrive already cast from the subclass's bindings array, so each one must be
   * the widget type named here or construction fails.
   */
  protected DialogTipsEpidemicViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEpidemicAdvice, AppCompatImageView ivEpidemicIcon,
      AppCompatTextView lowTv, RecyclerView recyclerEpidemic, RelativeLayout relay,
      AppCompatTextView tvEpidemicSubTitle, AppCompatTextView tvEpidemicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEpidemicAdvice = clEpidemicAdvice;
    this.ivEpidemicIcon = ivEpidemicIcon;
    this.lowTv = lowTv;
    this.recyclerEpidemic = recyclerEpidemic;
    this.relay = relay;
    this.tvEpidemicSubTitle = tvEpidemicSubTitle;
    this.tvEpidemicTitle = tvEpidemicTitle;
  }

  /**
   * Implemented by the subclass, which is also where setVariable sends the onClick id.
   */
  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogTipsEpidemicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. Whether the views are added to root depends
    // only on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsEpidemicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library resolves dialog_tips_epidemic_view to its concrete binding class and inflates
    // through it.
    return ViewDataBinding.<DialogTipsEpidemicViewBinding>inflateInternal(inflater, R.layout.dialog_tips_epidemic_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipsEpidemicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsEpidemicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the views are returned unattached and
    // without parent-derived layout parameters.
    return ViewDataBinding.<DialogTipsEpidemicViewBinding>inflateInternal(inflater, R.layout.dialog_tips_epidemic_view, null, false, component);
  }

  public static DialogTipsEpidemicViewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsEpidemicViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen from the layout id, so the given view should be the root of
    // dialog_tips_epidemic_view.
    return (DialogTipsEpidemicViewBinding)bind(component, view, R.layout.dialog_tips_epidemic_view);
  }
}
