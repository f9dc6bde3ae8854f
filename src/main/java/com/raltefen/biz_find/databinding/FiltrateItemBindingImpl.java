/*
 * Binds a filter item layout whose root LinearLayout holds three text views, a close image and a
 * RecyclerView, and sends clicks on the texts and the close image to the one ClickListener in
 * mOnClick. The constructor maps the inflated view tree into six slots, creates four
 * OnClickListener objects with source ids 1 to 4 and marks everything dirty. The first
 * executeBindings pass then attaches those listeners, and each click enters
 * _internalCallbackOnClick, which forwards the clicked view to mOnClick. setOnClick may be called
 * before or after that pass, because the listener is read only when a click happens.
 */
package com.raltefen.biz_find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltefen.biz_find.BR;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.generated.callback.OnClickListener;

public class FiltrateItemBindingImpl extends FiltrateItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding expression, so it is found by id and put in slot 5,
        // after the five tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.recycler_filtrate, 5);
    }
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    /**
     * Bit 0x1 means the onClick variable changed and bit 0x2 means a full rebind; the starting
     * value with every bit set is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FiltrateItemBindingImpl(@Nullable DataBindingComponent p0, @NonNull View p1) {
        // Six is the slot count: slots 0 to 4 come from tagged views and slot 5 comes from
        // sViewsWithIds.
        this(p0, p1, mapBindings(p0, p1, 6, sIncludes, sViewsWithIds));
    }

    private FiltrateItemBindingImpl(@Nullable DataBindingComponent p0, View p1, Object[] p2) {
        super(p0, p1, 0, (android.widget.ImageView) p2[4], (LinearLayout) p2[0], (androidx.recyclerview.widget.RecyclerView) p2[5], (TextView) p2[1], (TextView) p2[3], (TextView) p2[2]);
        // The tags used to find these views during mapping are cleared afterwards so they do not
        // stay on the views.
        this.ivCloseFiltrate.setTag(null);
        this.llExpandFiltrate.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCarTime.setTag(null);
        this.tvTheme.setTag(null);
        setRootTag(p1);
        // listeners
        mCallback7 = new com.raltefen.biz_find.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.raltefen.biz_find.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.raltefen.biz_find.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.raltefen.biz_find.generated.callback.OnClickListener(this, 3);
        // Comes last so the callbacks exist before the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable; a
        // value of the wrong type fails the cast.
        if (BR.onClick == variableId) {
            setOnClick((com.raltefen.common.base.ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable com.raltefen.common.base.ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Only bit 0x1 is set, so the pass this schedules skips the listener wiring; the new
            // listener still takes effect because the callbacks read mOnClick on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change can dirty it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change made during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltefen.common.base.ClickListener onClick = mOnClick;

        // Example: after construction dirtyFlags is 0x2 and the four listeners are attached; after
        // setOnClick alone it is 0x1, 0x1 & 0x2 is 0, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivCloseFiltrate.setOnClickListener(mCallback10);
            this.tvAddress.setOnClickListener(mCallback7);
            this.tvCarTime.setOnClickListener(mCallback9);
            this.tvTheme.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClick != null
        boolean onClickJavaLangObjectNull = false;
        // onClick
        com.raltefen.common.base.ClickListener onClick = mOnClick;


        // Each case hands over the same clicked view, so the listener tells the sources apart by
        // that view; with no listener set the click is dropped, and a source id outside 1 to 4
        // matches no case.
        onClickJavaLangObjectNull = (onClick) != (null);
        switch (sourceId) {
            case 1: {
                if (onClickJavaLangObjectNull) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (onClickJavaLangObjectNull) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (onClickJavaLangObjectNull) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (onClickJavaLangObjectNull) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
