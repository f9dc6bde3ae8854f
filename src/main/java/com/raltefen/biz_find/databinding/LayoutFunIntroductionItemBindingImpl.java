/*
 * Connects a layout_fun_introduction_item tree to its binding fields. The static id table assigns
 * slots 1 to 8, mapBindings fills a nine-slot array, and the constructor casts each slot to the
 * type of its base field. The layout declares no variables or observed fields, so setVariable and
 * onFieldChange always return false and each pass only clears the dirty mask.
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
 * Binding pass of layout_fun_introduction_item; it has nothing to bind.
 */
public class LayoutFunIntroductionItemBindingImpl extends LayoutFunIntroductionItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.month_lay, 2);
        sViewsWithIds.put(R.id.month_tv, 3);
        sViewsWithIds.put(R.id.month_atv, 4);
        sViewsWithIds.put(R.id.year_tv, 5);
        sViewsWithIds.put(R.id.week_tv, 6);
        sViewsWithIds.put(R.id.new_tv, 7);
        // recycler takes slot 8, the last, which is why the array needs 9 entries.
        sViewsWithIds.put(R.id.recycler, 8);
    }

    private long mDirtyFlags = -1L;

    public LayoutFunIntroductionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutFunIntroductionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed in order: 1 line, 4 monthAtv, 2 monthLay, 3 monthTv, 7 newTv, 8 recycler, 6
        // weekTv, 5 yearTv, matching the alphabetical field order of the base.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; any nonzero mask counts as pending.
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
            // Clearing the mask here is what lets hasPendingBindings turn false after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
