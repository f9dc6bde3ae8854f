/*
 * Typed binding for the main layout that exposes the drawer, the vertical pager, a frame, a plain
 * view and two included layouts, each of which has its own binding. It also holds the bindable
 * click listener, whose setter belongs to the subclass. All inflate and bind overloads resolve to
 * R.layout.activity_main.
 */
package com.raltefen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.raltefen.common.base.ClickListener;
import com.raltefen.main.R;
import com.raltefen.main.ui.activity.widget.VerticalViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout findFrame;

  /**
   * Binding of the included account menu layout; it is registered below as a contained binding.
   */
  @NonNull
  public final MenuAccountInfoBinding menuView;

  @NonNull
  public final DrawerLayout slideMenu;

  @NonNull
  public final TabBottomBinding tabBottom;

  /**
   * A plain View reference, typed only as View, so no widget-specific calls are available through
   * it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final VerticalViewPager viewPage;

  /**
   * Stays null until setOnClick is called.
   */
  @Bindable
  protected ClickListener mOnClick;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout findFrame, MenuAccountInfoBinding menuView, DrawerLayout slideMenu,
      TabBottomBinding tabBottom, View view, VerticalViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findFrame = findFrame;
    this.menuView = menuView;
    // setContainedBinding links the included binding to this one, so that its rebind requests are
    // routed through this parent binding.
    setContainedBinding(this.menuView);
    this.slideMenu = slideMenu;
    this.tabBottom = tabBottom;
    // The bottom tab include is linked the same way as the menu, and it has to be, so that both
    // children follow this binding.
    setContainedBinding(this.tabBottom);
    this.view = view;
    this.viewPage = viewPage;
  }

  /**
   * Implemented by the subclass, which must also mark the binding dirty so the new listener is
   * applied.
   */
  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths use R.layout.activity_main, so the field types match that layout's views
   * and includes.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the view having been inflated from activity_main.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
