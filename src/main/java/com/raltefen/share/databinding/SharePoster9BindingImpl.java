/*
 * Holds a poster list and, on each binding pass, gives one list entry to each of nine included
 * item bindings, then runs their bindings in the same pass. setList records the list and raises
 * dirty bit 0x1. invalidateAll raises bit 0x2 and also invalidates every item. executeBindings
 * reads and clears the bits under the object lock, and sends out the models again when either bit
 * is set. The items are found through the include table built once in the static block, so its
 * slot numbers must agree with the indexes the constructor reads.
 */
package com.raltefen.share.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltefen.pub_mod.bean.PosterItemModel;
import com.raltefen.share.BR;
import com.raltefen.share.R;

import java.util.ArrayList;

/**
 * Copies list entries 0 to 8 into the 9 included item bindings, three rows of three.
 */
public class SharePoster9BindingImpl extends SharePoster9Binding {

    /**
     * One entry per row; the entries sum to 9, the same item count used for the slot total and for
     * mItems.
     */
    private static final int[] ROW_SIZES = {3, 3, 3};
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Slot 0 is the root, slots 1 to ROW_SIZES.length the rows, then the items row by row.
        sIncludes = new ViewDataBinding.IncludedLayouts(1 + ROW_SIZES.length + 9);
        // Item slots start right after the row slots: with three rows the items take slots 4 to 6,
        // 7 to 9 and 10 to 12.
        int slot = 1 + ROW_SIZES.length;
        for (int row = 0; row < ROW_SIZES.length; row++) {
            String[] names = new String[ROW_SIZES[row]];
            int[] slots = new int[ROW_SIZES[row]];
            int[] layouts = new int[ROW_SIZES[row]];
            for (int k = 0; k < names.length; k++) {
                names[k] = "share_img_item";
                slots[k] = slot++;
                layouts[k] = R.layout.share_img_item;
            }
            // Declares this row's items as includes inside the view at slot row + 1.
            sIncludes.setIncludes(row + 1, names, slots, layouts);
        }
    }
    /**
     * mItems[i] comes from slot 4 + i, so index i is row * 3 + column and list entry i appears at
     * that grid position.
     */
    @NonNull
    private final ShareImgItemBinding[] mItems = new ShareImgItemBinding[9];

    public SharePoster9BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, three rows and nine items.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1 + ROW_SIZES.length + 9, sIncludes, null));
    }
    private SharePoster9BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable field is registered, which is why onFieldChange only returns false.
        super(bindingComponent, root, 0);
        // Clears the layout tags on the root and the three row views, slots 0 to 3.
        for (int i = 0; i <= ROW_SIZES.length; i++) {
            ((View) bindings[i]).setTag(null);
        }
        for (int i = 0; i < mItems.length; i++) {
            mItems[i] = (ShareImgItemBinding) bindings[1 + ROW_SIZES.length + i];
            setContainedBinding(mItems[i]);
        }
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops a pending 0x1, but 0x2 is inside the 0x3 mask, so
            // the list is still rebound.
            mDirtyFlags = 0x2L;
        }
        for (ShareImgItemBinding item : mItems) {
            item.invalidateAll();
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
        // Pending work in any item counts as well, because executeBindings runs the items too.
        for (ShareImgItemBinding item : mItems) {
            if (item.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.list is accepted; any other id returns false.
        if (BR.list == variableId) {
            setList((ArrayList<PosterItemModel>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setList(@Nullable ArrayList<PosterItemModel> List) {
        this.mList = List;
        synchronized(this) {
            // Bit 0x1 alone is enough for the next pass to send the models again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.list);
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
        java.util.ArrayList<PosterItemModel> list = mList;
        // With neither bit set the models are left as they are, but the items are still executed
        // below.
        if ((dirtyFlags & 0x3L) != 0) {
            // A non-null list needs at least 9 items; later ones are not shown.
            for (int i = 0; i < mItems.length; i++) {
                // A null list clears each item's model instead of keeping the old ones.
                mItems[i].setModel(list != null ? list.get(i) : null);
            }
        }
        for (ShareImgItemBinding item : mItems) {
            // Runs after setModel, so each item binds its new model in this pass.
            executeBindingsOn(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): null
    flag mapping end*/
}
