/*
 * Exposes the views of dialog_destination_commit_layout, a commit text, phone and address edit
 * fields and a close image, together with a bindable onClick listener. The getter returns the
 * listener the subclass last stored, and the abstract setter leaves the storing, the dirty flag
 * and the rebind to the subclass. Static inflate and bind overloads all resolve to
 * R.layout.dialog_destination_commit_layout, and the shorter ones fill in the default binding
 * component.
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
 * Typed handles to the views of dialog_destination_commit_layout.
 */
public abstract class DialogDestinationCommitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCommit;

  @NonNull
  public final android.widget.EditText editAddress;

  @NonNull
  public final android.widget.EditText editPhoneNum;

  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * Set only through setOnClick in the subclass; it stays null until then and accepts null again.
   */
  @Bindable
  protected com.raltefen.common.base.ClickListener mOnClick;

  /**
   * The views arrive already cast from the subclass's bindings array, in this parameter order.
   */
  protected DialogDestinationCommitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCommit, android.widget.EditText editAddress, android.widget.EditText editPhoneNum, android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editAddress = editAddress;
    this.editPhoneNum = editPhoneNum;
    this.ivClose = ivClose;
  }

  @Nullable
  public com.raltefen.common.base.ClickListener getOnClick() {
    // Returns null when nothing has been set.
    return mOnClick;
  }

  /**
   * The subclass stores the value, raises bit 0x1 and requests a rebind.
   */
  public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick);

  @NonNull
  public static DialogDestinationCommitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDestinationCommitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if given,
    // only provides layout parameters.
    return ViewDataBinding.<DialogDestinationCommitLayoutBinding>inflateInternal(inflater, R.layout.dialog_destination_commit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDestinationCommitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDestinationCommitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root itself.
    return ViewDataBinding.<DialogDestinationCommitLayoutBinding>inflateInternal(inflater, R.layout.dialog_destination_commit_layout, null, false, component);
  }

  public static DialogDestinationCommitLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDestinationCommitLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the library's result is cast to this type.
    return (DialogDestinationCommitLayoutBinding)bind(component, view, R.layout.dialog_destination_commit_layout);
  }
}
