/*
 * Concrete binding for find_fragment that makes six views clickable and routes their clicks to the
 * single View.OnClickListener in mOnClick. Mapping puts the six tagged views in slots 0 to 5 and
 * ten id-only views in slots 6 to 15. The constructor then builds six OnClickListener objects with
 * source ids 1 to 6 and calls invalidateAll, so the next executeBindings pass attaches them. Each
 * click goes through _internalCallbackOnClick, which reads mOnClick at that moment and forwards
 * the clicked view. Dirty bit 0x2 drives the wiring, while bit 0x1 only records that the listener
 * changed.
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
import com.raltefen.biz_find.generated.callback.OnClickListener;

public class FindFragmentBindingImpl extends FindFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These views have no binding expressions, so they are found by id; slots 6 to 15 follow
        // the tagged views' slots 0 to 5.
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.cl_parent, 7);
        sViewsWithIds.put(R.id.mask_iv, 8);
        sViewsWithIds.put(R.id.periphery, 9);
        sViewsWithIds.put(R.id.theme_recycler, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.address_line, 12);
        sViewsWithIds.put(R.id.tv_theme, 13);
        sViewsWithIds.put(R.id.theme_line, 14);
        sViewsWithIds.put(R.id.tv_car_time, 15);
    }
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback31;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2, and
     * setOnClick ors in 0x1.
     */
    private long mDirtyFlags = -1L;

    public FindFragmentBindingImpl(@Nullable DataBindingComponent p0, @NonNull View p1) {
        // Sixteen slots: six tagged views plus the ten ids above.
        this(p0, p1, mapBindings(p0, p1, 16, sIncludes, sViewsWithIds));
    }

    private FindFragmentBindingImpl(@Nullable DataBindingComponent p0, View p1, Object[] p2) {
        // Slot to view: 0 is clRootView, 1 ivAccount, 2 llAddress, 3 llTheme, 4 llCarTime and 5
        // tvSelect; tvAddress, tvTheme and tvCarTime come from id slots and get no listener here.
        super(p0, p1, 0, (android.view.View) p2[12], (com.stx.xhb.androidx.XBanner) p2[6], (androidx.constraintlayout.widget.ConstraintLayout) p2[7], (androidx.constraintlayout.widget.ConstraintLayout) p2[0], (android.widget.ImageView) p2[1], (android.widget.LinearLayout) p2[2], (android.widget.LinearLayout) p2[4], (android.widget.LinearLayout) p2[3], (android.widget.ImageView) p2[8], (android.widget.ImageView) p2[9], (android.view.View) p2[14], (androidx.recyclerview.widget.RecyclerView) p2[10], (android.widget.TextView) p2[11], (android.widget.TextView) p2[15], (android.widget.TextView) p2[5], (android.widget.TextView) p2[13]);
        // The tags used to find the six bound views during mapping are cleared so they do not
        // remain on the views.
        this.clRootView.setTag(null);
        this.ivAccount.setTag(null);
        this.llAddress.setTag(null);
        this.llCarTime.setTag(null);
        this.llTheme.setTag(null);
        this.tvSelect.setTag(null);
        setRootTag(p1);
        // listeners
        mCallback27 = new com.raltefen.biz_find.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.raltefen.biz_find.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.raltefen.biz_find.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.raltefen.biz_find.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.raltefen.biz_find.generated.callback.OnClickListener(this, 5);
        mCallback31 = new com.raltefen.biz_find.generated.callback.OnClickListener(this, 6);
        // Placed last so the listeners exist before the pass it schedules attaches them.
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
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout; a value that is not a View.OnClickListener fails the cast.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Only bit 0x1 changes, so the next executeBindings does not reattach the listeners;
            // they need no reattaching because each click reads mOnClick afresh.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that onClick changed, then schedules a rebind through
        // the superclass.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing reported here can dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setOnClick during the pass sets
        // new bits and requests another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: the first pass after construction has flags 0x2, so all six listeners attach; a
        // later pass caused only by setOnClick has 0x1, 0x1 & 0x2 is 0, and the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clRootView.setOnClickListener(mCallback26);
            this.ivAccount.setOnClickListener(mCallback27);
            this.llAddress.setOnClickListener(mCallback28);
            this.llCarTime.setOnClickListener(mCallback30);
            this.llTheme.setOnClickListener(mCallback29);
            this.tvSelect.setOnClickListener(mCallback31);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClick != null
        boolean onClickJavaLangObjectNull = false;
        // onClick
        android.view.View.OnClickListener onClick = mOnClick;
        // Each case hands the same clicked view to the listener, which must tell the sources apart
        // by that view; a null mOnClick drops the click, and an id outside 1 to 6 is ignored.
        switch(sourceId) {
            case 2: {
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
