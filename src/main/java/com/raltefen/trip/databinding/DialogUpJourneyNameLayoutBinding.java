/*
 * Declares final typed handles to four views and a bindable click-listener variable, with static
 * factories that inflate the layout resource dialog_up_journey_name_layout or bind an existing
 * root of it. The subclass fills the view fields once through the protected constructor and
 * implements setOnClick. Callers read the views directly from the fields, and the listener is read
 * back through getOnClick.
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
 * Typed handles to the views of dialog_up_journey_name_layout.
 */
public abstract class DialogUpJourneyNameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnOk;

  @NonNull
  public final android.widget.EditText editName;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView nameNumber;

  /**
   * The subclass assigns this field and then notifies callbacks for BR.onClick. It stays null
   * until a listener is set.
   */
  @Bindable
  protected com.raltefen.common.base.ClickListener mOnClick;

  /**
   * The views arrive in field-name order, not slot order. The subclass passes slots 4, 2, 1 and 3
   * to line up with btnOk, editName, ivClose and nameNumber.
   */
  protected DialogUpJourneyNameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnOk, android.widget.EditText editName, android.widget.ImageView ivClose, android.widget.TextView nameNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.editName = editName;
    this.ivClose = ivClose;
    this.nameNumber = nameNumber;
  }

  @Nullable
  public com.raltefen.common.base.ClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick);

  @NonNull
  public static DialogUpJourneyNameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil. With attachToRoot false, the inflated
    // root is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpJourneyNameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpJourneyNameLayoutBinding>inflateInternal(inflater, R.layout.dialog_up_journey_name_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpJourneyNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpJourneyNameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUpJourneyNameLayoutBinding>inflateInternal(inflater, R.layout.dialog_up_journey_name_layout, null, false, component);
  }

  public static DialogUpJourneyNameLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the library looks the binding up by layout
    // id and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpJourneyNameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpJourneyNameLayoutBinding)bind(component, view, R.layout.dialog_up_journey_name_layout);
  }
}
