/*
 * Tracks pending work in one mDirtyFlags word. setOnClick raises bit 0x1, invalidateAll resets the
 * word to the full-rebind bit 0x2, and executeBindings consumes either bit to attach the current
 * listener.
 */
package com.raltefen.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltefen.login.BR;
import com.raltefen.login.R;

/**
 * This layout has no observable fields. Its binding pass hands the onClick listener to the back
 * area and the right button.
 */
public class LayoutBackTitleBindingImpl extends LayoutBackTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child view is found by id into slots 1 to 5; slot 0 is the root, found by its
        // binding tag, so mapBindings gets a size of 6.
        sViewsWithIds.put(R.id.left_back_ll, 1);
        sViewsWithIds.put(R.id.left_back_iv, 2);
        sViewsWithIds.put(R.id.left_close_iv, 3);
        sViewsWithIds.put(R.id.left_back_tv, 4);
        sViewsWithIds.put(R.id.right_bt_tv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBackTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutBackTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once it has been located.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A first pass runs even before setOnClick is called, so both views start with whatever
        // listener is set, possibly null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, replacing the all-ones start value.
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
        // Any other variable id returns false, so the caller knows it does not belong to this
        // layout.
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
        synchronized(this) {
            // Bit 0x1 alone is enough for the next pass to reattach the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the bits under the lock, so a setOnClick during the pass raises a
            // new bit and gets its own pass.
            mDirtyFlags = 0;
        }
        com.raltefen.common.base.ClickListener onClick = mOnClick;
        // 0x3 matches either the onClick bit or the full-rebind bit; leftBackIv, leftCloseIv and
        // leftBackTv get no listener from this binding.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.leftBackLl.setOnClickListener(onClick);
            // Both views share one listener, which has to tell them apart by the view passed to
            // onClick.
            this.rightBtTv.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
