/*
 * Declares the typed binding for the activity_main_cancellation layout, offering only inflate and
 * bind, both with the default component.
 */
package com.raltefen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.main.R;

/**
 * Base for the activity_main_cancellation layout, which the mapper lists; it binds no view and no
 * variable.
 */
public abstract class ActivityMainCancellationBinding extends ViewDataBinding {

  protected ActivityMainCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMainCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must add the root to a window or
    // container itself.
    return ViewDataBinding.<ActivityMainCancellationBinding>inflateInternal(inflater, R.layout.activity_main_cancellation, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainCancellationBinding bind(@NonNull View view) {
    // The view is expected to be the root of this layout, so the binding found for it can be cast
    // to this type.
    return (ActivityMainCancellationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main_cancellation);
  }
}
