/*
 * Abstract data binding for R.layout.activity_base_web that exposes the layout's views as final
 * fields and one bindable variable, onClick, a ClickListener whose setter the generated subclass
 * supplies. Each static inflate overload inflates the layout through
 * ViewDataBinding.inflateInternal, and each bind overload wraps a view that is already inflated.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts, so the concrete class is chosen by the data binding component lookup, not by this
 * class.
 */
package com.raltefen.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.base.ClickListener;
import com.raltefen.common.widget.ErrorView;
import com.raltefen.common.widget.NormalToolbarView;
import com.raltefen.web.R;

public abstract class ActivityBaseWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RelativeLayout mainMainContainer;

  @NonNull
  public final AppCompatImageView shareIv;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout web;

  @NonNull
  public final NormalToolbarView webToolbar;

  /**
   * Backing field for the onClick layout variable; it stays null until setOnClick is called, and
   * getOnClick returns it as is.
   */
  @Bindable
  protected ClickListener mOnClick;

  /**
   * The subclass looks the views up and passes them in; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected ActivityBaseWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout button, ErrorView errorView, RelativeLayout mainMainContainer,
      AppCompatImageView shareIv, RelativeLayout titleLayout, RelativeLayout web,
      NormalToolbarView webToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.errorView = errorView;
    this.mainMainContainer = mainMainContainer;
    this.shareIv = shareIv;
    this.titleLayout = titleLayout;
    this.web = web;
    this.webToolbar = webToolbar;
  }

  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseWebBinding>inflateInternal(inflater, R.layout.activity_base_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached anywhere and the caller must add
    // the root to a container.
    return ViewDataBinding.<ActivityBaseWebBinding>inflateInternal(inflater, R.layout.activity_base_web, null, false, component);
  }

  public static ActivityBaseWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout's id; the cast assumes the view was
    // inflated from activity_base_web.
    return (ActivityBaseWebBinding)bind(component, view, R.layout.activity_base_web);
  }
}
