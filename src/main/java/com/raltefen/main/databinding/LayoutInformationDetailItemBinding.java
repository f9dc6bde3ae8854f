/*
 * Holds typed references to the image, text and arrow views of one detail row. It has no bindable
 * variables. The static inflate and bind methods create or attach its binding for
 * layout_information_detail_item through the default component.
 */
package com.raltefen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raltefen.main.R;

/**
 * Base for one message row: image, title, time, and the "see detail" text with its arrow.
 */
public abstract class LayoutInformationDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView seeDetailTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Called only by the generated subclass with the views it mapped. Parameters are in name order,
   * not slot order.
   */
  protected LayoutInformationDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, ImageView imageIv, TextView seeDetailTv, TextView timeTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.imageIv = imageIv;
    this.seeDetailTv = seeDetailTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LayoutInformationDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates layout_information_detail_item and creates its binding. root supplies layout
    // parameters and is attached to only when attachToRoot is true.
    return ViewDataBinding.<LayoutInformationDetailItemBinding>inflateInternal(inflater, R.layout.layout_information_detail_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInformationDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is returned detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  public static LayoutInformationDetailItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, looked up by the layout id.
    return (LayoutInformationDetailItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_information_detail_item);
  }
}
