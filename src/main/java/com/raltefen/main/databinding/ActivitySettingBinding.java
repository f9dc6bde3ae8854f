/*
 * Declares the typed view fields and the onClick variable for the settings screen. The generated
 * subclass supplies the view instances and implements setOnClick. The static inflate and bind
 * methods create or attach a binding for the activity_setting layout through the default binding
 * component.
 */
package com.raltefen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.base.ClickListener;
import com.raltefen.common.widget.ItemLayout;
import com.raltefen.common.widget.NormalToolbarView;
import com.raltefen.main.R;

/**
 * Base for the activity_setting layout: the five setting rows, the logout button, the toolbar and
 * the onClick variable.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ItemLayout itemAboutStartTravel;

  @NonNull
  public final ItemLayout itemCancellation;

  @NonNull
  public final ItemLayout itemCurrentAccount;

  @NonNull
  public final ItemLayout itemSettingPassword;

  @NonNull
  public final ItemLayout itemUpdateVersion;

  @NonNull
  public final AppCompatTextView logout;

  @NonNull
  public final NormalToolbarView toolbarNormal;

  @Bindable
  protected ClickListener mOnClick;

  /**
   * Called only by the subclass, after layout mapping has resolved each view. _localFieldCount is
   * the number of observable slots the subclass watches.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemLayout itemAboutStartTravel, ItemLayout itemCancellation, ItemLayout itemCurrentAccount,
      ItemLayout itemSettingPassword, ItemLayout itemUpdateVersion, AppCompatTextView logout,
      NormalToolbarView toolbarNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAboutStartTravel = itemAboutStartTravel;
    this.itemCancellation = itemCancellation;
    this.itemCurrentAccount = itemCurrentAccount;
    this.itemSettingPassword = itemSettingPassword;
    this.itemUpdateVersion = itemUpdateVersion;
    this.logout = logout;
    this.toolbarNormal = toolbarNormal;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and builds its binding in one step. If attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is returned unattached, and no layout parameters come from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_setting. The binding is looked up by
    // that layout id.
    return (ActivitySettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
  }
}
