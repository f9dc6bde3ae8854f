/*
 * Binds the share_poster3 layout by mapping the inflated tree into six slots, pushing list entries
 * 0 to 2 into the three included image items, and running those items' own bindings. setList and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, decides whether models must be pushed, and
 * then runs each child. Child changes reported through onFieldChange set their own bits, but only
 * the list bit and the initial bit cause the models to be read again.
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

public class SharePoster3BindingImpl extends SharePoster3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root LinearLayout, 1 and 2 are the two row containers, and
        // 3 to 5 are the included item layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Row slot 1 holds one share_img_item, in slot 3; row slot 2 holds two, in slots 4 and 5.
        sIncludes.setIncludes(1, 
            new String[] {"share_img_item"},
            new int[] {3},
            new int[] { R.layout.share_img_item});
        sIncludes.setIncludes(2, 
            new String[] {"share_img_item", "share_img_item"},
            new int[] {4, 5},
            new int[] { R.layout.share_img_item,  R.layout.share_img_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SharePoster3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SharePoster3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three observed local fields, ids 0 to 2, match the three included bindings that
        // onFieldChange dispatches. Slots 3, 4 and 5 become item1, item3 and item4, in that order.
        super(bindingComponent, root, 3
            , (com.raltefen.share.databinding.ShareImgItemBinding) bindings[3]
            , (com.raltefen.share.databinding.ShareImgItemBinding) bindings[4]
            , (com.raltefen.share.databinding.ShareImgItemBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tags left from mapping; setRootTag then ties the root view back to this
        // binding.
        this.llPosterLine1.setTag(null);
        this.llPosterLine2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initial bit is set, so the first executeBindings pushes models even before any
        // setList.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10 instead of ORing. Because executeBindings
                // tests 0x18, this forces models to be pushed, as null if no list is set.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their views rebind when executeBindingsOn reaches
        // them.
        item1.invalidateAll();
        item3.invalidateAll();
        item4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item3.hasPendingBindings()) {
            return true;
        }
        if (item4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.list is accepted and any other id returns false. The cast is unchecked, so a
        // value that is not an ArrayList throws ClassCastException inside setList.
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
            // 0x8 is the list bit. It is ORed in so that bits already pending for the children are
            // kept.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.list);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        item1.setLifecycleOwner(lifecycleOwner);
        item3.setLifecycleOwner(lifecycleOwner);
        item4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the constructor order: 0 is item1, 1 is item3 and 2 is item4. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem1((com.raltefen.share.databinding.ShareImgItemBinding) object, fieldId);
            case 1 :
                return onChangeItem3((com.raltefen.share.databinding.ShareImgItemBinding) object, fieldId);
            case 2 :
                return onChangeItem4((com.raltefen.share.databinding.ShareImgItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem1(com.raltefen.share.databinding.ShareImgItemBinding Item1, int fieldId) {
        // Only a whole-binding change on the item sets its bit; a change to a single field returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem3(com.raltefen.share.databinding.ShareImgItemBinding Item3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem4(com.raltefen.share.databinding.ShareImgItemBinding Item4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are copied and cleared under the lock, a setList that arrives
            // during this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<PosterItemModel> list = mList;
        PosterItemModel item1 = null;
        PosterItemModel item3 = null;
        PosterItemModel item4 = null;

        // 0x18 is the list bit 0x8 plus the initial bit 0x10. After setList the flags are 0x8, and
        // 0x8 & 0x18 = 0x8, so the models are read again. After only an item change the flags are
        // 0x1, and 0x1 & 0x18 = 0, so the models are left as they are.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null list leaves all three models null. A non-null list must hold at least
                // three entries, or list.get(2) throws IndexOutOfBoundsException; entries past
                // index 2 are ignored.
                if (list != null) {
                    // read list[0]
                    item1 = list.get(0);
                    // read list[1]
                    item3 = list.get(1);
                    // read list[2]
                    item4 = list.get(2);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Here the field this.item1 is a binding and the local item1 is a model; the this.
            // prefix keeps them apart.
            this.item1.setModel(item1);
            this.item3.setModel(item3);
            this.item4.setModel(item4);
        }
        // The children run on every pass, whether or not the models changed, so their own pending
        // bits are applied here.
        executeBindingsOn(this.item1);
        executeBindingsOn(this.item3);
        executeBindingsOn(this.item4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item1
        flag 1 (0x2L): item3
        flag 2 (0x4L): item4
        flag 3 (0x8L): list
        flag 4 (0x10L): null
    flag mapping end*/
}
