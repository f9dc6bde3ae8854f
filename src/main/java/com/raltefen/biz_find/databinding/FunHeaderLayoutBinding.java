/*
 * Holds the four views of fun_header_layout as final fields and offers static ways to get the
 * binding. inflate builds a new view tree from the layout and returns its binding, while bind
 * wraps a tree that already exists. Both go through the default binding component, and a subclass
 * maps the views and fills these fields.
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
 * Base for fun_header_layout: its views by id.
 */
public abstract class FunHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentTv;
  @NonNull
  public final android.widget.ImageView imageIv;
  @NonNull
  public final android.widget.TextView monthTv;
  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * Stores each view as handed in; the subclass passes them already cast and taken from the mapped
   * view array, in field order.
   */
  protected FunHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView contentTv, android.widget.ImageView imageIv, android.widget.TextView monthTv, android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.imageIv = imageIv;
    this.monthTv = monthTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FunHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FunHeaderLayoutBinding>inflateInternal(inflater, R.layout.fun_header_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FunHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root is unattached and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunHeaderLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a fun_header_layout tree, since the result is cast to this
    // type.
    return (FunHeaderLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fun_header_layout);
  }
}
