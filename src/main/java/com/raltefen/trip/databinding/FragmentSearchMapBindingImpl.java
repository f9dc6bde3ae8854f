/*
 * Binds the fragment_search_map views and routes clicks on the location-failure icon and the
 * permission text to a single ClickListener. The constructor maps the layout's views into a
 * nine-slot array, hands them to the parent, creates two click callbacks and marks the binding
 * dirty. mDirtyFlags, guarded by synchronized(this), records pending work: setOnClick sets bit
 * 0x1, invalidateAll sets 0x2, and executeBindings clears both but attaches the callbacks only
 * when 0x2 is set. The callbacks read mOnClick when a click happens, so swapping the listener
 * takes effect without re-attaching anything to the views.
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

public class FragmentSearchMapBindingImpl extends FragmentSearchMapBinding implements com.raltefen.trip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root.
        // For example, R.id.tv_location_value goes to slot 4 and comes back as bindings[4], which
        // the constructor passes as tvLocationValue.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.cl_current_location, 2);
        sViewsWithIds.put(R.id.ll_location, 3);
        sViewsWithIds.put(R.id.tv_location_value, 4);
        sViewsWithIds.put(R.id.iv_location_fail, 5);
        sViewsWithIds.put(R.id.tv_go_permission, 6);
        sViewsWithIds.put(R.id.recycler_pre_poi, 7);
        sViewsWithIds.put(R.id.recycler_map, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The two callbacks are created with ids 1 and 2, one for each clickable view, and both end up
     * in _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSearchMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root plus the eight views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSearchMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The root FrameLayout sits in slot 0. Its tag is cleared, then setRootTag stores this
        // binding on the root view so it can be looked up from that view later.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new com.raltefen.trip.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.raltefen.trip.generated.callback.OnClickListener(this, 2);
        // Marks the binding dirty so the first executeBindings attaches the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, which drops any pending 0x1 bit because a
                // full rebind already covers it.
                mDirtyFlags = 0x2L;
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
        // BR.onClick is the only variable this binding knows. Any other id returns false and
        // changes nothing, and the cast throws ClassCastException if the value is not a
        // ClickListener.
        if (BR.onClick == variableId) {
            setOnClick((com.raltefen.common.base.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClick(@Nullable com.raltefen.common.base.ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. executeBindings does no view work for this
            // bit alone, because the callbacks already read mOnClick at click time.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. After the constructor's
        // invalidateAll they are set once, and later setOnClick calls do not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivLocationFail.setOnClickListener(mCallback1);
            this.tvGoPermission.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source forwards to the one onClick listener, which tells the views apart by id.
        com.raltefen.common.base.ClickListener onClick = mOnClick;
        // The listener is read into a local once, so the null check and the call see the same
        // value. With no listener set, a click does nothing.
        if (onClick != null) {
            onClick.onClick(callbackArg_0);
        }
    }

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces that with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
