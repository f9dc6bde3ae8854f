/*
 * Binds activity_search_allpoi by putting the onClick listener on back_iv. The other five
 * id-bearing views are only resolved and exposed. Bit 0x1 of mDirtyFlags marks a new listener and
 * bit 0x2 a full invalidation. setOnClick and invalidateAll set these bits and request a rebind,
 * and executeBindings clears both and installs the listener when either is set. The constructor's
 * call to invalidateAll guarantees that the first pass writes the listener, null or not.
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
 * Binding pass of activity_search_allpoi: hands onClick to back_iv.
 */
public class ActivitySearchAllpoiBindingImpl extends ActivitySearchAllpoiBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are back_iv 1, search_ev 2, content_layout 3, open_city_tv 4, tab_layout 5 and
        // view_pager 6, with slot 0 for the root, which makes 7 in mapBindings.
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.search_ev, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.open_city_tv, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    private long mDirtyFlags = -1L;

    public ActivitySearchAllpoiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySearchAllpoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. backIv
        // takes slot 1, but searchEv, the fourth argument, takes slot 2, so a reordering here must
        // keep each cast matched to its slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-invalidation bit. Because the pass masks with 0x3,
            // this alone is enough to reapply the listener.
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
        // Accepts only BR.onClick and returns false for every other id. A value that is not a
        // ClickListener makes the cast throw.
        if (BR.onClick == variableId) {
            setOnClick((com.raltefen.common.base.ClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick) {
        // The value is stored before the bit and the rebind request, because executeBindings reads
        // mOnClick rather than the argument.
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
            // The flags are copied and zeroed together under the lock, so a setOnClick that lands
            // after this sets 0x1 again and asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltefen.common.base.ClickListener onClick = mOnClick;
        // Example: a setOnClick right after construction leaves the flags at 0x3. Masking gives
        // 0x3, so backIv gets the current listener, and a null listener leaves it without one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIv.setOnClickListener(onClick);
        }
    }
}
