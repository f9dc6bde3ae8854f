/*
 * Concrete binding for the epidemic layout. It maps six view ids plus the root into a seven-slot
 * array, casts each slot into the matching base-class field, and tracks pending work with one flag
 * word. Storing onClick does not change the flags, and executeBindings only clears them.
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

public class DialogTipsEpidemicViewBindingImpl extends DialogTipsEpidemicViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are the indexes used by the private constructor. For example, relay is slot 3
    // and is cast to RelativeLayout there, and the root fills slot 0.
    sViewsWithIds.put(R.id.iv_epidemic_icon, 1);
    sViewsWithIds.put(R.id.tv_epidemic_title, 2);
    sViewsWithIds.put(R.id.relay, 3);
    sViewsWithIds.put(R.id.low_tv, 4);
    sViewsWithIds.put(R.id.recycler_epidemic, 5);
    sViewsWithIds.put(R.id.tv_epidemic_sub_title, 6);
  }

  public DialogTipsEpidemicViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests 7 slots, the root plus the six ids listed above, and resolves every view once up
    // front.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogTipsEpidemicViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // After the root's tag is cleared, setRootTag attaches this binding to the root so the same
    // instance is found again from that view.
    this.clEpidemicAdvice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a nonzero flag word, which is the only condition hasPendingBindings tests.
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
    // Returns true only for the onClick id. Other ids leave the listener untouched and return
    // false, and a wrong value type makes the cast throw.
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
        // Zeroes the flags so the binding reports no pending work; no view is updated here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
