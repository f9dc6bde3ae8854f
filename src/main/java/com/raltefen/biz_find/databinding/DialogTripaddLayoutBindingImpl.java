/*
 * Wires click handling for dialog_tripadd_layout. Two callback objects are built with this binding
 * and source ids 1 and 2, then set as click listeners on llGetProposal and llFormulateDiy.
 * _internalCallbackOnClick handles those two ids by forwarding the clicked view to whatever
 * ClickListener mOnClick holds at the moment of the call. Only the 0x2 bit set by invalidateAll
 * makes executeBindings attach the callbacks; the 0x1 bit set by setOnClick changes no view.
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

public class DialogTripaddLayoutBindingImpl extends DialogTripaddLayoutBinding implements com.raltefen.biz_find.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views are found by id, at slots 3 to 6. Slot 0 is the root, and slots 1 and 2 are
        // the clickable rows llGetProposal and llFormulateDiy, making 7 slots.
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    public DialogTripaddLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogTripaddLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Tags on the two clickable rows and the root are reset once they are mapped.
        this.llFormulateDiy.setTag(null);
        this.llGetProposal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.raltefen.biz_find.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.raltefen.biz_find.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one that attaches the click callbacks, so a full refresh sets
                // them again.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            // A value that is not a ClickListener under the onClick id throws ClassCastException.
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
            // Sets bit 0x1, which executeBindings never tests, so the rebind it triggers writes
            // nothing. The new listener still takes effect because clicks read mOnClick when they
            // happen.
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
        // localize variables for thread safety
        // onClick
        com.raltefen.common.base.ClickListener onClick = mOnClick;

        // After the constructor the flags are 0x2, so both callbacks are attached. A later
        // setOnClick alone leaves flags at 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llFormulateDiy.setOnClickListener(mCallback6);
            this.llGetProposal.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId other than 1 or 2 matches no case, and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onClick
                com.raltefen.common.base.ClickListener onClick = mOnClick;



                boolean androidxDatabindingViewDataBindingSafeUnboxOnClickJavaLangObjectNull = false;

                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                androidxDatabindingViewDataBindingSafeUnboxOnClickJavaLangObjectNull = (onClick) != (null);
                onClickJavaLangObjectNull = androidxDatabindingViewDataBindingSafeUnboxOnClickJavaLangObjectNull;
                // With no listener set, the click does nothing instead of throwing.
                if (onClickJavaLangObjectNull) {





                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            // Handled the same way as id 1. Passing the clicked view lets one shared listener tell
            // the rows apart, for example by comparing it with llFormulateDiy.
            case 2: {
                // localize variables for thread safety
                // onClick
                com.raltefen.common.base.ClickListener onClick = mOnClick;



                boolean androidxDatabindingViewDataBindingSafeUnboxOnClickJavaLangObjectNull = false;

                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                androidxDatabindingViewDataBindingSafeUnboxOnClickJavaLangObjectNull = (onClick) != (null);
                onClickJavaLangObjectNull = androidxDatabindingViewDataBindingSafeUnboxOnClickJavaLangObjectNull;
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
