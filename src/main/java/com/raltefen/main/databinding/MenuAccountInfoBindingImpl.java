/*
 * Wires five views of the account menu to one shared click listener. The constructor resolves
 * eight views through mapBindings, creates one OnClickListener per clickable view with a source id
 * from 1 to 5, and requests a full rebind. executeBindings attaches those listeners on a full
 * rebind. Each click comes back through _internalCallbackOnClick, which forwards the clicked view
 * to whatever mOnClick holds at that moment. Because the listener is read at click time, replacing
 * it with setOnClick needs no reattachment.
 */
package com.raltefen.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.base.ClickListener;
import com.raltefen.main.BR;
import com.raltefen.main.R;
import com.raltefen.main.generated.callback.OnClickListener;

public class MenuAccountInfoBindingImpl extends MenuAccountInfoBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views 6 and 7 are found by id. Slots 0 to 5 are found through their binding tags, which
        // the constructor later clears, so mapBindings needs 8 slots.
        sViewsWithIds.put(R.id.tv, 6);
        sViewsWithIds.put(R.id.red_point_iv, 7);
    }
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback18;

    public MenuAccountInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MenuAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (FrameLayout) bindings[0]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the binding tags on the six tag-located views; tv and redPointIv were found by id
        // and are left alone.
        this.feedbackTv.setTag(null);
        this.ivUserIcon.setTag(null);
        this.llMenuRoot.setTag(null);
        this.tvMessage.setTag(null);
        this.tvSetting.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Source ids pair with views in executeBindings: 1 user icon, 2 user name, 3 message row,
        // 4 setting, 5 feedback. They must stay within the 1 to 5 range that
        // _internalCallbackOnClick accepts.
        mCallback16 = new OnClickListener(this, 3);
        mCallback17 = new OnClickListener(this, 4);
        mCallback14 = new OnClickListener(this, 1);
        mCallback15 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full rebind; bit 0x1, set by setOnClick, means only the listener
                // changed.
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
        if (BR.onClick == variableId) {
            setOnClick((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, flags bit 0x1 and notifies observers of BR.onClick. Example: a new
     * listener gives flags 0x1, and executeBindings clears them, skips the 0x2 block and touches
     * no view. The next click still reaches the new listener.
     */
    public void setOnClick(@Nullable ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener onClick = mOnClick;
        // Listeners are attached only on a full rebind and are not replaced afterwards, so a
        // changed mOnClick alone needs no view update.
        if ((dirtyFlags & 0x2L) != 0) {
            this.feedbackTv.setOnClickListener(mCallback18);
            this.ivUserIcon.setOnClickListener(mCallback14);
            this.tvMessage.setOnClickListener(mCallback16);
            this.tvSetting.setOnClickListener(mCallback17);
            this.tvUserName.setOnClickListener(mCallback15);
        }
    }

    // every known source id forwards the click to the same listener
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        if (sourceId < 1 || sourceId > 5) {
            return;
        }
        boolean onClickJavaLangObjectNull = false;
        // The field is read at click time, so a null listener makes the click a no-op. The clicked
        // view is passed on, which lets one listener tell the five views apart.
        ClickListener onClick = mOnClick;

        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {
            onClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
