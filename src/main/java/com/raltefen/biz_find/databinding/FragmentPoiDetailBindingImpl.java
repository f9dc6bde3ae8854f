/*
 * Concrete binding for fragment_poi_detail that gives one onClick listener to five views of this
 * layout and to the included poi_detail_bottom binding. The constructor maps 12 slots (the root,
 * ten views by id and the include in slot 11), then links the include as a contained binding and
 * schedules a first pass. setOnClick marks bit 0x1; invalidateAll sets 0x2 and also invalidates
 * the include. executeBindings applies the listener when either bit is set, then executes the
 * include's pending bindings.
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
 * Binding pass of fragment_poi_detail: hands onClick to back_iv, close_iv, iv_back, iv_close, to_router_ll, bottom; binds the included poi_detail_bottom.
 */
public class FragmentPoiDetailBindingImpl extends FragmentPoiDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include hangs off the root (slot 0) and takes the last slot, 11, after the ten
        // id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"poi_detail_bottom"},
                new int[] {11},
                new int[] {R.layout.poi_detail_bottom});
        // Slots 1 to 10 hold views that have ids but no expressions of their own; listing them
        // lets mapBindings find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web, 1);
        sViewsWithIds.put(R.id.ll_header, 2);
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.close_iv, 5);
        sViewsWithIds.put(R.id.ll, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.to_router_ll, 9);
        sViewsWithIds.put(R.id.journey_name_tv, 10);
    }

    /**
     * Bit 0x1 means onClick changed and bit 0x2 means invalidateAll; -1 makes the first pass run.
     */
    private long mDirtyFlags = -1L;

    public FragmentPoiDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentPoiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 3 backIv, 11 bottom, 5 closeIv, 7 ivBack, 8 ivClose, 10 journeyNameTv, 6
        // ll, 2 llHeader, 4 titleTv, 9 toRouterLl, 1 web.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (PoiDetailBottomBinding) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[1]);
        // Links the include to this binding, so it reports pending work and runs inside this
        // binding's pass.
        setContainedBinding(this.bottom);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes its next pass rebind everything, not only what
        // onClick changes.
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only inside the include still counts as pending here.
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only onClick is handled; other ids return false and leave state untouched.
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
        // This schedules the pass rather than running it; executePendingBindings applies the
        // listener at once.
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
        // Example: setOnClick alone gives 0x1, and 0x1 & 0x3 = 1, so all six targets get the
        // listener. With no change since the last pass the flags are 0 and the block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIv.setOnClickListener(onClick);
            this.closeIv.setOnClickListener(onClick);
            this.ivBack.setOnClickListener(onClick);
            this.ivClose.setOnClickListener(onClick);
            this.toRouterLl.setOnClickListener(onClick);
            // The include gets the same listener through its own setter; it takes effect when the
            // include's pass runs below.
            this.bottom.setOnClick(onClick);
        }
        // Runs after the setter above, so the include's pass sees the new listener.
        executeBindingsOn(bottom);
    }
}
