/*
 * Binds the stop time dialog's views and forwards clicks of the close icon and the confirm text to
 * one ClickListener. The constructor finds eleven views through mapBindings, creates callbacks
 * numbered 1 and 2, and marks everything dirty. The next executeBindings pass then attaches those
 * callbacks. Each click is passed with its view to whatever mOnClick holds at that moment.
 * mDirtyFlags, guarded by synchronized(this), is shared between the setters and executeBindings.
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

public class DialogSetStopTimeBindingImpl extends DialogSetStopTimeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the eight views with an id but no binding logic to slots 3 to 10; the root and slots 1
     * and 2 are found by their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_poi_name, 3);
        sViewsWithIds.put(R.id.tips_tv, 4);
        sViewsWithIds.put(R.id.tv_time_title, 5);
        sViewsWithIds.put(R.id.tv_time_value, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.tv_set_time_title, 8);
        sViewsWithIds.put(R.id.wheel_hour, 9);
        sViewsWithIds.put(R.id.wheel_minute, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor; mCallback24 carries number 1 and mCallback25 carries number
     * 2, and those numbers are what _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    /**
     * Bit 0 (1L) marks a changed onClick and bit 1 (2L) means the listeners must be attached; -1
     * counts as pending until invalidateAll sets the flags to 2.
     */
    private long mDirtyFlags = -1;

    public DialogSetStopTimeBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // 11 slots: the root at 0, ivClose and tvConfirm at 1 and 2, and the id-only views at 3 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogSetStopTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The slot order follows the base constructor's parameters, for example bindings[4]
        // becomes tipsTv and bindings[9] becomes wheelHour, so both sides must change together.
        super(bindingComponent, root,0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.contrarywind.view.WheelView) bindings[9]
            , (com.contrarywind.view.WheelView) bindings[10]
            );
        // Clears the tags only on the views matched by tag (ivClose, the root and tvConfirm),
        // leaving them free for other uses.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning clears bit 0; bit 1 alone drives the listener attachment.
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
        // Only the onClick id is accepted; other ids return false, and a value that is not a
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
            // Sets bit 0 only, because the attached callbacks already read mOnClick at click time.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so outside changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a concurrent setter's bit
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener onClick = mOnClick;

        // Runs only after invalidateAll; a setOnClick on its own leaves the views as they are.
        if ((dirtyFlags & 2) != 0) {

            this.ivClose.setOnClickListener(mCallback24);
            this.tvConfirm.setOnClickListener(mCallback25);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read on each click; with no listener set, clicks on either view are dropped.
        ClickListener onClick = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull = false;



        // Both numbers forward the clicked view, so the listener tells close from confirm by that
        // view.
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
