/*
 * Concrete binding for poi_trip_detail_bottom that routes clicks on its two text views to whatever
 * ClickListener is stored at click time. The constructor finds the root and both views, builds two
 * OnClickListener wrappers reporting source ids 1 and 2 back to this object, and invalidates all.
 * The first executeBindings sees bit 1 and attaches the wrappers; a later setOnClick sets only bit
 * 0 and reattaches nothing, because each click reads mOnClick when it happens.
 */
package com.raltefen.trip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.base.ClickListener;
import com.raltefen.trip.BR;
import com.raltefen.trip.generated.callback.OnClickListener;

public class PoiTripDetailBottomBindingImpl extends PoiTripDetailBottomBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table, so mapBindings finds the three views through the tags that the constructor
        // clears afterwards.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;

    public PoiTripDetailBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, tvShare at 1 and tvAdd at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PoiTripDetailBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for attaching the click wrappers; bit 0, the listener change,
                // is left clear.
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
        // Returns false for any other id, so the caller can tell the variable was not taken; a
        // value of the wrong type throws ClassCastException here.
        if (BR.onClick == variableId) {
            setOnClick((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0 marks the listener as changed; executeBindings acts only on bit 1, since
            // clicks read mOnClick directly.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the onClick property changed.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a flag set during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener onClick = mOnClick;
        // Example: after construction the flags are 0x2, and 0x2 & 0x2 is nonzero, so both
        // wrappers are attached; after setOnClick alone the flags are 0x1, and 0x1 & 0x2 is 0, so
        // nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvAdd.setOnClickListener(mCallback10);
            this.tvShare.setOnClickListener(mCallback9);
        }
    }

    // Dispatches clicks from tvShare (source 1) and tvAdd (source 2) to the bound listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A tap on tvAdd arrives as source 2 and one on tvShare as source 1; both pass the tapped
        // view on, and any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // onClick
                ClickListener onClick = mOnClick;
                // mOnClick != null
                boolean onClickJavaLangObjectNull = false;

                onClickJavaLangObjectNull = (onClick) != (null);
                // With no listener set, the tap is dropped.
                if (onClickJavaLangObjectNull) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // onClick
                ClickListener onClick = mOnClick;
                // mOnClick != null
                boolean onClickJavaLangObjectNull = false;

                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
