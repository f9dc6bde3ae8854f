/*
 * Fills the views of recommend_item from a PoiItemModel named poi and tracks pending work in a
 * dirty-bit field. The constructor resolves the views, and invalidateAll marks a full rebind and
 * requests one. setPoi stores the model, sets its own bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock and, when either bit is set, writes only the poi's name
 * into tvName; the image, price, address and tags are left for callers.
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
 * Binding pass of recommend_item: shows poi != null ? poi.name : null in tv_name.
 */
public class RecommendItemBindingImpl extends RecommendItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot in the bindings array. Slot 0 is the root, so 7 slots cover these 6
        // ids, and bindings[0] becomes the parent field.
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.tv_press_tag, 5);
        sViewsWithIds.put(R.id.tv_tag, 6);
    }

    /**
     * Bit 0x1 means poi changed and bit 0x2 means a full rebind. All bits start set, and the
     * constructor narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RecommendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RecommendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]);
        // Clears the root's layout tag, then stores this binding on the root so it can be found
        // from the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending poi bit is replaced by the full-rebind bit;
            // executeBindings handles both the same way.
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
        // Only BR.poi is accepted, and any other id returns false. A value that is not a
        // PoiItemModel makes the cast throw.
        if (BR.poi == variableId) {
            setPoi((com.raltefen.biz_find.model.PoiModels.PoiItemModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPoi(@Nullable com.raltefen.biz_find.model.PoiModels.PoiItemModel poi) {
        this.mPoi = poi;
        synchronized (this) {
            // The bit is set under the lock that executeBindings uses to read and clear, so a
            // change made during a pass survives to the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.poi);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no field change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltefen.biz_find.model.PoiModels.PoiItemModel poi = mPoi;
        // The mask 0x3 tests both bits. For example, right after construction the flags are 0x2,
        // so tvName receives null because mPoi is still null; after setPoi(p) the flags are 0x1,
        // and tvName receives p.name.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvName.setText(poi != null ? poi.name : null);
        }
    }
}
