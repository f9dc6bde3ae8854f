/*
 * Binds the settings screen's layout to a single shared ClickListener. The constructor pulls eight
 * views out of the inflated tree and creates five click callbacks with source ids 1 to 5. It then
 * calls invalidateAll, so the first executeBindings attaches those callbacks to the five clickable
 * items. setOnClick only stores the listener and raises a flag. Every click is routed through
 * _internalCallbackOnClick, which reads whatever listener is current at click time. The dirty
 * flags are read and cleared under the object's lock, so each rebind works from one consistent
 * snapshot.
 */
package com.raltefen.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltefen.main.BR;
import com.raltefen.main.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.raltefen.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots in the bindings array: the
        // toolbar goes to slot 6 and the current-account item to slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_normal, 6);
        sViewsWithIds.put(R.id.item_current_account, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    // dirty flags: 0x1L onClick, 0x2L invalidate all
    private long mDirtyFlags = -1L;
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array (slots 0 to 7), with the root ConstraintLayout in
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, so onFieldChange
        // can always return false.
        super(bindingComponent, root, 0
            , (com.raltefen.common.widget.ItemLayout) bindings[3]
            , (com.raltefen.common.widget.ItemLayout) bindings[4]
            , (com.raltefen.common.widget.ItemLayout) bindings[7]
            , (com.raltefen.common.widget.ItemLayout) bindings[1]
            , (com.raltefen.common.widget.ItemLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.raltefen.common.widget.NormalToolbarView) bindings[6]
            );
        // The tags served only to find these views while mapping; clearing them leaves the views
        // with no leftover binding tag.
        this.itemAboutStartTravel.setTag(null);
        this.itemCancellation.setTag(null);
        this.itemSettingPassword.setTag(null);
        this.itemUpdateVersion.setTag(null);
        this.logout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.raltefen.main.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.raltefen.main.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.raltefen.main.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.raltefen.main.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.raltefen.main.generated.callback.OnClickListener(this, 2);
        // Without this call the listeners would never be attached, because executeBindings
        // attaches them only when bit 0x2 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x2 already covers
                // everything the 0x1 bit could trigger.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id, so the caller can tell the variable does not belong to
        // this layout.
        if (BR.onClick == variableId) {
            setOnClick((com.raltefen.common.base.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, and executeBindings has no branch for it. The callbacks read mOnClick at
     * click time, so a new listener, or null, takes effect without reattaching anything.
     */
    public void setOnClick(@Nullable com.raltefen.common.base.ClickListener OnClick) {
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
        com.raltefen.common.base.ClickListener onClick = mOnClick;

        // The listeners are set only on a full invalidation, which in practice is once after
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.itemAboutStartTravel.setOnClickListener(mCallback3);
            this.itemCancellation.setOnClickListener(mCallback4);
            this.itemSettingPassword.setOnClickListener(mCallback1);
            this.itemUpdateVersion.setOnClickListener(mCallback2);
            this.logout.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All five items share one path; the handler tells them apart only through the View it is
        // passed.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                // localize variables for thread safety
                // onClick
                com.raltefen.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;

                // The null check and the call use the same local reference, so a setOnClick(null)
                // arriving between them cannot make the call fail.
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
