/*
 * Fills RouterviewItemParentBinding's ten view fields from an inflated tree and tracks pending
 * binding work. mapBindings places the root in slot 0 and each id from sViewsWithIds in its own
 * slot. The private constructor casts the slots into the parent's fields in its parameter order.
 * invalidateAll sets mDirtyFlags to 0x1 and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. setVariable keeps nothing and returns true for any
 * id.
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

public class RouterviewItemParentBindingImpl extends RouterviewItemParentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow these puts, not the field order; for example, router_name lands in
        // slot 3 and is passed eighth, as routerName, to the parent constructor.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.item_img, 2);
        sViewsWithIds.put(R.id.router_name, 3);
        sViewsWithIds.put(R.id.update_name_iv, 4);
        sViewsWithIds.put(R.id.router_km, 5);
        sViewsWithIds.put(R.id.router_theme, 6);
        sViewsWithIds.put(R.id.router_list_expand, 7);
        sViewsWithIds.put(R.id.item_share, 8);
        sViewsWithIds.put(R.id.item_delete, 9);
        sViewsWithIds.put(R.id.expand_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RouterviewItemParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers slots 0 to 10, so a new id at slot 11 would need 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RouterviewItemParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so later lookups on that view return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
