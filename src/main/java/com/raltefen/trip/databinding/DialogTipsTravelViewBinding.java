/*
 * Exposes the two views of dialog_tips_travel_view, a ConstraintLayout section and a RecyclerView,
 * as final fields that the subclass sets once in its constructor. Static factories either inflate
 * that layout or attach to a view already inflated from it, and every path ends in inflateInternal
 * or bind with R.layout.dialog_tips_travel_view. The shorter overloads only supply the default
 * binding component. The tips dialog's binding holds an instance of this type as one of its five
 * includes.
 */
package com.raltefen.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.trip.R;

/**
 * Typed handles to the views of dialog_tips_travel_view.
 */
public abstract class DialogTipsTravelViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTravelAdvice;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerTravel;

  /**
   * Takes views that the subclass has already cast; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected DialogTipsTravelViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clTravelAdvice, androidx.recyclerview.widget.RecyclerView recyclerTravel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTravelAdvice = clTravelAdvice;
    this.recyclerTravel = recyclerTravel;
  }

  @NonNull
  public static DialogTipsTravelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsTravelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<DialogTipsTravelViewBinding>inflateInternal(inflater, R.layout.dialog_tips_travel_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipsTravelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsTravelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller places the returned root itself.
    return ViewDataBinding.<DialogTipsTravelViewBinding>inflateInternal(inflater, R.layout.dialog_tips_travel_view, null, false, component);
  }

  public static DialogTipsTravelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsTravelViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the library's result is cast to this type.
    return (DialogTipsTravelViewBinding)bind(component, view, R.layout.dialog_tips_travel_view);
  }
}
