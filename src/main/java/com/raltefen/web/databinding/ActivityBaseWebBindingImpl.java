/*
 * Concrete binding that fills ActivityBaseWebBinding's view fields from a seven-slot bindings
 * array and wires shareIv's click to the onClick variable. The constructor maps the views, clears
 * the tags the library used to find them, creates mCallback1 and calls invalidateAll, which
 * schedules executeBindings. Dirty bits record what changed: 0x1 for onClick, 0x2 for a full
 * rebind. Only a full rebind attaches the listener, and a click always reaches
 * _internalCallbackOnClick, which reads the current mOnClick, so a later setOnClick takes effect
 * without reattaching anything.
 */
package com.raltefen.web.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltefen.web.BR;
import com.raltefen.web.R;
import com.raltefen.web.generated.callback.OnClickListener;

public class ActivityBaseWebBindingImpl extends ActivityBaseWebBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 6 of the bindings array; slots 0 and 1, the root and
        // shareIv, are filled from their binding tags, which is why those two tags are cleared in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.web_toolbar, 3);
        sViewsWithIds.put(R.id.web, 4);
        sViewsWithIds.put(R.id.button, 5);
        sViewsWithIds.put(R.id.error_view, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // holder for activeProperties
    private long mDirtyFlags = -1L;

    public ActivityBaseWebBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 7 is the slot count, indices 0 to 6, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBaseWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, which is why onFieldChange handles no
        // ids.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.raltefen.common.widget.ErrorView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.raltefen.common.widget.NormalToolbarView) bindings[3]
            );
        this.mainMainContainer.setTag(null);
        this.shareIv.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick; with one callback it is
        // not checked there.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced by the full-rebind
                // bit.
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
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.onClick == variableId) {
            setOnClick((com.raltefen.common.base.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable com.raltefen.common.base.ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        // Schedules executeBindings, which sees only 0x1 in this case and so leaves the listener
        // untouched.
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltefen.common.base.ClickListener onClick = mOnClick;
        // Example: after setOnClick alone, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so nothing is
        // reattached; after invalidateAll it is 0x2 and shareIv gets mCallback1.
        if ((dirtyFlags & 0x2L) != 0) {

            this.shareIv.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.raltefen.common.base.ClickListener onClick = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull = false;



        // Clicks that come before setOnClick, or after setOnClick(null), are dropped.
        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {

            onClick.onClick(callbackArg_0);
        }
    }
}
