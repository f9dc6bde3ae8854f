/*
 * Maps the two id views of item_view_drop into the base binding and runs a binding pass that only
 * clears the dirty mask, as the layout declares no variables. The mask starts at all ones,
 * invalidateAll sets it to 0x1 and asks for a rebind, and executeBindings sets it to 0, which is
 * what hasPendingBindings reports on.
 */
package com.raltefen.biz_find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltefen.biz_find.BR;
import com.raltefen.biz_find.R;

/**
 * Binding pass of item_view_drop; it has nothing to bind.
 */
public class ItemViewDropBindingImpl extends ItemViewDropBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_spinner_item, 1);
        sViewsWithIds.put(R.id.checked_view, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemViewDropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 holds tv_spinner_item in slot 1 and checked_view in slot 2; no id view uses slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemViewDropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id returns false, since there is no variable to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with a local field count of 0, no observed object can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
