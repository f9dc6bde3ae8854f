/*
 * Abstract binding for activity_suggestions. It holds the five id-bound views as final fields and
 * a click listener variable, and gives static inflate and bind helpers. The subclass's setOnClick
 * stores the listener, getOnClick reads it back, and the subclass routes clicks to it. The
 * non-deprecated helpers pass the default binding component to the deprecated overloads that take
 * one.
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
 * Typed handles to the views of activity_suggestions.
 */
public abstract class ActivitySuggestionsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAllTrip;

  @NonNull
  public final android.widget.ImageView ivIcon2;

  @NonNull
  public final android.widget.LinearLayout llTitle1;

  @NonNull
  public final com.raltefen.common.widget.NormalToolbarView toolbarNormal;

  @NonNull
  public final android.widget.TextView tvGetAllSuggestions;

  @Bindable
  protected com.raltefen.common.base.ClickListener mOnClick;

  /**
   * Called by the subclass with views from its binding slots; the fields never change after this.
   */
  protected ActivitySuggestionsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clAllTrip, android.widget.ImageView ivIcon2, android.widget.LinearLayout llTitle1, com.raltefen.common.widget.NormalToolbarView toolbarNormal, android.widget.TextView tvGetAllSuggestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAllTrip = clAllTrip;
    this.ivIcon2 = ivIcon2;
    this.llTitle1 = llTitle1;
    this.toolbarNormal = toolbarNormal;
    this.tvGetAllSuggestions = tvGetAllSuggestions;
  }

  @Nullable
  public com.raltefen.common.base.ClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * ActivitySuggestionsBindingImpl stores the listener and schedules a rebind; its click handler
   * reads the listener when the click happens.
   */
  public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick);

  @NonNull
  public static ActivitySuggestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestionsBinding>inflateInternal(inflater, R.layout.activity_suggestions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view is not attached and gets no container layout params.
    return ViewDataBinding.<ActivitySuggestionsBinding>inflateInternal(inflater, R.layout.activity_suggestions, null, false, component);
  }

  public static ActivitySuggestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_suggestions.
    return (ActivitySuggestionsBinding)bind(component, view, R.layout.activity_suggestions);
  }
}
