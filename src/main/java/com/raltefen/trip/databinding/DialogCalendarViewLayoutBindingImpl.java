/*
 * Binds dialog_calendar_view_layout. After mapping its seven views, it creates four click
 * callbacks, each tagged with a source id, and on the first full rebind it attaches them to the
 * close, left, right and confirm views. A tap passes through a callback into
 * _internalCallbackOnClick, which reads mOnClick at that moment, so swapping the listener with
 * setOnClick needs no new listeners on the views. Two dirty bits share mDirtyFlags: 0x1 marks a
 * changed onClick and 0x2 marks a full invalidation, and executeBindings acts only on 0x2.
 */
package com.raltefen.trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltefen.trip.BR;
import com.raltefen.trip.R;

public class DialogCalendarViewLayoutBindingImpl extends DialogCalendarViewLayoutBinding implements com.raltefen.trip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, so the ids start at 1 and mapBindings is asked for 7
        // slots.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
        sViewsWithIds.put(R.id.calendar_view, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public DialogCalendarViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCalendarViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in the parent constructor's order: calendar from slot 5, close 1, left
        // 2, right 4, confirm 6, date 3.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The callbacks are built before invalidateAll so they exist when the first
        // executeBindings attaches them; ids 1 to 4 match the close, left, right, confirm order
        // used there.
        mCallback1 = new com.raltefen.trip.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.raltefen.trip.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.raltefen.trip.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.raltefen.trip.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit that executeBindings needs before it attaches the
                // click callbacks.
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
        // Any other id returns false and leaves the state unchanged.
        if (BR.onClick == variableId) {
            setOnClick((com.raltefen.common.base.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClick(@Nullable com.raltefen.common.base.ClickListener OnClick) {
        // The listener is stored before the flag and the rebind, so a tap that arrives before the
        // rebind already reaches it. Observers of BR.onClick are then notified and a rebind is
        // scheduled.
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
        // Example: after construction the flags are 0x2, so all four listeners are attached. A
        // later setOnClick leaves only 0x1, 0x1 & 0x2 is 0, and the attached listeners stay as
        // they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback1);
            this.ivLeft.setOnClickListener(mCallback2);
            this.ivRight.setOnClickListener(mCallback3);
            this.tvConfirm.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source forwards to the one onClick listener, which tells the views apart by id.
        com.raltefen.common.base.ClickListener onClick = mOnClick;
        if (onClick != null) {
            onClick.onClick(callbackArg_0);
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
