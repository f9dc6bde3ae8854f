/*
 * Keeps typed references to the three RecyclerViews of the spinner_multi_pop layout and offers
 * factories that inflate that layout or attach to a view already inflated from it. No variables
 * are declared, so adapters and layout managers must be set on each list directly.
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
 * Base for spinner_multi_pop: its views by id.
 */
public abstract class SpinnerMultiPopBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler1;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler2;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler3;

  /**
   * The three lists come in already resolved, in the order recycler1, recycler2, recycler3, and
   * stay fixed for the binding's lifetime.
   */
  protected SpinnerMultiPopBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycler1, androidx.recyclerview.widget.RecyclerView recycler2, androidx.recyclerview.widget.RecyclerView recycler3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
  }

  @NonNull
  public static SpinnerMultiPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SpinnerMultiPopBinding>inflateInternal(inflater, R.layout.spinner_multi_pop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpinnerMultiPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerMultiPopBinding bind(@NonNull View view) {
    return (SpinnerMultiPopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.spinner_multi_pop);
  }
}
