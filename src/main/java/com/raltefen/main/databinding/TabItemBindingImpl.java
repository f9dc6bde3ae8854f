/*
 * Binds one bottom tab: its checked state shows or hides the marker image, and its container
 * forwards clicks to a shared listener. Each setter stores a variable, sets its dirty bit and
 * requests a rebind, and executeBindings then applies only what those bits call for. The
 * container's listener carries source id 1 and calls back into _internalCallbackOnClick. That
 * method looks up mOnClick at click time, so swapping the listener needs no view work.
 */
package com.raltefen.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.base.ClickListener;
import com.raltefen.main.BR;
import com.raltefen.main.R;
import com.raltefen.main.generated.callback.OnClickListener;

public class TabItemBindingImpl extends TabItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Icon and title are found by id. The root and the marker image are found by binding tags,
        // and together the four fill the 4 slots.
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    @Nullable
    private final View.OnClickListener mCallback7;

    public TabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 1 ivFind, 2 ivIcon, 0 llBottom and 3 tvTitle, ordered for the parent
        // constructor.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.ivFind.setTag(null);
        this.llBottom.setTag(null);
        setRootTag(root);
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind; 0x1 flags onClick and 0x2 flags isChecked.
                mDirtyFlags = 0x4L;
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
        // Returns false for any variable id other than onClick and isChecked, so the caller knows
        // the value was not applied.
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            setOnClick((ClickListener) variable);
        }
        else if (BR.isChecked == variableId) {
            setIsChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    /**
     * Example: setIsChecked(true) sets bit 0x2, and the next executeBindings makes ivFind VISIBLE.
     */
    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isChecked);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener onClick = mOnClick;
        Boolean isChecked = mIsChecked;
        boolean isCheckedJavaLangBooleanTrue = false;
        int ivFindAndroidVisibilityVISIBLEIvFindAndroidVisibilityINVISIBLE = 0;

        // Mask 0x6 recomputes visibility when isChecked changed or on a full rebind; a
        // listener-only change, bit 0x1, skips it.
        if ((dirtyFlags & 0x6L) != 0) {
                // a null isChecked counts as unchecked
                isCheckedJavaLangBooleanTrue = ViewDataBinding.safeUnbox(isChecked);
            if((dirtyFlags & 0x6L) != 0) {
                if(isCheckedJavaLangBooleanTrue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // INVISIBLE rather than GONE keeps the marker's space in the layout. Example: true
            // gives VISIBLE, while false or null gives INVISIBLE.
            ivFindAndroidVisibilityVISIBLEIvFindAndroidVisibilityINVISIBLE = ((isCheckedJavaLangBooleanTrue) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivFind.setVisibility(ivFindAndroidVisibilityVISIBLEIvFindAndroidVisibilityINVISIBLE);
        }
        // The listener is attached only on a full rebind; later onClick changes are picked up at
        // click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llBottom.setOnClickListener(mCallback7);
        }
    }

    /**
     * There is only one callback, so sourceId is not checked. A null listener drops the click, and
     * otherwise the clicked view is passed to the listener.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean onClickJavaLangObjectNull = false;
        ClickListener onClick = mOnClick;

        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {
            onClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
