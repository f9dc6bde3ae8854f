/*
 * Gives typed access to the toolbar view of the activity_trip_rhythm_description layout and builds
 * bindings for it, either by inflating the layout or by attaching to a view tree that is already
 * inflated. Each inflate overload without a component fills in DataBindingUtil's default component
 * and delegates to the overload that takes one. That overload hands the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads follow the same pattern for an existing
 * view. The toolbar field is set once by the protected constructor, which a concrete subclass
 * calls with the view it located.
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
 * Typed handles to the views of activity_trip_rhythm_description.
 */
public abstract class ActivityTripRhythmDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final com.raltefen.common.widget.NormalToolbarView toolbarNormal;

  /**
   * Subclasses pass the view they found in the inflated tree. The field is final, so the handle
   * stays the same for the life of the binding.
   */
  protected ActivityTripRhythmDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.raltefen.common.widget.NormalToolbarView toolbarNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarNormal = toolbarNormal;
  }

  @NonNull
  public static ActivityTripRhythmDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is false the root is used only to build layout
    // parameters, and the inflated tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripRhythmDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTripRhythmDescriptionBinding>inflateInternal(inflater, R.layout.activity_trip_rhythm_description, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTripRhythmDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripRhythmDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the new tree stays detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ActivityTripRhythmDescriptionBinding>inflateInternal(inflater, R.layout.activity_trip_rhythm_description, null, false, component);
  }

  public static ActivityTripRhythmDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripRhythmDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view. The cast relies on
    // view being the root of activity_trip_rhythm_description.
    return (ActivityTripRhythmDescriptionBinding)bind(component, view, R.layout.activity_trip_rhythm_description);
  }
}
