/*
 * Maps the adapter_recommend_v3 layout into a sixteen-slot array. The root FrameLayout takes slot
 * 0 and the fifteen views listed in sViewsWithIds take slots 1 to 15, which are handed to
 * AdapterRecommendV3Binding in its field order. setVariable accepts BR.onClick and stores the
 * listener through setOnClick. No method here attaches it to a view, and executeBindings only
 * clears the dirty flags, so the stored listener is reached only through getOnClick.
 */
package com.raltefen.trip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltefen.trip.BR;
import com.raltefen.trip.R;

public class AdapterRecommendV3BindingImpl extends AdapterRecommendV3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id's number is its slot in the bindings array, and fifteen ids plus the root give
        // the count 16 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.data_lay, 1);
        sViewsWithIds.put(R.id.poi_image, 2);
        sViewsWithIds.put(R.id.img_tips, 3);
        sViewsWithIds.put(R.id.position_iv, 4);
        sViewsWithIds.put(R.id.degree_tv, 5);
        sViewsWithIds.put(R.id.place_tv, 6);
        sViewsWithIds.put(R.id.point_name_tv, 7);
        sViewsWithIds.put(R.id.tv_add_poi, 8);
        sViewsWithIds.put(R.id.tv_add_desc, 9);
        sViewsWithIds.put(R.id.poi_tab_tv, 10);
        sViewsWithIds.put(R.id.poi_tab_recycleView, 11);
        sViewsWithIds.put(R.id.play_hour_tv, 12);
        sViewsWithIds.put(R.id.one_word_tv, 13);
        sViewsWithIds.put(R.id.distance_tv, 14);
        sViewsWithIds.put(R.id.per_capita_tv, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterRecommendV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdapterRecommendV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameters. For example, slot 1
        // (data_lay) goes first as dataLay and slot 14 (distance_tv) goes third as distanceTv.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once the view has been found and stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. Nothing here tests it, but it keeps hasPendingBindings true
                // until executeBindings clears it.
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
        // Any other id returns false, telling the caller the variable is unknown to this layout.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener; no dirty bit, notifyPropertyChanged or rebind follows, so
     * hasPendingBindings is unchanged by this call.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings false once this pass has taken the
            // flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
