/*
 * Holds the nine views of periphery_fragment that carry ids, plus the layout's one bindable
 * variable, a ClickListener. Instances come from inflating the layout or from binding a view that
 * is already inflated. The field mOnClick lives here so that getOnClick can read it. Writing it is
 * left to the concrete subclass, whose setter also marks the binding dirty and schedules a rebind.
 */
package com.raltefen.biz_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.biz_find.R;

/**
 * Base for periphery_fragment: its views by id and its variables.
 */
public abstract class PeripheryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView createTripIv;
  @NonNull
  public final android.widget.ImageView findToUserIv;
  @NonNull
  public final android.widget.FrameLayout layout;
  @NonNull
  public final android.view.View myTripIv;
  @NonNull
  public final android.widget.TextView myTripTv;
  @NonNull
  public final android.view.View peripheryIv;
  @NonNull
  public final android.widget.TextView peripheryTv;
  @NonNull
  public final android.widget.ImageView redPointIv;
  @NonNull
  public final android.widget.ImageView searchIv;
  /**
   * Read by getOnClick and by the subclass's executeBindings; it stays null until setOnClick is
   * called.
   */
  @Bindable
  protected com.raltefen.common.base.ClickListener mOnClick;

  /**
   * Two of the fields, myTripIv and peripheryIv, are typed as plain View, so only View methods can
   * be used on them without a cast.
   */
  protected PeripheryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView createTripIv, android.widget.ImageView findToUserIv, android.widget.FrameLayout layout, android.view.View myTripIv, android.widget.TextView myTripTv, android.view.View peripheryIv, android.widget.TextView peripheryTv, android.widget.ImageView redPointIv, android.widget.ImageView searchIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTripIv = createTripIv;
    this.findToUserIv = findToUserIv;
    this.layout = layout;
    this.myTripIv = myTripIv;
    this.myTripTv = myTripTv;
    this.peripheryIv = peripheryIv;
    this.peripheryTv = peripheryTv;
    this.redPointIv = redPointIv;
    this.searchIv = searchIv;
  }

  /**
   * Implementations store the listener in mOnClick and request a rebind. Assigning mOnClick
   * directly would skip the rebind, and the views would keep their old listener.
   */
  public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick);

  @Nullable
  public com.raltefen.common.base.ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static PeripheryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PeripheryFragmentBinding>inflateInternal(inflater, R.layout.periphery_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeripheryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeripheryFragmentBinding bind(@NonNull View view) {
    return (PeripheryFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.periphery_fragment);
  }
}
