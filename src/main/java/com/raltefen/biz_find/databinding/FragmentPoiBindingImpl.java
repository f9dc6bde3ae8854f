/*
 * Concrete binding for fragment_poi whose single binding expression sets the onClick listener on
 * ivClose. There are no includes, so the 8 slots from mapBindings are the root plus seven views
 * looked up by id. setOnClick marks bit 0x1 and invalidateAll sets 0x2; both request a rebind, and
 * executeBindings applies the listener when either bit is set. The other views are exposed through
 * the base fields but get nothing from this pass.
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
 * Binding pass of fragment_poi: hands onClick to iv_close.
 */
public class FragmentPoiBindingImpl extends FragmentPoiBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes, so mapBindings gets null and builds no child bindings.
        sIncludes = null;
        // These take slots 1 to 7; slot 0 is the root, which makes the 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_address, 1);
        sViewsWithIds.put(R.id.iv_weather, 2);
        sViewsWithIds.put(R.id.tv_weather, 3);
        sViewsWithIds.put(R.id.iv_down_icon, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tl_poi_tab, 6);
        sViewsWithIds.put(R.id.poi_frame, 7);
    }

    /**
     * Bit 0x1 means onClick changed and bit 0x2 means a full invalidation; starting at -1 makes
     * the first pass apply the listener.
     */
    private long mDirtyFlags = -1L;

    public FragmentPoiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentPoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field: slot 5 is ivClose, 4 ivDownIcon, 2 ivWeather, 7
        // poiFrame, 6 tlPoiTab, 1 tvAddress and 3 tvWeather.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There are no included bindings, so invalidation only touches this binding's flags.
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
        // With no children to ask, only this binding's flags decide the result.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClick == variableId) {
            // A non-null value that is not a ClickListener makes this cast throw
            // ClassCastException.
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
        if ((dirtyFlags & 0x3L) != 0) {
            // A non-null listener also makes ivClose clickable; null removes the listener but
            // leaves the view clickable.
            this.ivClose.setOnClickListener(onClick);
        }
    }
}
