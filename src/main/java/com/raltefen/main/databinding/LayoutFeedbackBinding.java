/*
 * Holds typed references to the three views of the feedback layout. It has no bindable variables,
 * so it holds no state beyond those views. The static inflate and bind methods create or attach
 * its binding through the default component.
 */
package com.raltefen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raltefen.main.R;

/**
 * Base for the layout_feedback dialog: the backdrop and close icon that dismiss it, and the QR image.
 */
public abstract class LayoutFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View sideLay;

  /**
   * Called only by the generated subclass, which passes a local field count of 0 and the views it
   * mapped by id.
   */
  protected LayoutFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeIv, ImageView image, View sideLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.image = image;
    this.sideLay = sideLay;
  }

  @NonNull
  public static LayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates layout_feedback and builds its binding. The views are attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutFeedbackBinding>inflateInternal(inflater, R.layout.layout_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  public static LayoutFeedbackBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_feedback, looked up by that layout id.
    return (LayoutFeedbackBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_feedback);
  }
}
