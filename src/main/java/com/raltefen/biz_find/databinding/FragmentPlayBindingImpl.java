/*
 * Concrete binding for fragment_play that forwards the onClick listener into both item_view
 * includes and runs their bindings from its own pass. setOnClick or setVariable marks bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 and invalidates both includes. executeBindings
 * reads and clears the flags under the lock, pushes the listener to spinner1 and spinner2 when
 * either bit is set, then executes each include's pending bindings. The five mapped slots are the
 * root, the two includes and the two RecyclerViews.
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
 * Binding pass of fragment_play: hands onClick to spinner1, spinner2; binds the included item_view, item_view.
 */
public class FragmentPlayBindingImpl extends FragmentPlayBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both includes sit under the root (slot 0) and take slots 1 and 2, one for each
        // ItemViewBinding field.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"item_view", "item_view"},
                new int[] {1, 2},
                new int[] {R.layout.item_view, R.layout.item_view});
        // The two RecyclerViews only need lookup by id, in slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_recycler, 3);
        sViewsWithIds.put(R.id.recommend_recycler, 4);
    }

    /**
     * Bit 0x1 means onClick changed and bit 0x2 means invalidateAll; -1 starts with both set,
     * along with all other bits.
     */
    private long mDirtyFlags = -1L;

    public FragmentPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow field order: slot 4 is recommendRecycler, slots 1 and 2 are
        // the includes, and slot 3 is tabRecycler.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (ItemViewBinding) bindings[1]
            , (ItemViewBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        setContainedBinding(this.spinner1);
        setContainedBinding(this.spinner2);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes
            // the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        spinner1.invalidateAll();
        spinner2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (spinner1.hasPendingBindings()) {
            return true;
        }
        if (spinner2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.onClick is accepted, and a value of another type fails the cast with
        // ClassCastException. Any other id returns false with no state changed.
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
        // Observers of the onClick property are told at once, while the view update waits for the
        // scheduled rebind.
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
        // Example: after setOnClick alone the flags are 0x1, and after invalidateAll they are 0x2.
        // Either value ANDed with 0x3 is nonzero, so the listener, possibly null, is pushed to
        // both includes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.spinner1.setOnClick(onClick);
            this.spinner2.setOnClick(onClick);
        }
        // Runs the includes' own pending passes now, so the listener set above reaches their views
        // in this same pass.
        executeBindingsOn(spinner1);
        executeBindingsOn(spinner2);
    }
}
