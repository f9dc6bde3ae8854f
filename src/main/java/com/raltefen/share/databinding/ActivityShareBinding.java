/*
 * Declares typed references to the share screen layout's views, plus the static ways to get a
 * binding for that layout. The inflate overloads build a new view tree from
 * R.layout.activity_share, while bind wraps a view that was already inflated. Both paths return an
 * instance whose constructor has filled every public field. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent() on to the overloads that take one. The fields are
 * final and set once, so they point at the same views for the binding's whole life.
 */
package com.raltefen.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltefen.common.widget.NormalToolbarView;
import com.raltefen.share.R;
import com.raltefen.share.widget.SharePosterPicture;

public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final AppCompatCheckBox cbFriendLook;

  @NonNull
  public final ConstraintLayout clSharePoster;

  @NonNull
  public final FrameLayout flPoster;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final AppCompatImageView ivUserPic;

  /**
   * The only field typed with this module's own widget class; the subclass casts the view in its
   * slot to SharePosterPicture before it lands here.
   */
  @NonNull
  public final SharePosterPicture poster;

  @NonNull
  public final RecyclerView rvShareChannel;

  @NonNull
  public final NormalToolbarView toolbarNormal;

  @NonNull
  public final AppCompatTextView tvCityCount;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvLocationCount;

  @NonNull
  public final AppCompatTextView tvTotalKm;

  @NonNull
  public final AppCompatTextView tvTotalKmTitle;

  @NonNull
  public final AppCompatTextView tvTripName;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Receives each view already resolved by the subclass and stores it. _localFieldCount is the
   * number of observable slots the base class reserves, and it is passed straight through.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView, AppCompatCheckBox cbFriendLook,
      ConstraintLayout clSharePoster, FrameLayout flPoster, AppCompatImageView ivQr,
      AppCompatImageView ivUserPic, SharePosterPicture poster, RecyclerView rvShareChannel,
      NormalToolbarView toolbarNormal, AppCompatTextView tvCityCount, AppCompatTextView tvDay,
      AppCompatTextView tvLocationCount, AppCompatTextView tvTotalKm,
      AppCompatTextView tvTotalKmTitle, AppCompatTextView tvTripName,
      AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.cbFriendLook = cbFriendLook;
    this.clSharePoster = clSharePoster;
    this.flPoster = flPoster;
    this.ivQr = ivQr;
    this.ivUserPic = ivUserPic;
    this.poster = poster;
    this.rvShareChannel = rvShareChannel;
    this.toolbarNormal = toolbarNormal;
    this.tvCityCount = tvCityCount;
    this.tvDay = tvDay;
    this.tvLocationCount = tvLocationCount;
    this.tvTotalKm = tvTotalKm;
    this.tvTotalKmTitle = tvTotalKmTitle;
    this.tvTripName = tvTripName;
    this.tvUserName = tvUserName;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_share layout and returns the binding made for it, cast
    // to this type.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_share instead of inflating a new one.
   */
  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class lookup keyed on R.layout.activity_share and casts the result to
    // this type.
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
