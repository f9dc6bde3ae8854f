/*
 * Gives typed access to the views of the map layer dialog layout and holds one click listener for
 * them. Callers get an instance from one of the inflate or bind factories, each of which hands
 * R.layout.dialog_map_layer_layout to the data binding library. They then pass a ClickListener
 * through setOnClick. The concrete subclass keeps that listener in mOnClick and sends clicks of
 * the close icon and the six text options to it.
 */
package com.raltefen.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.base.ClickListener;
import com.raltefen.trip.R;

public abstract class DialogMapLayerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAccommodation;

  @NonNull
  public final TextView tvArranged;

  @NonNull
  public final TextView tvEat;

  @NonNull
  public final TextView tvIntelligentRecommendation;

  @NonNull
  public final TextView tvInteresting;

  @NonNull
  public final TextView tvLeisureTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Shared with the subclass, which writes it in setOnClick and reads it on each click; it stays
   * null until a listener is set.
   */
  @Bindable
  protected ClickListener mOnClick;

  protected DialogMapLayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, View line, TextView tvAccommodation, TextView tvArranged, TextView tvEat,
      TextView tvIntelligentRecommendation, TextView tvInteresting, TextView tvLeisureTime,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.line = line;
    this.tvAccommodation = tvAccommodation;
    this.tvArranged = tvArranged;
    this.tvEat = tvEat;
    this.tvIntelligentRecommendation = tvIntelligentRecommendation;
    this.tvInteresting = tvInteresting;
    this.tvLeisureTime = tvLeisureTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which also marks the change dirty and notifies observers; passing
   * null makes later clicks do nothing.
   */
  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogMapLayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default binding component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapLayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<DialogMapLayerLayoutBinding>inflateInternal(inflater, R.layout.dialog_map_layer_layout, null, false, component);
  }

  @NonNull
  public static DialogMapLayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapLayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to the layout inflation, where they are used as
    // LayoutInflater.inflate would use them.
    return ViewDataBinding.<DialogMapLayerLayoutBinding>inflateInternal(inflater, R.layout.dialog_map_layer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMapLayerLayoutBinding bind(@NonNull View view) {
    // Uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMapLayerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from dialog_map_layer_layout; the binding is built
    // for that layout resource.
    return (DialogMapLayerLayoutBinding)bind(component, view, R.layout.dialog_map_layer_layout);
  }
}
