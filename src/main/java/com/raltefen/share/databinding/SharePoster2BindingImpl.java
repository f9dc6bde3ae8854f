/*
 * Binds the first two elements of a PosterItemModel list into two included share_img_item layouts:
 * element 0 goes to item1 and element 1 to the private second include. The dirty bits are 0x1 for
 * a change reported on item1, 0x2 for setList and 0x4 for invalidateAll. executeBindings reassigns
 * both models only when 0x2 or 0x4 is set. Every pass then runs both included bindings' pending
 * work. Invalidation, pending checks and lifecycle owners are forwarded to both includes.
 */
package com.raltefen.share.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.raltefen.share.BR;

public class SharePoster2BindingImpl extends SharePoster2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root, and 1 and 2 for the two share_img_item includes declared
        // under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"share_img_item","share_img_item"},
            new int[] {1,2},
            new int[] {com.raltefen.share.R.layout.share_img_item,com.raltefen.share.R.layout.share_img_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.raltefen.share.databinding.ShareImgItemBinding mboundView01;
    /**
     * All bits are set until invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public SharePoster2BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SharePoster2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, and onFieldChange maps slot 0 to item1.
        super(bindingComponent, root, 1
            , (com.raltefen.share.databinding.ShareImgItemBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds the second include, which has no public field and is registered as
        // contained here.
        this.mboundView01 = (com.raltefen.share.databinding.ShareImgItemBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed; 0x4 alone is enough to reassign both models in the next
                // pass.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated so neither keeps stale views after a full rebind.
        item1.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts as pending here.
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.list == variableId) {
            setList((java.util.ArrayList<com.raltefen.pub_mod.bean.PosterItemModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setList(@Nullable java.util.ArrayList<com.raltefen.pub_mod.bean.PosterItemModel> List) {
        this.mList = List;
        synchronized(this) {
            // Bit 0x2 marks the list as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.list);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes follow the owner given to this binding.
        item1.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable field, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem1((com.raltefen.share.databinding.ShareImgItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem1(com.raltefen.share.databinding.ShareImgItemBinding Item1, int fieldId) {
        switch (fieldId) {
            // A change on item1 reported as BR._all sets bit 0x1 and returns true to ask for a
            // rebind. Other field ids are ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltefen.pub_mod.bean.PosterItemModel listModelGetJava = null;
        java.util.ArrayList<com.raltefen.pub_mod.bean.PosterItemModel> list = mList;
        com.raltefen.pub_mod.bean.PosterItemModel listInt1 = null;
        com.raltefen.pub_mod.bean.PosterItemModel listInt0GetJava = null;

        // Mask 0x6 covers the list bit and the invalidate bit but not 0x1. Flags of 0x1 alone,
        // from an item1 change, skip reassignment and reach only the executeBindingsOn calls
        // below.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null list gives both includes a null model.
                if (list != null) {
                    // read List.get(int)
                    listModelGetJava = list.get(0);
                }

            // read List.get(int)
            listInt0GetJava = listModelGetJava;

                // A non-null list must hold at least two elements, since get(0) and get(1) are
                // read without a size check.
                if (list != null) {
                    // read List.get(int)
                    listInt1 = list.get(1);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Models are set before executeBindingsOn, so both includes see them in this same
            // pass.
            this.item1.setModel(listInt0GetJava);
            this.mboundView01.setModel(listInt1);
        }
        // Both includes run their pending bindings on every pass, including passes triggered only
        // by bit 0x1.
        executeBindingsOn(item1);
        executeBindingsOn(mboundView01);
    }
	/* flag mapping
        flag 0 (0x1L): item1
        flag 1 (0x2L): list
        flag 2 (0x4L): null
    flag mapping end*/
}
