/*
 * Builds the binding for layout_periphery_poi_item by mapping its view tree into thirteen slots,
 * one of which holds a child binding for the included empty-state layout. Every invalidate,
 * pending check and execute pass on this binding is also forwarded to that child, so the parent
 * and the included layout stay in step. mDirtyFlags is read and written only under the object's
 * lock.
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
 * Binding pass of layout_periphery_poi_item: binds the included layout_perlist_empty_view.
 */
public class LayoutPeripheryPoiItemBindingImpl extends LayoutPeripheryPoiItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size matches the 13 slots of the mapped array: root at 0, the eleven id views at 1
        // to 11, and the include at 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Within the view at slot 0, the root, the layout_perlist_empty_view include is bound and
        // its binding is stored at slot 12.
        sIncludes.setIncludes(0, new String[] {"layout_perlist_empty_view"},
                new int[] {12},
                new int[] {R.layout.layout_perlist_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_lay, 1);
        sViewsWithIds.put(R.id.poi_image, 2);
        sViewsWithIds.put(R.id.img_tips, 3);
        sViewsWithIds.put(R.id.point_name_tv, 4);
        sViewsWithIds.put(R.id.play_hour_tv, 5);
        sViewsWithIds.put(R.id.distance_tv, 6);
        sViewsWithIds.put(R.id.one_word_tv, 7);
        sViewsWithIds.put(R.id.per_capita_tv, 8);
        sViewsWithIds.put(R.id.degree_tv, 9);
        sViewsWithIds.put(R.id.place_tv, 10);
        sViewsWithIds.put(R.id.poi_tab_recycle_view, 11);
    }

    private long mDirtyFlags = -1L;

    public LayoutPeripheryPoiItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LayoutPeripheryPoiItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from the id table above, so degreeTv reads slot 9 because degree_tv
        // was put at 9; the arguments follow the parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (LayoutPerlistEmptyViewBinding) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]);
        // Records this binding as the container of emptyLay before the invalidateAll below reaches
        // the child.
        setContainedBinding(this.emptyLay);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child keeps its own flags, so it is invalidated separately to make its next pass run
        // too.
        emptyLay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as well, so a clean parent still reports true
        // while the child is dirty.
        if (emptyLay.hasPendingBindings()) {
            return true;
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
            mDirtyFlags = 0;
        }
        // Runs the child's pass from inside this one, so the included layout is refreshed whenever
        // this binding executes.
        executeBindingsOn(emptyLay);
    }
}
