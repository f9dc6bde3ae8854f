/*
 * Binds the find-detail screen and its included filtrate_item as one unit. The constructor
 * registers the include as a contained binding, and invalidateAll, hasPendingBindings and
 * executeBindings each cover the child too. A change of onClick raises flag 0x1 and a full
 * invalidation raises flag 0x2. A pass with either flag sets the listener on the back button and
 * on the include, then runs the include's own pass.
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
 * Binding pass of activity_find_detail: hands onClick to iv_back, include_filtrate; binds the included filtrate_item.
 */
public class ActivityFindDetailBindingImpl extends ActivityFindDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots, the same count mapBindings gets. The include in slot 5 sits directly under
        // the root, index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"filtrate_item"},
                new int[] {5},
                new int[] {R.layout.filtrate_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_layout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.filtrate, 3);
        sViewsWithIds.put(R.id.restoration, 4);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.ll_default, 7);
        sViewsWithIds.put(R.id.city_recycler, 8);
    }

    private long mDirtyFlags = -1L;

    public ActivityFindDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityFindDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (FiltrateItemBinding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]);
        // Makes the include a child of this binding, so its rebinds are scheduled through this
        // one.
        setContainedBinding(this.includeFiltrate);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Marks the include stale too, so a full pass rebuilds both.
        includeFiltrate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the include counts as pending here as well.
        if (includeFiltrate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClick == variableId) {
            setOnClick((com.raltefen.common.base.ClickListener) variable);
        } else {
            // Any other id is refused. A value of the wrong type for BR.onClick fails with
            // ClassCastException.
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
        // The listener object itself is set on the views. Unlike a click callback, it must be set
        // again after each onClick change; a null listener is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(onClick);
            this.includeFiltrate.setOnClick(onClick);
        }
        // Runs after setOnClick on the include, so the include's pass already sees the new
        // listener.
        executeBindingsOn(includeFiltrate);
    }
}
