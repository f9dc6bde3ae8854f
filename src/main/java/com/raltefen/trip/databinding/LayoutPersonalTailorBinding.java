/*
 * Holds the five views of layout_personal_tailor: three image views, a ConstraintLayout and a text
 * view. Unlike the item layouts, sideLay is the root itself, so no separate root field is needed.
 * The constructor stores the views the subclass found; the static inflate overloads go through
 * ViewDataBinding.inflateInternal and bind through ViewDataBinding.bind, both with
 * R.layout.layout_personal_tailor, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.trip.R;

public abstract class LayoutPersonalTailorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatImageView codeImage;

  /**
   * The root view of the layout, passed in as slot 0 by the subclass.
   */
  @NonNull
  public final ConstraintLayout sideLay;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters follow field name order, not the layout order, so the subclass must place each view
   * at the matching position.
   */
  protected LayoutPersonalTailorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatImageView closeIv,
      AppCompatImageView codeImage, ConstraintLayout sideLay, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.closeIv = closeIv;
    this.codeImage = codeImage;
    this.sideLay = sideLay;
    this.title = title;
  }

  @NonNull
  public static LayoutPersonalTailorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPersonalTailorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout joins root; otherwise root may be null and only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutPersonalTailorBinding>inflateInternal(inflater, R.layout.layout_personal_tailor, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPersonalTailorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPersonalTailorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutPersonalTailorBinding>inflateInternal(inflater, R.layout.layout_personal_tailor, null, false, component);
  }

  public static LayoutPersonalTailorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPersonalTailorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_personal_tailor.
    return (LayoutPersonalTailorBinding)bind(component, view, R.layout.layout_personal_tailor);
  }
}
