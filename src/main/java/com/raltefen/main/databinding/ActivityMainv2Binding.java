/*
 * Declares the typed binding for activity_mainv2. It exposes the drawer, its included menu
 * binding, the vertical pager and a plain view, plus one bindable click listener whose setter a
 * subclass supplies. inflate and bind both resolve R.layout.activity_mainv2 through the default
 * component.
 */
package com.raltefen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.raltefen.common.base.ClickListener;
import com.raltefen.main.R;
import com.raltefen.main.ui.activity.widget.VerticalViewPager;

/**
 * Base for the activity_mainv2 layout: the drawer, its included menu, the vertical pager and the
 * view behind it, and the onClick variable.
 */
public abstract class ActivityMainv2Binding extends ViewDataBinding {
  @NonNull
  public final MenuAccountInfoBinding menuView;

  @NonNull
  public final DrawerLayout slideMenu;

  @NonNull
  public final View view;

  @NonNull
  public final VerticalViewPager viewPage;

  /**
   * Written only through the subclass setter. getOnClick returns whatever was last set, which may
   * be null.
   */
  @Bindable
  protected ClickListener mOnClick;

  protected ActivityMainv2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuAccountInfoBinding menuView, DrawerLayout slideMenu, View view, VerticalViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuView = menuView;
    // Links the menu binding to this one, so rebind requests from the menu are forwarded here and
    // run in this binding's pass.
    setContainedBinding(this.menuView);
    this.slideMenu = slideMenu;
    this.view = view;
    this.viewPage = viewPage;
  }

  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityMainv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The type argument supplies the cast, so the layout must map to an ActivityMainv2Binding
    // subclass.
    return ViewDataBinding.<ActivityMainv2Binding>inflateInternal(inflater, R.layout.activity_mainv2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainv2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  public static ActivityMainv2Binding bind(@NonNull View view) {
    // The view should be the root of an activity_mainv2 tree for the found binding to have this
    // type.
    return (ActivityMainv2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mainv2);
  }
}
