/*
 * Wires one ClickListener to five views of periphery_fragment. The library fills a ten-slot array
 * from the id table, and the constructor hands those views to the base class and schedules a first
 * pass. setOnClick or setVariable then store the listener, mark bit 0x1 dirty and schedule another
 * pass. executeBindings takes a snapshot of the flags and clears them under the lock, then hands
 * the listener to the clickable views.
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
 * Binding pass of periphery_fragment: hands onClick to find_to_user_iv, periphery_tv, my_trip_tv, search_iv, create_trip_iv.
 */
public class PeripheryFragmentBindingImpl extends PeripheryFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.find_to_user_iv, 1);
        sViewsWithIds.put(R.id.red_point_iv, 2);
        sViewsWithIds.put(R.id.periphery_tv, 3);
        sViewsWithIds.put(R.id.periphery_iv, 4);
        sViewsWithIds.put(R.id.my_trip_tv, 5);
        sViewsWithIds.put(R.id.my_trip_iv, 6);
        sViewsWithIds.put(R.id.search_iv, 7);
        sViewsWithIds.put(R.id.create_trip_iv, 8);
        // Slots run from 1 to 9 in id order, with slot 0 for the root, so the array has 10
        // entries. The constructor reorders the slots to match the base class's alphabetical
        // parameter list; for example, create_trip_iv comes from slot 8 but is passed first.
        sViewsWithIds.put(R.id.layout, 9);
    }

    private long mDirtyFlags = -1L;

    public PeripheryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PeripheryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full rebind and bit 0x1 for a changed onClick. Setting only 0x2
            // still passes the 0x3 test in executeBindings, so all five listeners are applied
            // again.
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
        // Only the onClick id is accepted, and any other id returns false so the caller knows this
        // layout has no such variable. A value of the wrong type throws ClassCastException at the
        // cast.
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
            // OR-ing keeps any full rebind that is still pending: right after construction the
            // flags are 0x2, and this line makes them 0x3.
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
        if ((dirtyFlags & 0x3L) != 0) {
            this.findToUserIv.setOnClickListener(onClick);
            this.peripheryTv.setOnClickListener(onClick);
            this.myTripTv.setOnClickListener(onClick);
            this.searchIv.setOnClickListener(onClick);
            this.createTripIv.setOnClickListener(onClick);
        }
    }
}
