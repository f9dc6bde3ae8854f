/*
 * Concrete binding for the drive layout. A static table assigns eight view ids to slots of a
 * bindings array, and the constructor casts those slots into the base-class fields. A dirty-flag
 * word records whether a rebind is still pending. Setting onClick only stores the listener, and
 * executeBindings clears the flags without writing to any view.
 */
package com.raltefen.trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltefen.trip.BR;
import com.raltefen.trip.R;

public class DialogTipsDriveViewBindingImpl extends DialogTipsDriveViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 8 are the indexes the private constructor reads back, and slot 0 is left for the
    // root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_drive_icon, 1);
    sViewsWithIds.put(R.id.tv_drive_title, 2);
    sViewsWithIds.put(R.id.tv_rest_title, 3);
    sViewsWithIds.put(R.id.recycler_drive, 4);
    sViewsWithIds.put(R.id.tv_drive_car_model, 5);
    sViewsWithIds.put(R.id.tv_drive_car_model_value, 6);
    sViewsWithIds.put(R.id.tv_drive_traffic, 7);
    sViewsWithIds.put(R.id.tv_drive_traffic_value, 8);
  }

  public DialogTipsDriveViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 9 slots, one for the root plus the eight ids above, so every view is looked up once
    // during construction rather than on each access.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogTipsDriveViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Clears the root's own tag, then setRootTag stores this binding on the root so later lookups
    // for that view return this instance.
    this.clDrive.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending. hasPendingBindings checks for that, and
        // executeBindings resets it to zero.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the onClick id is accepted and returns true. Any other id returns false and changes
    // nothing, and a non-null value that is not a ClickListener makes the cast throw.
    if (BR.onClick == variableId) {
      setOnClick((com.raltefen.common.base.ClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClick(@Nullable com.raltefen.common.base.ClickListener OnClick) {
    this.mOnClick = OnClick;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets the flags so hasPendingBindings reports false until invalidateAll runs again; no
        // view property is set here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
