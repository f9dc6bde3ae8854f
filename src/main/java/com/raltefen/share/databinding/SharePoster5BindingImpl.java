/*
 * Binds the share_poster5 layout: three row containers holding one, two and two image items,
 * filled in slot order from list indices 0 to 4. The constructor maps nine view slots, registers
 * each included item as a contained binding, and calls invalidateAll so the first pass pushes
 * models. setList and invalidateAll set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings takes those bits, sets the item models when either bit is present, and then runs
 * each item's own bindings. No local fields are observed, so item changes never mark this binding
 * dirty.
 */
package com.raltefen.share.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltefen.pub_mod.bean.PosterItemModel;
import com.raltefen.share.BR;
import com.raltefen.share.R;

import java.util.ArrayList;

public class SharePoster5BindingImpl extends SharePoster5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root, 1 to 3 are the row containers, and 4 to 8 are the
        // included items.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Row slot 1 holds item slot 4, row slot 2 holds slots 5 and 6, and row slot 3 holds slots
        // 7 and 8.
        sIncludes.setIncludes(1, 
            new String[] {"share_img_item"},
            new int[] {4},
            new int[] { R.layout.share_img_item});
        sIncludes.setIncludes(2, 
            new String[] {"share_img_item", "share_img_item"},
            new int[] {5, 6},
            new int[] { R.layout.share_img_item,  R.layout.share_img_item});
        sIncludes.setIncludes(3, 
            new String[] {"share_img_item", "share_img_item"},
            new int[] {7, 8},
            new int[] { R.layout.share_img_item,  R.layout.share_img_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The item in slot 4, the only one in the first row, shows list[0].
     */
    @NonNull
    private final com.raltefen.share.databinding.ShareImgItemBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Slots 5 and 6, in the middle row, show list[1] and list[2].
     */
    @NonNull
    private final com.raltefen.share.databinding.ShareImgItemBinding mboundView21;
    @NonNull
    private final com.raltefen.share.databinding.ShareImgItemBinding mboundView22;
    /**
     * Slots 7 and 8, in the last row, show list[3] and list[4].
     */
    @NonNull
    private final com.raltefen.share.databinding.ShareImgItemBinding mboundView3;
    @NonNull
    private final com.raltefen.share.databinding.ShareImgItemBinding mboundView31;

    public SharePoster5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SharePoster5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to dispatch. The public llPosterLine2 is
        // row slot 3, the last row; the middle row in slot 2 is held privately as mboundView2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.llPosterLine1.setTag(null);
        this.llPosterLine2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.raltefen.share.databinding.ShareImgItemBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.raltefen.share.databinding.ShareImgItemBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.raltefen.share.databinding.ShareImgItemBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (com.raltefen.share.databinding.ShareImgItemBinding) bindings[7];
        setContainedBinding(this.mboundView3);
        this.mboundView31 = (com.raltefen.share.databinding.ShareImgItemBinding) bindings[8];
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial bit; together with the list bit 0x1 it makes the 0x3 mask
                // that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView3.invalidateAll();
        // Every included item is invalidated, so each one redraws on the coming pass.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.list is accepted. A value that is not an ArrayList throws ClassCastException at
        // the cast.
        if (BR.list == variableId) {
            setList((ArrayList<PosterItemModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setList(@Nullable ArrayList<PosterItemModel> List) {
        this.mList = List;
        synchronized(this) {
            // ORed in so that a pending initial bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.list);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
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
            // Clearing the bits under the lock lets a setList made during this pass set a new bit
            // for the next rebind.
            mDirtyFlags = 0;
        }
        ArrayList<PosterItemModel> list = mList;
        PosterItemModel mboundView1Mod = null;
        PosterItemModel mboundView3Mod = null;
        PosterItemModel mboundView31Mod = null;
        PosterItemModel mboundView21Mod = null;
        PosterItemModel mboundView22Mod = null;

        // On the first pass the flags are 0x2, and 0x2 & 0x3 = 0x2, so models are pushed even with
        // no list set. After setList, 0x1 & 0x3 = 0x1 does the same.
        if ((dirtyFlags & 0x3L) != 0) {



                // A non-null list needs at least five entries, or list.get(4) throws
                // IndexOutOfBoundsException; entries past index 4 are ignored. The reads run in a
                // different order from the assignments below, but each index always goes to the
                // same item.
                if (list != null) {
                    // read list[0]
                    mboundView1Mod = list.get(0);
                    // read list[3]
                    mboundView3Mod = list.get(3);
                    // read list[1]
                    mboundView21Mod = list.get(1);
                    // read list[2]
                    mboundView22Mod = list.get(2);
                    // read list[4]
                    mboundView31Mod = list.get(4);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null list, every item receives a null model.
            this.mboundView1.setModel(mboundView1Mod);
            this.mboundView21.setModel(mboundView21Mod);
            this.mboundView22.setModel(mboundView22Mod);
            this.mboundView3.setModel(mboundView3Mod);
            this.mboundView31.setModel(mboundView31Mod);
        }
        // The items run every pass, so their own invalidations are applied even when no model
        // changed.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): null
    flag mapping end*/
}
