/*
 * Exposes the two views of dialog_tips_reminder_view, a ConstraintLayout section and a
 * RecyclerView, as final fields that the subclass sets once in its constructor. Static factories
 * either inflate that layout or attach to a view already inflated from it, and every path ends in
 * inflateInternal or bind with R.layout.dialog_tips_reminder_view. The shorter overloads only
 * supply the default binding component. This binding is also reached as an include inside the tips
 * dialog's binding.
 */
package com.raltefen.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.trip.R;

/**
 * Typed handles to the views of dialog_tips_reminder_view.
 */
public abstract class DialogTipsReminderViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTicketPurchaseReminder;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerReminder;

  /**
   * Takes views that the subclass has already cast from its bindings array; _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected DialogTipsReminderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clTicketPurchaseReminder, androidx.recyclerview.widget.RecyclerView recyclerReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTicketPurchaseReminder = clTicketPurchaseReminder;
    this.recyclerReminder = recyclerReminder;
  }

  @NonNull
  public static DialogTipsReminderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsReminderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<DialogTipsReminderViewBinding>inflateInternal(inflater, R.layout.dialog_tips_reminder_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipsReminderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsReminderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<DialogTipsReminderViewBinding>inflateInternal(inflater, R.layout.dialog_tips_reminder_view, null, false, component);
  }

  public static DialogTipsReminderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsReminderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the library's result is cast to this type.
    return (DialogTipsReminderViewBinding)bind(component, view, R.layout.dialog_tips_reminder_view);
  }
}
