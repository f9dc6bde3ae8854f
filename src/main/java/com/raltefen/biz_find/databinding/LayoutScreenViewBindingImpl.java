/*
 * Binds layout_screen_view and pushes the onClick variable onto its four clickable containers.
 * mDirtyFlags uses two bits: bit 0 marks a new onClick and bit 1 marks a full invalidation, and
 * either one makes executeBindings reassign the listener. setVariable and setOnClick are the two
 * entry points for the listener, and both end in a scheduled rebind rather than an immediate one.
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
 * Binding pass of layout_screen_view: hands onClick to comprehensive_ll, driving_hours_ll, all_categories_ll, condition_ll.
 */
public class LayoutScreenViewBindingImpl extends LayoutScreenViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comprehensive_ll, 1);
        sViewsWithIds.put(R.id.comprehensive_tv, 2);
        sViewsWithIds.put(R.id.comprehensive_iv, 3);
        sViewsWithIds.put(R.id.driving_hours_ll, 4);
        sViewsWithIds.put(R.id.driving_hours_tv, 5);
        sViewsWithIds.put(R.id.driving_hours_iv, 6);
        sViewsWithIds.put(R.id.all_categories_ll, 7);
        sViewsWithIds.put(R.id.all_categories_tv, 8);
        sViewsWithIds.put(R.id.all_categories_iv, 9);
        sViewsWithIds.put(R.id.condition_ll, 10);
        sViewsWithIds.put(R.id.condition_list_rv, 11);
    }

    private long mDirtyFlags = -1L;

    public LayoutScreenViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and the eleven ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutScreenViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 stands for a full invalidation here because bit 0 belongs to onClick; the 0x3
            // mask in executeBindings covers both.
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
        // Only the onClick id is accepted; the method returns true for it and false for any other
        // id.
        if (BR.onClick == variableId) {
            // A value that is not a View.OnClickListener throws ClassCastException here, while
            // null passes the cast and clears the listener on the next pass.
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
        // The listener is stored before the bit is set, so the pass that the bit triggers reads
        // the new listener.
        this.mOnClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that onClick changed.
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
        android.view.View.OnClickListener onClick = mOnClick;
        // Example: after setOnClick the flags are 0x1, and after invalidateAll they are 0x2. Both
        // 0x1 & 0x3 and 0x2 & 0x3 are nonzero, so either case reassigns the listener, while 0
        // skips the block.
        if ((dirtyFlags & 0x3L) != 0) {
            // All four containers share one listener, so it tells them apart only through the view
            // passed to its onClick.
            this.comprehensiveLl.setOnClickListener(onClick);
            this.drivingHoursLl.setOnClickListener(onClick);
            this.allCategoriesLl.setOnClickListener(onClick);
            this.conditionLl.setOnClickListener(onClick);
        }
    }
}
