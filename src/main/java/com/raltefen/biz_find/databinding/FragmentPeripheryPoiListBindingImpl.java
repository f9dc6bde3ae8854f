/*
 * Concrete binding for fragment_periphery_poi_list, which has no variables; its only work is to
 * keep the included empty-state binding in step. The constructor maps the view tree into a 4-slot
 * array, hands the typed entries to the base class, links the include as a contained binding and
 * schedules a first pass. Dirty state lives in mDirtyFlags, guarded by the instance lock and
 * cleared at the start of executeBindings.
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
 * Binding pass of fragment_periphery_poi_list: binds the included layout_perlist_empty_view.
 */
public class FragmentPeripheryPoiListBindingImpl extends FragmentPeripheryPoiListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the include named layout_perlist_empty_view sits under it, and its
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_perlist_empty_view"},
                new int[] {3},
                new int[] {R.layout.layout_perlist_empty_view});
        // Views with an id but no expression get fixed slots 1 and 2. With the root and the
        // include, that makes the 4 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.screen_ll, 1);
        sViewsWithIds.put(R.id.poi_list_rv, 2);
    }

    /**
     * -1 sets every bit, so the binding starts dirty; after that only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;

    public FragmentPeripheryPoiListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPeripheryPoiListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutPerlistEmptyViewBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.raltefen.biz_find.widget.ScreenLLayout) bindings[1]);
        // Makes this binding the include's container, so the include's rebinds go through this
        // binding.
        setContainedBinding(this.dataEmpty);
        // Clears the layout tag the inflater left on the root, then stores this binding as the
        // root's tag so later lookups on the view can find it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; with no variables it just marks everything as changed.
            mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, because executeBindings only runs the include's pending
        // pass.
        dataEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then the include's, so a change pending anywhere below
            // still reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dataEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is reported as not handled.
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
            // The flags are read and reset under the lock, so a change made while the pass runs
            // sets them again and is picked up on the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(dataEmpty);
    }
}
