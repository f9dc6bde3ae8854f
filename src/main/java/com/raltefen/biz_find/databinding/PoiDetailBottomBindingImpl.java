/*
 * Keeps a dirty-flag word for poi_detail_bottom and applies the click listener to its text views
 * again whenever the listener changes or the whole binding is invalidated. Construction maps the
 * three ids into a four-slot array, passes the views up, stores the binding on the root and
 * schedules the first pass. setOnClick or setVariable mark bit 0x1 and schedule another pass, and
 * executeBindings reads and clears the flags under the lock before acting.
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
 * Binding pass of poi_detail_bottom: hands onClick to tv_add, tv_share, tv_diy.
 */
public class PoiDetailBottomBindingImpl extends PoiDetailBottomBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_share, 1);
        sViewsWithIds.put(R.id.tv_diy, 2);
        // Slot numbers follow the layout's id order, so tv_add sits in slot 3; the constructor
        // passes it first to match the base class's parameter list.
        sViewsWithIds.put(R.id.tv_add, 3);
    }

    private long mDirtyFlags = -1L;

    public PoiDetailBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PoiDetailBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything. With it set, the 0x3 test in executeBindings passes
            // even when onClick was never changed.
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
        if (BR.onClick == variableId) {
            setOnClick((com.raltefen.common.base.ClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltefen.common.base.ClickListener onClick = mOnClick;
        // Example: construction leaves the flags at 0x2 and setOnClick makes them 0x3, so one pass
        // sets the listener on the three views and leaves the flags at 0. A null listener is set
        // the same way, which removes their handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAdd.setOnClickListener(onClick);
            this.tvShare.setOnClickListener(onClick);
            this.tvDiy.setOnClickListener(onClick);
        }
    }
}
