/*
 * Binds find_fragmentv2 by giving one View.OnClickListener to five views: create_router_ll,
 * periphery_tv, my_trip_tv, iv_account and search_tv. Views are resolved into ten slots, with slot
 * 0 as the ConstraintLayout root, and passed to the superclass in its parameter order. Dirty bit
 * 0x1 marks a new listener and bit 0x2 a full invalidation. setOnClick and invalidateAll set these
 * bits and request a rebind, and executeBindings clears them and reinstalls the listener on all
 * five views when either was set. Because one listener serves every view, it receives the clicked
 * View and must use it, for example its id, to tell the clicks apart.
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
 * Binding pass of find_fragmentv2: hands onClick to create_router_ll, periphery_tv, my_trip_tv, iv_account, search_tv.
 */
public class FindFragmentv2BindingImpl extends FindFragmentv2Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are banner 1, guideline 2, iv_account 3, red_point_iv 4, search_tv 5,
        // create_router_ll 6, periphery_tv 7, my_trip_tv 8 and fragment_ll 9. With the root in
        // slot 0, that makes the 10 slots given to mapBindings.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.iv_account, 3);
        sViewsWithIds.put(R.id.red_point_iv, 4);
        sViewsWithIds.put(R.id.search_tv, 5);
        sViewsWithIds.put(R.id.create_router_ll, 6);
        sViewsWithIds.put(R.id.periphery_tv, 7);
        sViewsWithIds.put(R.id.my_trip_tv, 8);
        sViewsWithIds.put(R.id.fragment_ll, 9);
    }

    private long mDirtyFlags = -1L;

    public FindFragmentv2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FindFragmentv2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order. The root from slot 0
        // is the second argument and fragment_ll from slot 9 is the fourth, so each cast must keep
        // pointing at its own slot.
        super(bindingComponent, root, 0
            , (com.stx.xhb.androidx.XBanner) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (com.raltefen.biz_find.widget.AnimatedLLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the full-invalidation bit. The 0x3 mask in executeBindings
            // makes this enough to reinstall the listener.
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
            // Only BR.onClick is accepted. A value that is not a View.OnClickListener makes the
            // cast throw, while null passes and clears the listeners on the next pass.
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
        // Stores first, then marks bit 0x1, notifies observers of BR.onClick and requests the
        // pass, which reads mOnClick rather than the argument.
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
            // Copying and zeroing together under the lock means a setOnClick arriving during the
            // pass sets 0x1 again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Example: after construction the flags are 0x2, and a later setOnClick makes them 0x3.
        // Either way the mask is nonzero, and the same listener goes to all five views in turn.
        // The banner, red_point_iv and fragment_ll never receive it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.createRouterLl.setOnClickListener(onClick);
            this.peripheryTv.setOnClickListener(onClick);
            this.myTripTv.setOnClickListener(onClick);
            this.ivAccount.setOnClickListener(onClick);
            this.searchTv.setOnClickListener(onClick);
        }
    }
}
