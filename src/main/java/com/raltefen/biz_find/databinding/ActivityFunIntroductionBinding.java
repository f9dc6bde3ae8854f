/*
 * Declares the introduction screen's back button and list, and its click-listener variable. It
 * creates the binding by inflating the layout or from an inflated root, through the default
 * component and the data binder mapper. The subclass sets the listener.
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
 * Base for activity_fun_introduction: its views by id and its variables.
 */
public abstract class ActivityFunIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backIv;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;
  @Bindable
  protected com.raltefen.common.base.ClickListener mOnClick;

  /**
   * The views are mapBindings slots 1 and 2. No observable fields are watched, so _localFieldCount
   * is 0.
   */
  protected ActivityFunIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backIv, androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.recycler = recycler;
  }

  public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick);

  @Nullable
  public com.raltefen.common.base.ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityFunIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFunIntroductionBinding>inflateInternal(inflater, R.layout.activity_fun_introduction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFunIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunIntroductionBinding bind(@NonNull View view) {
    // The view must be the root of activity_fun_introduction, which the mapper checks by its tag.
    return (ActivityFunIntroductionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_fun_introduction);
  }
}
