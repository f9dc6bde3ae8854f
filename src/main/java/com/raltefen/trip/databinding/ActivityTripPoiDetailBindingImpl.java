/*
 * Concrete binding for activity_trip_poi_detail, whose only dynamic part is the included bottom
 * binding. The constructor maps six slots (root LinearLayout 0, the ConstraintLayout 1 holding the
 * include, bottom 2, and three id-listed views 3 to 5), declares one local field and marks
 * everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass the same request on to bottom.
 */
package com.raltefen.trip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltefen.trip.BR;
import com.raltefen.trip.R;

public class ActivityTripPoiDetailBindingImpl extends ActivityTripPoiDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the slot count; setIncludes at index 1 says the view in slot 1 holds a
        // poi_trip_detail_bottom include whose binding goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"poi_trip_detail_bottom"},
            new int[] {2},
            new int[] {R.layout.poi_trip_detail_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_normal, 3);
        sViewsWithIds.put(R.id.web, 4);
        sViewsWithIds.put(R.id.error_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityTripPoiDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTripPoiDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single case 0 in onFieldChange, which stands for bottom.
        super(bindingComponent, root, 1
            , (com.raltefen.trip.databinding.PoiTripDetailBottomBinding) bindings[2]
            , (com.raltefen.common.widget.ErrorView) bindings[5]
            , (com.raltefen.common.widget.NormalToolbarView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Bottom is invalidated too, since flag 0x2 alone would not refresh the included views.
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in bottom counts as well, so the answer is true if either binding has bits
        // set.
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so bottom observes with the same lifecycle as this binding.
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottom((com.raltefen.trip.databinding.PoiTripDetailBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottom(com.raltefen.trip.databinding.PoiTripDetailBottomBinding Bottom, int fieldId) {
        // Only BR._all, a change to bottom as a whole, sets flag 0x1 and returns true; any
        // single-property id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs bottom's pending bindings within this pass; flag 0x1 leads to no other work here
        // because nothing else in this layout is bound.
        executeBindingsOn(bottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottom
        flag 1 (0x2L): null
    flag mapping end*/
}
