/*
 * Binds find_title by writing the title string into tv_title. Bit 0x1 of mDirtyFlags marks a new
 * title and bit 0x2 a full invalidation. setTitle and invalidateAll set these bits and request a
 * rebind, and executeBindings clears both and copies the title into the TextView when either is
 * set. Construction ends in invalidateAll, so the first pass always writes the current title, null
 * included.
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
 * Binding pass of find_title: shows title in tv_title.
 */
public class FindTitleBindingImpl extends FindTitleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_title takes slot 1 and the root slot 0, which is why mapBindings gets 2 slots.
        sViewsWithIds.put(R.id.tv_title, 1);
    }

    private long mDirtyFlags = -1L;

    public FindTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FindTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing can drop a pending 0x1. That is harmless, because 0x2
            // alone passes the 0x3 mask and mTitle already holds the latest value.
            mDirtyFlags = 0x2L;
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
        if (BR.title == variableId) {
            // Only BR.title is accepted. A non-String value makes the cast throw, while null
            // passes the cast.
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(@Nullable String title) {
        // The field is written before the bit is set and the pass requested, because
        // executeBindings reads mTitle rather than the argument.
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing together under the lock keeps a setTitle that arrives during the
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // Example: calling setTitle right after construction leaves the flags at 0x3, so the text
        // is written. A null title leaves tvTitle showing no text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvTitle.setText(title);
        }
    }
}
