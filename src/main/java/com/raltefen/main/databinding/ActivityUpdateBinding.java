/*
 * Declares the activity_update binding type: ten view references and two bindable variables, a
 * ClickListener and a nullable Boolean isForceUpdate. Their setters are abstract and implemented
 * by the concrete binding. The static factories inflate or bind through ViewDataBinding with
 * R.layout.activity_update, and by default take the component from DataBindingUtil.
 */
package com.raltefen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.base.ClickListener;
import com.raltefen.main.R;

public abstract class ActivityUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView commonUpdateInfo;

  @NonNull
  public final AppCompatImageView ivCancelUpdateApp;

  @NonNull
  public final LinearLayout llAppUpdateProgress;

  @NonNull
  public final ConstraintLayout llUpdateInfo;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final AppCompatImageView titleIv;

  @NonNull
  public final TextView tvDownloadApk;

  @NonNull
  public final AppCompatTextView tvUpdate;

  @NonNull
  public final AppCompatTextView tvUpdateTitle;

  @NonNull
  public final AppCompatTextView versionTv;

  @Bindable
  protected ClickListener mOnClick;

  /**
   * Boxed, so it can be null; the Impl unboxes null as false, which leaves the cancel icon
   * visible.
   */
  @Bindable
  protected Boolean mIsForceUpdate;

  /**
   * The view parameters are in alphabetical order of the field names, and the Impl passes the
   * views from its bindings array in that same order.
   */
  protected ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView commonUpdateInfo, AppCompatImageView ivCancelUpdateApp,
      LinearLayout llAppUpdateProgress, ConstraintLayout llUpdateInfo, ProgressBar mainProgress,
      AppCompatImageView titleIv, TextView tvDownloadApk, AppCompatTextView tvUpdate,
      AppCompatTextView tvUpdateTitle, AppCompatTextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonUpdateInfo = commonUpdateInfo;
    this.ivCancelUpdateApp = ivCancelUpdateApp;
    this.llAppUpdateProgress = llAppUpdateProgress;
    this.llUpdateInfo = llUpdateInfo;
    this.mainProgress = mainProgress;
    this.titleIv = titleIv;
    this.tvDownloadApk = tvDownloadApk;
    this.tvUpdate = tvUpdate;
    this.tvUpdateTitle = tvUpdateTitle;
    this.versionTv = versionTv;
  }

  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setIsForceUpdate(@Nullable Boolean isForceUpdate);

  @Nullable
  public Boolean getIsForceUpdate() {
    return mIsForceUpdate;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent; otherwise parent only supplies
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Reads the layout resource and returns the binding built for it, cast to this type.
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root view are not applied when it is inflated.
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, null, false, component);
  }

  /**
   * For a view already inflated from activity_update; it wraps the existing tree instead of
   * creating a new one.
   */
  public static ActivityUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdateBinding)bind(component, view, R.layout.activity_update);
  }
}
