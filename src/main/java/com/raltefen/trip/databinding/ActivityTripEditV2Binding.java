/*
 * Holds typed references to the views of the activity_trip_edit_v2 layout and the bindable
 * ClickListener they share. The constructor stores each view handed in by the library's view
 * mapping. This layout has no included binding, so nothing is registered as contained. The inflate
 * variants create the view tree from R.layout.activity_trip_edit_v2, and the bind variants map an
 * existing tree. Both go through the data binding library, using the default component unless one
 * is passed.
 */
package com.raltefen.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.base.ClickListener;
import com.raltefen.trip.R;
import com.raltefen.trip.widget.ControlledLLayout;

public abstract class ActivityTripEditV2Binding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView addPoiAtv;

  @NonNull
  public final AppCompatImageView adjustBackIv;

  @NonNull
  public final AppCompatImageView changeMapIv;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout constLay;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView cvPoiCard;

  @NonNull
  public final FrameLayout flPoiPic;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLayer;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llAddPoi;

  @NonNull
  public final LinearLayout llPoiCard;

  /**
   * Despite its ll prefix this is a ConstraintLayout, so code casting its layout params must use
   * ConstraintLayout types.
   */
  @NonNull
  public final ConstraintLayout llTips;

  /**
   * Also a ConstraintLayout, not a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llTipsV2;

  @NonNull
  public final ControlledLLayout llTripContainer;

  @NonNull
  public final RelativeLayout mapLayout;

  /**
   * Shared listener for the layout's clickable views. Its BR id lets the subclass announce
   * changes, and it may be null.
   */
  @Bindable
  protected ClickListener mOnClick;

  /**
   * A CoordinatorLayout held as a field like any other view in the layout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout showPointsRelay;

  @NonNull
  public final AppCompatImageView triangleIv;

  @NonNull
  public final AppCompatTextView tvAddJourney;

  @NonNull
  public final AppCompatTextView tvAddJourneySub;

  @NonNull
  public final AppCompatTextView tvAddJourneySubV2;

  @NonNull
  public final AppCompatTextView tvAddJourneyV2;

  /**
   * Despite its tv prefix this is an image view, so it takes drawables rather than text.
   */
  @NonNull
  public final AppCompatImageView tvAddPoi;

  @NonNull
  public final AppCompatTextView tvDrivingDistance;

  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final AppCompatTextView tvIKnow;

  @NonNull
  public final AppCompatTextView tvIKnowV2;

  @NonNull
  public final AppCompatTextView tvPoiDistance;

  @NonNull
  public final AppCompatTextView tvPoiName;

  /**
   * Also an image view despite the tv prefix.
   */
  @NonNull
  public final AppCompatImageView tvPoiPic;

  @NonNull
  public final AppCompatTextView tvPoiPlaying;

  @NonNull
  public final AppCompatTextView tvPoiPrice;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * _localFieldCount sizes the library's table of observed fields for the subclass. Every view
   * argument is already located in the inflated tree and is stored without checks.
   */
  protected ActivityTripEditV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addPoiAtv, AppCompatImageView adjustBackIv,
      AppCompatImageView changeMapIv, ConstraintLayout clTitle, ConstraintLayout constLay,
      ConstraintLayout contentLayout, CardView cvPoiCard, FrameLayout flPoiPic,
      AppCompatImageView ivBack, AppCompatImageView ivLayer, AppCompatImageView ivShare,
      LinearLayout llAddPoi, LinearLayout llPoiCard, ConstraintLayout llTips,
      ConstraintLayout llTipsV2, ControlledLLayout llTripContainer, RelativeLayout mapLayout,
      CoordinatorLayout rootView, RelativeLayout showPointsRelay, AppCompatImageView triangleIv,
      AppCompatTextView tvAddJourney, AppCompatTextView tvAddJourneySub,
      AppCompatTextView tvAddJourneySubV2, AppCompatTextView tvAddJourneyV2,
      AppCompatImageView tvAddPoi, AppCompatTextView tvDrivingDistance,
      AppCompatTextView tvFinish, AppCompatTextView tvIKnow, AppCompatTextView tvIKnowV2,
      AppCompatTextView tvPoiDistance, AppCompatTextView tvPoiName, AppCompatImageView tvPoiPic,
      AppCompatTextView tvPoiPlaying, AppCompatTextView tvPoiPrice, AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPoiAtv = addPoiAtv;
    this.adjustBackIv = adjustBackIv;
    this.changeMapIv = changeMapIv;
    this.clTitle = clTitle;
    this.constLay = constLay;
    this.contentLayout = contentLayout;
    this.cvPoiCard = cvPoiCard;
    this.flPoiPic = flPoiPic;
    this.ivBack = ivBack;
    this.ivLayer = ivLayer;
    this.ivShare = ivShare;
    this.llAddPoi = llAddPoi;
    this.llPoiCard = llPoiCard;
    this.llTips = llTips;
    this.llTipsV2 = llTipsV2;
    this.llTripContainer = llTripContainer;
    this.mapLayout = mapLayout;
    this.rootView = rootView;
    this.showPointsRelay = showPointsRelay;
    this.triangleIv = triangleIv;
    this.tvAddJourney = tvAddJourney;
    this.tvAddJourneySub = tvAddJourneySub;
    this.tvAddJourneySubV2 = tvAddJourneySubV2;
    this.tvAddJourneyV2 = tvAddJourneyV2;
    this.tvAddPoi = tvAddPoi;
    this.tvDrivingDistance = tvDrivingDistance;
    this.tvFinish = tvFinish;
    this.tvIKnow = tvIKnow;
    this.tvIKnowV2 = tvIKnowV2;
    this.tvPoiDistance = tvPoiDistance;
    this.tvPoiName = tvPoiName;
    this.tvPoiPic = tvPoiPic;
    this.tvPoiPlaying = tvPoiPlaying;
    this.tvPoiPrice = tvPoiPrice;
    this.tvTips = tvTips;
  }

  /**
   * Abstract, so the layout-specific subclass decides how a new listener is stored and how
   * rebinding is scheduled.
   */
  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    // Returns whatever the subclass last stored, which is null until a listener is set.
    return mOnClick;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityTripEditV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityTripEditV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library builds for the inflated tree.
    return ViewDataBinding.<ActivityTripEditV2Binding>inflateInternal(inflater, R.layout.activity_trip_edit_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityTripEditV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityTripEditV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityTripEditV2Binding>inflateInternal(inflater, R.layout.activity_trip_edit_v2, null, false, component);
  }

  /**
   * Expects a view inflated from activity_trip_edit_v2, and uses the default component.
   */
  @NonNull
  public static ActivityTripEditV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityTripEditV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout id on the view, and the result is cast down
    // to this type.
    return (ActivityTripEditV2Binding)bind(component, view, R.layout.activity_trip_edit_v2);
  }
}
