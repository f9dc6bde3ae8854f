/*
 * Exposes the four views of item_point_layout, a ConstraintLayout container, an image view and two
 * text views, as public final fields set once by the constructor. The static inflate and bind
 * overloads are thin entry points: those taking a component delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_point_layout, and the
 * shorter ones supply DataBindingUtil.getDefaultComponent(). The root and attachToRoot arguments
 * are passed through unchanged.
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

public abstract class ItemPointLayoutBinding extends ViewDataBinding {
  /**
   * A child container, not the root; the subclass holds the root LinearLayout in a separate field.
   */
  @NonNull
  public final ConstraintLayout mainLl;

  @NonNull
  public final AppCompatImageView poiIv;

  @NonNull
  public final AppCompatTextView poiNameTv;

  @NonNull
  public final AppCompatTextView positionTv;

  /**
   * Parameter order fixes which found view lands in which field, so the subclass must pass them in
   * this order.
   */
  protected ItemPointLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLl, AppCompatImageView poiIv, AppCompatTextView poiNameTv,
      AppCompatTextView positionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLl = mainLl;
    this.poiIv = poiIv;
    this.poiNameTv = poiNameTv;
    this.positionTv = positionTv;
  }

  @NonNull
  public static ItemPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointLayoutBinding>inflateInternal(inflater, R.layout.item_point_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches the layout; the caller adds the root view to a parent itself.
    return ViewDataBinding.<ItemPointLayoutBinding>inflateInternal(inflater, R.layout.item_point_layout, null, false, component);
  }

  public static ItemPointLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_point_layout.
    return (ItemPointLayoutBinding)bind(component, view, R.layout.item_point_layout);
  }
}
