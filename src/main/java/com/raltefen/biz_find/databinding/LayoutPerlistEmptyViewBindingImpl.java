/*
 * Fills the five view fields of layout_perlist_empty_view from a six-slot map of its tree and
 * tracks one dirty bit for it. There are no variables or observed fields, so an execute pass only
 * clears the flags. The periphery item binding drives these calls through its emptyLay child.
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
 * Binding pass of layout_perlist_empty_view; it has nothing to bind.
 */
public class LayoutPerlistEmptyViewBindingImpl extends LayoutPerlistEmptyViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.empty_lay, 2);
        sViewsWithIds.put(R.id.poi_place_tv, 3);
        sViewsWithIds.put(R.id.theme_tv, 4);
        sViewsWithIds.put(R.id.help_me_ll, 5);
    }

    private long mDirtyFlags = -1L;

    public LayoutPerlistEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids listed at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutPerlistEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by id position: empty_lay sits at slot 2 and fills emptyLay, while
        // empty_view at slot 1 fills emptyView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        root.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty and schedules the first pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen together, so a flag set after this point starts a new
            // rebind rather than being lost.
            mDirtyFlags = 0;
        }
    }
}
