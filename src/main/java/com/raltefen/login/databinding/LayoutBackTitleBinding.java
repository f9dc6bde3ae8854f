/*
 * Declares the binding for layout_back_title: five view fields for the back area, back icon, back
 * text, close icon and right button, plus the bindable onClick listener. The static inflate and
 * bind methods all end in the data binding library. The shorter forms fill in DataBindingUtil's
 * default component, and a subclass supplies setOnClick and the binding pass.
 */
package com.raltefen.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.login.R;

public abstract class LayoutBackTitleBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView leftBackIv;
  @NonNull
  public final android.widget.LinearLayout leftBackLl;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView leftBackTv;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView leftCloseIv;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView rightBtTv;
  @Bindable
  protected com.raltefen.common.base.ClickListener mOnClick;
  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views are
   * passed in already found by the subclass.
   */
  protected LayoutBackTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView leftBackIv, android.widget.LinearLayout leftBackLl,
      androidx.appcompat.widget.AppCompatTextView leftBackTv,
      androidx.appcompat.widget.AppCompatImageView leftCloseIv,
      androidx.appcompat.widget.AppCompatTextView rightBtTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBackIv = leftBackIv;
    this.leftBackLl = leftBackLl;
    this.leftBackTv = leftBackTv;
    this.leftCloseIv = leftCloseIv;
    this.rightBtTv = rightBtTv;
  }
  public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener OnClick);
  @Nullable
  public com.raltefen.common.base.ClickListener getOnClick() {
    return mOnClick;
  }
  @NonNull
  public static LayoutBackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static LayoutBackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_back_title and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutBackTitleBinding>inflateInternal(inflater, R.layout.layout_back_title, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutBackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static LayoutBackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created unattached and gets no layout params
    // from a parent.
    return ViewDataBinding.<LayoutBackTitleBinding>inflateInternal(inflater, R.layout.layout_back_title, null, false, component);
  }
  @NonNull
  public static LayoutBackTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static LayoutBackTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id tells the library which binding to
    // build for that view.
    return (LayoutBackTitleBinding)bind(component, view, R.layout.layout_back_title);
  }
}
