/*
 * Concrete binding for the information screen that maps the inflated views into slots, stores the
 * click listener and turns both clickable views into callbacks that forward to that listener.
 * Dirty bits record what must be rebound: bit 0x2 comes from invalidateAll and attaches the click
 * listeners, and bit 0x1 comes from setOnClick. Because each click reads the listener at the
 * moment of the click, replacing it takes effect without reattaching listeners.
 */
package com.raltefen.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltefen.main.BR;
import com.raltefen.main.R;

public class ActivityInformationBindingImpl extends ActivityInformationBinding implements com.raltefen.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views with plain ids to fixed slots 3 to 5; slot 0 is the root and slots 1 and 2
        // hold the tagged close icon and settings text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_normal, 3);
        sViewsWithIds.put(R.id.information_lay, 4);
        sViewsWithIds.put(R.id.recycleView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback12;
    /**
     * Each callback carries a source id, 1 for the close icon and 2 for the settings text, which
     * _internalCallbackOnClick receives.
     */
    private final View.OnClickListener mCallback11;

    /**
     * Six slots cover the root, the two tagged views and the three id-mapped views.
     */
    public ActivityInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order has to match the static table: 4 is the layout container, 5 the list and 3
        // the toolbar.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.raltefen.common.widget.NormalToolbarView) bindings[3]
            );
        // Tags are cleared once the views are mapped, so the tags used for binding are not left on
        // the views.
        this.closeIv.setTag(null);
        this.goSetTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.raltefen.main.generated.callback.OnClickListener(this, 2);
        // Callbacks are built before invalidateAll so that the first executeBindings can attach
        // them.
        mCallback11 = new com.raltefen.main.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them, which drops a pending 0x1 bit; that
                // is harmless because executeBindings never reads bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the onClick variable is known; any other id returns false so the caller can tell
        // the variable was not applied.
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
            // Setting the listener marks only bit 0x1, so executeBindings does not reattach the
            // callbacks, which do not need it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so every change report is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltefen.common.base.ClickListener onClick = mOnClick;

        // Listeners are attached only on a full invalidation, which happens once after
        // construction unless invalidateAll is called again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeIv.setOnClickListener(mCallback11);
            this.goSetTv.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the closeIv (1) and goSetTv (2) callbacks are handled
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // onClick
        com.raltefen.common.base.ClickListener onClick = mOnClick;
        // onClick != null
        boolean onClickAndroidViewViewOnClickListenerJavaLangObjectNull = false;



        // The listener was read into a local, so a concurrent setOnClick(null) cannot cause a null
        // call between the check and the call.
        onClickAndroidViewViewOnClickListenerJavaLangObjectNull = (onClick) != (null);
        if (onClickAndroidViewViewOnClickListenerJavaLangObjectNull) {




            // Both views pass the clicked view itself, so one listener tells the close icon from
            // the settings text by that view.
            onClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
