/*
 * Exposes the filter bar of layout_screen_view: three label-and-icon groups, a condition container
 * with its list, and the onClick variable. A caller sets onClick; the subclass stores it in
 * mOnClick and schedules a pass that hands the listener to the clickable containers, while
 * getOnClick returns the stored value. inflate and bind create or attach the binding through the
 * default binding component.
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
 * Base for layout_screen_view: its views by id and its variables.
 */
public abstract class LayoutScreenViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView allCategoriesIv;
  @NonNull
  public final android.widget.LinearLayout allCategoriesLl;
  @NonNull
  public final android.widget.TextView allCategoriesTv;
  @NonNull
  public final android.widget.ImageView comprehensiveIv;
  @NonNull
  public final android.widget.LinearLayout comprehensiveLl;
  @NonNull
  public final android.widget.TextView comprehensiveTv;
  /**
   * The list inside conditionLl; the binding gives it no listener.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView conditionListRv;
  @NonNull
  public final android.widget.LinearLayout conditionLl;
  @NonNull
  public final android.widget.ImageView drivingHoursIv;
  @NonNull
  public final android.widget.LinearLayout drivingHoursLl;
  @NonNull
  public final android.widget.TextView drivingHoursTv;
  /**
   * Holds the listener last passed to setOnClick. It may be null, and reading it does not force a
   * rebind.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Views are taken in field-name order, not slot order, so allCategoriesIv arrives first even
   * though its slot is 9.
   */
  protected LayoutScreenViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView allCategoriesIv, android.widget.LinearLayout allCategoriesLl, android.widget.TextView allCategoriesTv, android.widget.ImageView comprehensiveIv, android.widget.LinearLayout comprehensiveLl, android.widget.TextView comprehensiveTv, androidx.recyclerview.widget.RecyclerView conditionListRv, android.widget.LinearLayout conditionLl, android.widget.ImageView drivingHoursIv, android.widget.LinearLayout drivingHoursLl, android.widget.TextView drivingHoursTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCategoriesIv = allCategoriesIv;
    this.allCategoriesLl = allCategoriesLl;
    this.allCategoriesTv = allCategoriesTv;
    this.comprehensiveIv = comprehensiveIv;
    this.comprehensiveLl = comprehensiveLl;
    this.comprehensiveTv = comprehensiveTv;
    this.conditionListRv = conditionListRv;
    this.conditionLl = conditionLl;
    this.drivingHoursIv = drivingHoursIv;
    this.drivingHoursLl = drivingHoursLl;
    this.drivingHoursTv = drivingHoursTv;
  }

  /**
   * LayoutScreenViewBindingImpl implements this by storing the listener, setting a dirty bit and
   * scheduling a rebind.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    // Null until setOnClick is called with a listener.
    return mOnClick;
  }

  @NonNull
  public static LayoutScreenViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutScreenViewBinding>inflateInternal(inflater, R.layout.layout_screen_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenViewBinding bind(@NonNull View view) {
    return (LayoutScreenViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_screen_view);
  }
}
