/*
 * Concrete binding for adapter_search: it finds seventeen identified views once and tracks one
 * click-listener variable with dirty bits. The public constructor has mapBindings fill an 18-slot
 * array, with slot 0 the root LinearLayout and slots 1 to 17 the ids listed in the static block.
 * The private constructor casts those slots into the superclass fields. setOnClick and setVariable
 * store the listener and mark bit 0x1, while invalidateAll marks bit 0x2. executeBindings takes
 * and clears both bits and writes nothing to the views.
 */
package com.raltefen.trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltefen.trip.BR;
import com.raltefen.trip.R;

public class AdapterSearchBindingImpl extends AdapterSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 17, leaving slot 0 for the root. The private
        // constructor reads slots by these numbers, so renumbering one entry here requires the
        // matching cast to change.
        sViewsWithIds.put(R.id.data_lay, 1);
        sViewsWithIds.put(R.id.poi_image, 2);
        sViewsWithIds.put(R.id.img_tips, 3);
        sViewsWithIds.put(R.id.point_name_tv, 4);
        sViewsWithIds.put(R.id.degree_tv, 5);
        sViewsWithIds.put(R.id.play_hour_tv, 6);
        sViewsWithIds.put(R.id.distance_tv, 7);
        sViewsWithIds.put(R.id.per_capita_tv, 8);
        sViewsWithIds.put(R.id.place_tv, 9);
        sViewsWithIds.put(R.id.one_word_tv, 10);
        sViewsWithIds.put(R.id.poi_tab_llayout, 11);
        sViewsWithIds.put(R.id.poi_tab_tv, 12);
        sViewsWithIds.put(R.id.position_iv, 13);
        sViewsWithIds.put(R.id.iv_add, 14);
        sViewsWithIds.put(R.id.added_iv, 15);
        sViewsWithIds.put(R.id.added_tv, 16);
        sViewsWithIds.put(R.id.end_tv, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: seventeen mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AdapterSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, the first argument is slot 15 (added_iv) and the third is slot 1 (data_lay).
        // Several arguments share a type, so a misordered slot compiles and binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from 0x1, which setOnClick uses. For
                // example, invalidateAll followed by setOnClick leaves the flags at 0x3.
                mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.onClick is accepted, and any other id returns false. The cast throws
        // ClassCastException if the value is not a View.OnClickListener.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // The listener is stored before the dirty bit is set, so a rebind triggered by that bit
        // sees the new value.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that onClick changed.
        // requestRebind then schedules a pass of executeBindings.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setOnClick on another thread either
        // lands in this pass or leaves its bit set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced by 0x2 when invalidateAll runs at the end of the constructor, since this
     * initializer runs right after super() returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
