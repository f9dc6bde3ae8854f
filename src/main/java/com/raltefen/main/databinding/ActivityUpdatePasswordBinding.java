/*
 * Declares the typed views and two bindable variables, onClick and presenter, for the
 * password-change screen. The generated subclass implements both setters and supplies the views
 * from layout mapping. The static inflate and bind methods create or attach a binding for
 * activity_update_password through the default binding component.
 */
package com.raltefen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.base.ClickListener;
import com.raltefen.common.widget.NormalToolbarView;
import com.raltefen.main.R;
import com.raltefen.main.presenter.UpdatePasswordPresenter;

/**
 * Base for the activity_update_password layout: the new password and its confirmation (two-way
 * bound to the presenter's fields), the confirm button, and the onClick and presenter variables.
 */
public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etConfirmPassword;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final NormalToolbarView toolbarNormal;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * Set through setOnClick. The subclass reads it only when the confirm button is clicked, not
   * when binding.
   */
  @Bindable
  protected ClickListener mOnClick;

  /**
   * Source of the two observable text fields. A null presenter leaves both inputs empty and
   * discards typed text.
   */
  @Bindable
  protected UpdatePasswordPresenter mPresenter;

  /**
   * Called only by the subclass after mapping. Its field count of 2 covers the two observable
   * fields of the presenter.
   */
  protected ActivityUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etConfirmPassword, AppCompatEditText etPassword,
      NormalToolbarView toolbarNormal, AppCompatTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.toolbarNormal = toolbarNormal;
    this.tvConfirm = tvConfirm;
  }

  /**
   * The subclass implementation stores the listener and requests a rebind.
   */
  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Replacing the presenter makes the subclass re-register both text fields and reload their text
   * on the next pass.
   */
  public abstract void setPresenter(@Nullable UpdatePasswordPresenter presenter);

  @Nullable
  public UpdatePasswordPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_update_password and creates its binding. root only provides layout
    // parameters unless attachToRoot is true.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from activity_update_password, found by its
    // layout id.
    return (ActivityUpdatePasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_update_password);
  }
}
