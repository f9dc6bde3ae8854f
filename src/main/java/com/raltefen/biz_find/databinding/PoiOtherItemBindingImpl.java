/*
 * Fills the views of poi_other_item from a PoiItemModel and tracks what needs redrawing in a
 * dirty-bit field. The public constructor looks up the views, and invalidateAll then marks
 * everything dirty and requests a rebind. setModel stores the model, sets its own bit and also
 * requests a rebind. executeBindings later takes and clears the bits under the lock and, when any
 * bit is set, writes only the model's name into tvName; every other view is left for callers to
 * fill.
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
 * Binding pass of poi_other_item: shows model != null ? model.name : null in tv_name.
 */
public class PoiOtherItemBindingImpl extends PoiOtherItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, which is why
        // mapBindings is asked for 8 slots for these 7 ids and clParent receives bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_tag, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_style, 6);
        sViewsWithIds.put(R.id.ll_level, 7);
    }

    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full rebind. All bits start set, and the
     * constructor narrows this to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PoiOtherItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PoiOtherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]);
        // Clears the root's layout tag that mapBindings read, then setRootTag stores this binding
        // on the root so it can later be found from the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending model bit is replaced by the full-rebind bit;
            // executeBindings handles either bit the same way.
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
        // Only BR.model is accepted; any other id returns false, telling the caller the variable
        // does not belong to this layout. An object that is not a PoiItemModel makes the cast
        // throw.
        if (BR.model == variableId) {
            setModel((com.raltefen.biz_find.model.PoiModels.PoiItemModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(@Nullable com.raltefen.biz_find.model.PoiModels.PoiItemModel model) {
        this.mModel = model;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear, so a
            // change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so no change
        // notification ever triggers a rebind by itself.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltefen.biz_find.model.PoiModels.PoiItemModel model = mModel;
        // The mask 0x3 covers both bits. After setModel(null) the flags are 0x1, the test passes
        // and tvName gets null text; with flags of 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvName.setText(model != null ? model.name : null);
        }
    }
}
