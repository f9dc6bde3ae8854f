/*
 * Gives typed access to the icon, name and root container of the like_item layout, and creates
 * instances either by inflating that layout or by wrapping a view that is already inflated. Both
 * paths go through the data binding library, which picks the concrete subclass, so callers only
 * hold this abstract type.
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
 * Base for like_item: its views by id.
 */
public abstract class LikeItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;
  @NonNull
  public final android.widget.LinearLayout llParent;
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The subclass looks up and casts the views before passing them in, so the fields are final and
   * fixed for the life of the binding.
   */
  protected LikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, android.widget.LinearLayout llParent, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llParent = llParent;
    this.tvName = tvName;
  }

  @NonNull
  public static LikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LikeItemBinding>inflateInternal(inflater, R.layout.like_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root comes back detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeItemBinding bind(@NonNull View view) {
    return (LikeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.like_item);
  }
}
