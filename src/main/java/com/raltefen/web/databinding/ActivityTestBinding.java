/*
 * Abstract binding class for the test layout, whose only job is producing an instance through its
 * static factories. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.activity_test_web, and the bind overloads wrap an existing view of that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * variants.
 */
package com.raltefen.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.web.R;

/**
 * Binding for R.layout.activity_test_web. It exposes only tvTest and declares no layout variables.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTest;

  /**
   * tvTest is found by the subclass and passed in, so it is set once and never null.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTest = tvTest;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test_web, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_test_web.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test_web);
  }
}
