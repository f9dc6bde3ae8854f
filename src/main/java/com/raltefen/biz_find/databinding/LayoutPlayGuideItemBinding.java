/*
 * Exposes the title, content and background image views of layout_play_guide_item. Callers either
 * inflate the layout through inflate or wrap an existing view through bind, both with the default
 * binding component, and the subclass supplies the views through the protected constructor.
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
 * Base for layout_play_guide_item: its views by id.
 */
public abstract class LayoutPlayGuideItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;
  @NonNull
  public final android.widget.ImageView imageBg;
  @NonNull
  public final android.widget.TextView title;

  /**
   * Parameters are in field-name order (content, imageBg, title), which is not the order of their
   * slots.
   */
  protected LayoutPlayGuideItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView content, android.widget.ImageView imageBg, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.imageBg = imageBg;
    this.title = title;
  }

  @NonNull
  public static LayoutPlayGuideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutPlayGuideItemBinding>inflateInternal(inflater, R.layout.layout_play_guide_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPlayGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayGuideItemBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from layout_play_guide_item.
    return (LayoutPlayGuideItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_play_guide_item);
  }
}
