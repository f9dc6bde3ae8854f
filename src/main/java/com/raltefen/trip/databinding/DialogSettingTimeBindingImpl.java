/*
 * Binds the time setting dialog's views and forwards clicks of the close icon and the llGo layout
 * to one ClickListener. The constructor finds five views through mapBindings, creates callbacks
 * numbered 1 and 2, and calls invalidateAll. The next executeBindings pass then attaches the
 * callbacks. On a click, the callback's number and view reach _internalCallbackOnClick, which
 * passes the view to the current mOnClick. mDirtyFlags, guarded by synchronized(this), links the
 * setters to executeBindings.
 */
package com.raltefen.trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.base.ClickListener;
import com.raltefen.trip.BR;
import com.raltefen.trip.R;
import com.raltefen.trip.generated.callback.OnClickListener;

public class DialogSettingTimeBindingImpl extends DialogSettingTimeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the two wheels, which have ids but no binding logic, at slots 3 and 4; the root,
     * ivClose and llGo are found by their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.wheel_hour, 3);
        sViewsWithIds.put(R.id.wheel_minute, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once; mCallback31 carries number 1 and mCallback32 carries number 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * Bit 0 (1L) is a changed onClick and bit 1 (2L) means the listeners must be attached; -1
     * reads as pending until invalidateAll sets the flags to 2.
     */
    private long mDirtyFlags = -1;

    public DialogSettingTimeBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // 5 slots: the root at 0, ivClose at 1, llGo at 2, and the hour and minute wheels at 3 and
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogSettingTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The slot order must match the base constructor's parameter order, ivClose, llGo,
        // wheelHour, wheelMinute.
        super(bindingComponent, root,0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.contrarywind.view.WheelView) bindings[3]
            , (com.contrarywind.view.WheelView) bindings[4]
            );
        // Clears the tags of the views matched by tag so those tags are free for other uses.
        this.ivClose.setTag(null);
        this.llGo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 2);
        mCallback31 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning clears bit 0; only bit 1 matters to executeBindings.
                mDirtyFlags = 2L;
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
        // Accepts only the onClick id; other ids return false, and a value that is not a
        // ClickListener throws ClassCastException.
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
            // Sets bit 0 only; the callbacks read mOnClick at click time, so no reattachment is
            // needed.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields bound, there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener onClick = mOnClick;

        // Listeners are set only after invalidateAll, not after setOnClick alone.
        if ((dirtyFlags & 2) != 0) {

            this.ivClose.setOnClickListener(mCallback31);
            this.llGo.setOnClickListener(mCallback32);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read per click; a null listener means the click is ignored.
        ClickListener onClick = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull = false;



        // Both numbers forward the clicked view, so the listener tells ivClose from llGo by that
        // view; any other number does nothing.
        switch(sourceId) {
            case 1: {
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {

                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {

                    onClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
