/*
 * Exposes the title TextView of find_title and a bindable title string, and creates instances by
 * inflating the layout or binding an existing view tree. The string is written only through the
 * abstract setTitle, so the concrete subclass decides when it reaches tvTitle. getTitle returns
 * the stored value, which is null until set.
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
 * Base for find_title: its views by id and its variables.
 */
public abstract class FindTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;
  @Bindable
  protected String mTitle;

  protected FindTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FindTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FindTitleBinding>inflateInternal(inflater, R.layout.find_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindTitleBinding bind(@NonNull View view) {
    // Works only on a view tree built from find_title, otherwise the cast fails.
    return (FindTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.find_title);
  }
}
