/*
 * Implements the detail-screen binding: it maps the inflated views into the parent's fields,
 * attaches click callbacks to four image views, and forwards each click to the current
 * ClickListener. Pending work is kept as bits in mDirtyFlags: 0x1 marks a whole-object change of
 * the bottom binding, 0x2 a new listener and 0x4 a full invalidation. executeBindings takes and
 * clears these bits under the instance lock. The callbacks read mOnClick only when a click
 * happens, so replacing the listener needs no rewiring. The included bottom binding is
 * invalidated, executed and given the lifecycle owner along with this one.
 */
package com.raltefen.trip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltefen.trip.BR;

public class ActivityTripDetailV2BindingImpl extends ActivityTripDetailV2Binding implements com.raltefen.trip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include: the view at index 0 contains poi_trip_detail_bottom, whose binding
        // goes into slot 5 of the 12-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"poi_trip_detail_bottom"},
            new int[] {5},
            new int[] {com.raltefen.trip.R.layout.poi_trip_detail_bottom});
        // Views found by id get fixed slots 6 to 11. Slots 0 to 4 are views with bindings that are
        // located through their tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raltefen.trip.R.id.toolbar_normal, 6);
        sViewsWithIds.put(com.raltefen.trip.R.id.web, 7);
        sViewsWithIds.put(com.raltefen.trip.R.id.error_view, 8);
        sViewsWithIds.put(com.raltefen.trip.R.id.ll, 9);
        sViewsWithIds.put(com.raltefen.trip.R.id.ll_header, 10);
        sViewsWithIds.put(com.raltefen.trip.R.id.title_tv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback carries a source id. Ids 1 to 4 go to ivBack, ivClose, backIv and closeIv
     * respectively, as attached in executeBindings.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    @NonNull
    private final android.view.View.OnClickListener mCallback28;
    @NonNull
    private final android.view.View.OnClickListener mCallback26;
    @NonNull
    private final android.view.View.OnClickListener mCallback29;

    public ActivityTripDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array whose indexes must match the casts in the private
        // constructor; a mismatched index would fail the cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTripDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed field, the bottom binding, handled
        // as local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.raltefen.trip.databinding.PoiTripDetailBottomBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.raltefen.common.widget.ErrorView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.raltefen.common.widget.NormalToolbarView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // These views no longer need their lookup tags. setRootTag then tags the root so bind can
        // later find this binding from the view.
        this.backIv.setTag(null);
        this.closeIv.setTag(null);
        this.ivBack.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.raltefen.trip.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.raltefen.trip.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.raltefen.trip.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.raltefen.trip.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x4 so the first executeBindings attaches the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are discarded. 0x4 alone is enough
                // because executeBindings tests only that bit and executes bottom on every pass.
                mDirtyFlags = 0x4L;
        }
        // Propagates the invalidation so the included layout also rebinds fully.
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits under the lock, then asks the bottom binding, so pending work
        // in either one counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.onClick is accepted. Any other id leaves state unchanged and returns false, so
        // callers learn the variable does not belong to this layout. A value that is not a
        // ClickListener fails the cast.
        if (BR.onClick == variableId) {
            setOnClick((com.raltefen.common.base.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable com.raltefen.common.base.ClickListener OnClick) {
        // Sets bit 0x2 and notifies observers of BR.onClick. executeBindings does not test that
        // bit, because the callbacks pick up mOnClick at click time.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both follow the same lifecycle.
        bottom.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change (BR._all) of the bottom binding sets bit 0x1. Any other
        // property id is reported as not handled.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a change made while views are
            // updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltefen.common.base.ClickListener onClick = mOnClick;
        // Callbacks are attached only on a full invalidation and stay attached afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backIv.setOnClickListener(mCallback28);
            this.closeIv.setOnClickListener(mCallback29);
            this.ivBack.setOnClickListener(mCallback26);
            this.ivClose.setOnClickListener(mCallback27);
        }
        // The bottom binding is executed on every pass, whichever bits were set.
        executeBindingsOn(bottom);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four source ids share one branch, so each view notifies the same listener with the
        // clicked view. Example: a tap on closeIv arrives as id 4 and calls
        // onClick.onClick(closeIv).
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // localize variables for thread safety
                // onClick
                com.raltefen.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                // With no listener set, the click is dropped without any effect.
                if (onClickJavaLangObjectNull) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottom
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
