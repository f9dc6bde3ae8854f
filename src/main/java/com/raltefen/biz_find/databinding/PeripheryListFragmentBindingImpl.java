/*
 * Wires one ClickListener to three views of periphery_list_fragment. The library walks the view
 * tree into a fifteen-slot array guided by the id table. The constructor passes the slots to the
 * base class in its parameter order, stores itself on the root, and calls invalidateAll to
 * schedule the first pass. Later setOnClick calls mark bit 0x1, and executeBindings takes and
 * clears the flags under the lock, then applies the listener again when either bit is set.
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
 * Binding pass of periphery_list_fragment: hands onClick to place_tv, p_iv, gp_to_date.
 */
public class PeripheryListFragmentBindingImpl extends PeripheryListFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.ll_parent, 2);
        sViewsWithIds.put(R.id.header_con_lay, 3);
        sViewsWithIds.put(R.id.place_tv, 4);
        sViewsWithIds.put(R.id.p_iv, 5);
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.month_week_tv, 8);
        sViewsWithIds.put(R.id.gp_to_date, 9);
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.atv, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        // The fourteen ids take slots 1 to 14 and the root takes slot 0, which is why mapBindings
        // is asked for 15 entries. A new view id therefore means growing that count and the
        // constructor's casts together.
        sViewsWithIds.put(R.id.view_pager, 14);
    }

    private long mDirtyFlags = -1L;

    public PeripheryListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PeripheryListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and is passed as lll, so the root view must be a LinearLayout. A
        // mismatch between a slot's view and its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (com.stx.xhb.androidx.XBanner) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.raltefen.biz_find.widget.ControllableNestedScrollView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[14]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setOnClick and executeBindings use, so a
        // concurrent update is not missed. It returns false only after executeBindings has reset
        // the flags to zero.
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
        // notifyPropertyChanged tells observers of this binding that onClick changed.
        // requestRebind then queues executeBindings rather than running it now, so several setter
        // calls before the next frame lead to a single pass.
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
            this.placeTv.setOnClickListener(onClick);
            this.pIv.setOnClickListener(onClick);
            this.gpToDate.setOnClickListener(onClick);
        }
    }
}
