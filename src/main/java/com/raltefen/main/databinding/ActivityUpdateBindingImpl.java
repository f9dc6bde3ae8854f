/*
 * Binds the update screen. isForceUpdate decides whether the cancel icon is shown, and the cancel
 * icon and the update text each get a click callback. Both callbacks forward to the current
 * ClickListener. The setters set a dirty bit and request a rebind. executeBindings computes the
 * visibility only when the isForceUpdate bit or the invalidate bit is set, and attaches the
 * callbacks only on a full invalidation. No observable fields are watched, so onFieldChange always
 * returns false.
 */
package com.raltefen.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltefen.main.BR;
import com.raltefen.main.R;

public class ActivityUpdateBindingImpl extends ActivityUpdateBinding implements com.raltefen.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression get slots 3 to 10; tvUpdate takes slot 1 and
        // ivCancelUpdateApp slot 2.
        sViewsWithIds.put(R.id.ll_update_info, 3);
        sViewsWithIds.put(R.id.title_iv, 4);
        sViewsWithIds.put(R.id.tv_update_title, 5);
        sViewsWithIds.put(R.id.version_tv, 6);
        sViewsWithIds.put(R.id.common_update_info, 7);
        sViewsWithIds.put(R.id.ll_app_update_progress, 8);
        sViewsWithIds.put(R.id.main_progress, 9);
        sViewsWithIds.put(R.id.tv_download_apk, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;

    /* dirty flags:
        0x1L isForceUpdate
        0x2L onClick
        0x4L invalidate all
        0x8L, 0x10L isForceUpdate ? View.GONE : View.VISIBLE
    */
    private long mDirtyFlags = -1L;
    public ActivityUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, with the root LinearLayout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.ivCancelUpdateApp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUpdate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.raltefen.main.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.raltefen.main.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within mask 0x5 and also has its own branch, so both the visibility
                // and the listeners are applied.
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
        boolean variableSet = true;
        if (BR.isForceUpdate == variableId) {
            setIsForceUpdate((java.lang.Boolean) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((com.raltefen.common.base.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsForceUpdate(@Nullable java.lang.Boolean IsForceUpdate) {
        this.mIsForceUpdate = IsForceUpdate;
        synchronized(this) {
            // 0x1 falls within mask 0x5, so the cancel icon's visibility is recomputed on the next
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isForceUpdate);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.raltefen.common.base.ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // 0x2 appears in no mask; the callbacks read mOnClick when a click happens.
            mDirtyFlags |= 0x2L;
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
        java.lang.Boolean isForceUpdate = mIsForceUpdate;
        com.raltefen.common.base.ClickListener onClick = mOnClick;
        int isForceUpdateViewGONEViewVISIBLE = 0;

        // 0x5 is isForceUpdate or invalidate. For example, true gives View.GONE and hides the
        // cancel icon, while false or null (unboxed to false) gives View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isForceUpdate)
                boolean isForceUpdateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isForceUpdate);
                if((dirtyFlags & 0x5L) != 0) {
                    if(isForceUpdateSafeUnbox) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isForceUpdate) ? View.GONE : View.VISIBLE
                isForceUpdateViewGONEViewVISIBLE = ((isForceUpdateSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivCancelUpdateApp.setOnClickListener(mCallback10);
            this.tvUpdate.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // GONE removes the icon from layout entirely rather than leaving an empty gap.
            this.ivCancelUpdateApp.setVisibility(isForceUpdateViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both views take the same path; the listener tells them apart only through the View
        // argument.
        switch (sourceId) {
            case 1:
            case 2: {
                // localize variables for thread safety
                // onClick
                com.raltefen.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;

                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
