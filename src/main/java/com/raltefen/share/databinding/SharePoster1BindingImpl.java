/*
 * Binds the first element of a PosterItemModel list into one included share_img_item layout inside
 * a LinearLayout root. setList sets dirty bit 0x1 and invalidateAll sets 0x2. Either bit makes
 * executeBindings hand list.get(0) to the included binding's setModel, then run the included
 * binding's own pending work in the same pass. Invalidation, pending checks and lifecycle owners
 * are all forwarded to the included binding, so parent and child stay in step.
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

public class SharePoster1BindingImpl extends SharePoster1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 for the root and 1 for the included item. The include is declared under
        // slot 0 and stored in slot 1 with the share_img_item layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"share_img_item"},
            new int[] {1},
            new int[] {com.raltefen.share.R.layout.share_img_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.raltefen.share.databinding.ShareImgItemBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public SharePoster1BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SharePoster1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.raltefen.share.databinding.ShareImgItemBinding) bindings[1];
        // Registers the included binding as contained by this one, so its rebinds are driven from
        // this binding's pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both rebind in the next pass even when the list
        // has not changed.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.list == variableId) {
            // The cast checks only the ArrayList type, not the element type.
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
            // Bit 0x1 marks the list as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.list);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        com.raltefen.pub_mod.bean.PosterItemModel listInt0GetJava = null;

        // Mask 0x3 is entered after setList (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null list sends a null model. A non-null list must hold at least one element,
                // since get(0) is called without a size check.
                if (list != null) {
                    // read List.get(int)
                    listModelGetJava = list.get(0);
                }

            // read List.get(int)
            listInt0GetJava = listModelGetJava;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The model is set before executeBindingsOn, so the child's pass already sees it.
            this.mboundView0.setModel(listInt0GetJava);
        }
        // Runs the included binding's pending bindings now, even when this binding had nothing of
        // its own to update.
        executeBindingsOn(mboundView0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, and the included binding is not watched for changes
        // here.
        return false;
    }
	/* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): null
    flag mapping end*/
}
