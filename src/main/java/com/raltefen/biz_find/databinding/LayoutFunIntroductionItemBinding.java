/*
 * Holds the eight views of layout_fun_introduction_item as final fields, among them a
 * RecyclerView, a LinearLayout and a separator View. Static inflate methods build a new tree from
 * the layout and return its binding, and bind wraps a tree that already exists. Both use the
 * default binding component, and a subclass finds the views and calls the protected constructor.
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
 * Base for layout_fun_introduction_item: its views by id.
 */
public abstract class LayoutFunIntroductionItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View line;
  @NonNull
  public final android.widget.TextView monthAtv;
  @NonNull
  public final android.widget.LinearLayout monthLay;
  @NonNull
  public final android.widget.TextView monthTv;
  @NonNull
  public final android.widget.TextView newTv;
  /**
   * Only the view itself is held here; nothing in this binding sets its adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;
  @NonNull
  public final android.widget.TextView weekTv;
  @NonNull
  public final android.widget.TextView yearTv;

  /**
   * Parameters follow alphabetical field order rather than the layout order used by the subclass's
   * slots.
   */
  protected LayoutFunIntroductionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View line, android.widget.TextView monthAtv, android.widget.LinearLayout monthLay, android.widget.TextView monthTv, android.widget.TextView newTv, androidx.recyclerview.widget.RecyclerView recycler, android.widget.TextView weekTv, android.widget.TextView yearTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.monthAtv = monthAtv;
    this.monthLay = monthLay;
    this.monthTv = monthTv;
    this.newTv = newTv;
    this.recycler = recycler;
    this.weekTv = weekTv;
    this.yearTv = yearTv;
  }

  @NonNull
  public static LayoutFunIntroductionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutFunIntroductionItemBinding>inflateInternal(inflater, R.layout.layout_fun_introduction_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFunIntroductionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and attachToRoot false, so the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunIntroductionItemBinding bind(@NonNull View view) {
    return (LayoutFunIntroductionItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_fun_introduction_item);
  }
}
