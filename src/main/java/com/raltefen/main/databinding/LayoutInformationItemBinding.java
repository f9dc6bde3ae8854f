/*
 * Holds typed references to the icon and the three text views of one message-category row. It has
 * no bindable variables. The static inflate and bind methods create or attach its binding for
 * layout_information_item through the default component.
 */
package com.raltefen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raltefen.main.R;

/**
 * Base for one message-category row: icon, name, latest title and the unread count.
 */
public abstract class LayoutInformationItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final AppCompatTextView redNumberTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Called only by the generated subclass, which passes the views it mapped by id in name order.
   */
  protected LayoutInformationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView contentTv, AppCompatImageView iconIv, AppCompatTextView redNumberTv, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.iconIv = iconIv;
    this.redNumberTv = redNumberTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LayoutInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates layout_information_item and builds its binding. Attachment to root happens only
    // when attachToRoot is true.
    return ViewDataBinding.<LayoutInformationItemBinding>inflateInternal(inflater, R.layout.layout_information_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is returned detached, without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  public static LayoutInformationItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_information_item, looked up by its layout id.
    return (LayoutInformationItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_information_item);
  }
}
