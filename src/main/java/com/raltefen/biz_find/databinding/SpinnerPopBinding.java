/*
 * Keeps a typed reference to the single RecyclerView of the spinner_pop layout and offers
 * factories that inflate that layout or attach to a view already inflated from it. With no
 * variables declared, the list's adapter and layout manager must be set directly.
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
 * Base for spinner_pop: its views by id.
 */
public abstract class SpinnerPopBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * The list comes in already resolved and stays fixed for the binding's lifetime.
   */
  protected SpinnerPopBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static SpinnerPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SpinnerPopBinding>inflateInternal(inflater, R.layout.spinner_pop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpinnerPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerPopBinding bind(@NonNull View view) {
    return (SpinnerPopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.spinner_pop);
  }
}
