/*
 * Holds typed references to the views of the fragment_trip_overview_v2 layout and provides the
 * static inflate and bind entry points for it. Besides plain views, the layout embeds five
 * included layouts, and each is exposed as its own binding: drive, epidemic, helper, reminder and
 * travel. The constructor stores every handle and registers each included binding as contained in
 * this one, so the parent can rebind the included bindings together with itself. No bindable
 * variables are declared, so this binding only exposes views and child bindings.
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
 * Typed handles to the views of fragment_trip_overview_v2.
 */
public abstract class FragmentTripOverviewV2Binding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a plain view, so its own views are reached through
   * its fields.
   */
  @NonNull
  public final com.raltefen.trip.databinding.DialogTipsDriveViewBinding drive;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout emptyClay;

  @NonNull
  public final com.raltefen.trip.databinding.DialogTipsEpidemicViewBinding epidemic;

  @NonNull
  public final com.raltefen.trip.databinding.DialogTipsHelperViewBinding helper;

  @NonNull
  public final android.widget.LinearLayout llRoot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerOverview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerStar;

  @NonNull
  public final com.raltefen.trip.databinding.DialogTipsReminderViewBinding reminder;

  @NonNull
  public final android.widget.TextView tips;

  @NonNull
  public final android.widget.LinearLayout tipsLl;

  @NonNull
  public final com.raltefen.trip.databinding.DialogTipsTravelViewBinding travel;

  @NonNull
  public final android.widget.TextView tvJourneyDay;

  @NonNull
  public final android.widget.TextView tvJourneyDriver;

  @NonNull
  public final android.widget.TextView tvJourneyPoi;

  @NonNull
  public final android.widget.TextView tvTripStarTitle;

  /**
   * Child bindings arrive already built by the subclass from the included layouts, together with
   * the plain views.
   */
  protected FragmentTripOverviewV2Binding(Object _bindingComponent, View _root, int _localFieldCount, com.raltefen.trip.databinding.DialogTipsDriveViewBinding drive, androidx.constraintlayout.widget.ConstraintLayout emptyClay, com.raltefen.trip.databinding.DialogTipsEpidemicViewBinding epidemic, com.raltefen.trip.databinding.DialogTipsHelperViewBinding helper, android.widget.LinearLayout llRoot, androidx.recyclerview.widget.RecyclerView recyclerOverview, androidx.recyclerview.widget.RecyclerView recyclerStar, com.raltefen.trip.databinding.DialogTipsReminderViewBinding reminder, android.widget.TextView tips, android.widget.LinearLayout tipsLl, com.raltefen.trip.databinding.DialogTipsTravelViewBinding travel, android.widget.TextView tvJourneyDay, android.widget.TextView tvJourneyDriver, android.widget.TextView tvJourneyPoi, android.widget.TextView tvTripStarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drive = drive;
    // Registers the child as contained in this binding, so the child's rebind requests go through
    // this binding rather than being scheduled separately. The same call follows each of the five
    // included bindings.
    setContainedBinding(this.drive);
    this.emptyClay = emptyClay;
    this.epidemic = epidemic;
    setContainedBinding(this.epidemic);
    this.helper = helper;
    setContainedBinding(this.helper);
    this.llRoot = llRoot;
    this.recyclerOverview = recyclerOverview;
    this.recyclerStar = recyclerStar;
    this.reminder = reminder;
    setContainedBinding(this.reminder);
    this.tips = tips;
    this.tipsLl = tipsLl;
    this.travel = travel;
    setContainedBinding(this.travel);
    this.tvJourneyDay = tvJourneyDay;
    this.tvJourneyDriver = tvJourneyDriver;
    this.tvJourneyPoi = tvJourneyPoi;
    this.tvTripStarTitle = tvTripStarTitle;
  }

  @NonNull
  public static FragmentTripOverviewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripOverviewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view stays
    // detached.
    return ViewDataBinding.<FragmentTripOverviewV2Binding>inflateInternal(inflater, R.layout.fragment_trip_overview_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripOverviewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripOverviewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentTripOverviewV2Binding>inflateInternal(inflater, R.layout.fragment_trip_overview_v2, null, false, component);
  }

  public static FragmentTripOverviewV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripOverviewV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must be the root of a fragment_trip_overview_v2
    // inflation.
    return (FragmentTripOverviewV2Binding)bind(component, view, R.layout.fragment_trip_overview_v2);
  }
}
