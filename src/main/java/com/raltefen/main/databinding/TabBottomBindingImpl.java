/*
 * Drives the bottom tab bar by passing work to its three included tab bindings rather than binding
 * any expressions of its own. mapBindings resolves the root and the three includes, and the
 * constructor hands them to the parent and invalidates everything. Invalidation, pending-binding
 * checks, lifecycle owner changes and executeBindings are each passed on to the find, tripAdd and
 * route children, so one call on the parent keeps all three in step. Changes reported by a child
 * set that child's own dirty bit through onFieldChange.
 */
package com.raltefen.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.raltefen.common.base.ClickListener;
import com.raltefen.main.BR;
import com.raltefen.main.R;

public class TabBottomBindingImpl extends TabBottomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Layout slot 0, the root, includes three tab_item layouts into slots 1, 2 and 3. With the
        // root, that makes the 4 slots mapBindings is asked for.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"tab_item", "tab_item", "tab_item"},
            new int[] {1, 2, 3},
            new int[] {R.layout.tab_item,
                R.layout.tab_item,
                R.layout.tab_item});
        sViewsWithIds = null;
    }

    public TabBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local fields, one per included child. Slots map as 1 find, 3 route
        // and 2 tripAdd, reordered to match the parent constructor's parameters.
        super(bindingComponent, root, 3
            , (TabItemBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TabItemBinding) bindings[3]
            , (TabItemBinding) bindings[2]
            );
        this.mainTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks a full rebind; bits 0x1, 0x2 and 0x4 mark route, tripAdd and find
                // changes.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so a full rebind of the bar also redraws every tab.
        find.invalidateAll();
        tripAdd.invalidateAll();
        route.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending for the whole bar, even when this binding's own flags
        // are zero.
        if (find.hasPendingBindings()) {
            return true;
        }
        if (tripAdd.hasPendingBindings()) {
            return true;
        }
        if (route.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            setOnClick((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable ClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets each tab observe lifecycle-aware data against the same owner
        // as the bar.
        find.setLifecycleOwner(lifecycleOwner);
        tripAdd.setLifecycleOwner(lifecycleOwner);
        route.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 stand for route, tripAdd and find; any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRoute((TabItemBinding) object, fieldId);
            case 1 :
                return onChangeTripAdd((TabItemBinding) object, fieldId);
            case 2 :
                return onChangeFind((TabItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoute(TabItemBinding RouteObj, int fieldId) {
        // Only a whole-object change, BR._all, dirties the parent. A single-property change inside
        // the child returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripAdd(TabItemBinding TripAddObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFind(TabItemBinding FindObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while a child rebinds
            // stays set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(find);
        executeBindingsOn(tripAdd);
        executeBindingsOn(route);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
