/*
 * Concrete binding for find_banner_layout that only locates views. The banner image, the second
 * image and the title are found by id into slots 1 to 3, while the ConstraintLayout root sits in
 * slot 0. With no variables and no expressions, executeBindings only clears the dirty flags that
 * the constructor's invalidateAll set.
 */
package com.raltefen.biz_find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltefen.biz_find.R;

public class FindBannerLayoutBindingImpl extends FindBannerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers are indexes into the array that mapBindings fills and the private
        // constructor reads.
        sViewsWithIds.put(R.id.banner_iv, 1);
        sViewsWithIds.put(R.id.gs_iv, 2);
        sViewsWithIds.put(R.id.banner_title, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FindBannerLayoutBindingImpl(@Nullable DataBindingComponent p0, @NonNull View p1) {
        // Four slots: the root at 0 and the three id-mapped views at 1 to 3.
        this(p0, p1, mapBindings(p0, p1, 4, sIncludes, sViewsWithIds));
    }

    private FindBannerLayoutBindingImpl(@Nullable DataBindingComponent p0, View p1, Object[] p2) {
        super(p0, p1, 0, (androidx.appcompat.widget.AppCompatImageView) p2[1], (androidx.appcompat.widget.AppCompatTextView) p2[3], (androidx.appcompat.widget.AppCompatImageView) p2[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) p2[0];
        this.mboundView0.setTag(null);
        setRootTag(p1);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole binding pass, and it makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
