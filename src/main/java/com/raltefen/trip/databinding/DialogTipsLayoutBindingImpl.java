/*
 * Binds dialog_tips_layout, whose content container holds five included sub-layouts that each have
 * their own binding, and keeps those children in step with this parent. invalidateAll,
 * hasPendingBindings and executeBindings each handle the parent's own flags first and then the
 * five children in helper, travel, reminder, drive, epidemic order. One call on the parent
 * therefore refreshes, or reports on, the whole tree. A single click callback is attached to the
 * close icon on the first full rebind and forwards taps to whatever onClick listener is current.
 * Bit 0x1 of mDirtyFlags marks a changed onClick and bit 0x2 a full invalidation.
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

public class DialogTipsLayoutBindingImpl extends DialogTipsLayoutBinding implements com.raltefen.trip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 slots are the root at 0, seven id-tagged views at 1 to 7, and the five includes
        // at 8 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // All five includes sit inside the view in slot 4. Each name, slot and layout id line up
        // by position across the three arrays, so the first include, dialog_tips_helper_view, goes
        // to slot 8 with R.layout.dialog_tips_helper_view.
        sIncludes.setIncludes(4, new String[] {"dialog_tips_helper_view", "dialog_tips_travel_view", "dialog_tips_reminder_view", "dialog_tips_drive_view", "dialog_tips_epidemic_view"}, new int[] {8, 9, 10, 11, 12}, new int[] {R.layout.dialog_tips_helper_view, R.layout.dialog_tips_travel_view, R.layout.dialog_tips_reminder_view, R.layout.dialog_tips_drive_view, R.layout.dialog_tips_epidemic_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.close_iv, 2);
        sViewsWithIds.put(R.id.sv_root, 3);
        sViewsWithIds.put(R.id.ll_tips_content, 4);
        sViewsWithIds.put(R.id.empty_c_layout, 5);
        sViewsWithIds.put(R.id.iv, 6);
        sViewsWithIds.put(R.id.tv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public DialogTipsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogTipsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order, so the close icon
        // from slot 2 comes first and the include bindings from slots 8 to 12 are mixed in among
        // the plain views.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.raltefen.trip.databinding.DialogTipsDriveViewBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.raltefen.trip.databinding.DialogTipsEpidemicViewBinding) bindings[12]
            , (com.raltefen.trip.databinding.DialogTipsHelperViewBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.raltefen.trip.databinding.DialogTipsReminderViewBinding) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.raltefen.trip.databinding.DialogTipsTravelViewBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is the only callback here; it is created before invalidateAll so the first
        // rebind can attach it.
        mCallback1 = new com.raltefen.trip.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Each child is invalidated as well, so a full rebind of this dialog also redraws every
        // included section.
        helper.invalidateAll();
        travel.invalidateAll();
        reminder.invalidateAll();
        drive.invalidateAll();
        epidemic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after the parent's own flags: the result is true if the parent
        // or any of the five children still has work, and false only when all six are clean.
        if (helper.hasPendingBindings()) {
            return true;
        }
        if (travel.hasPendingBindings()) {
            return true;
        }
        if (reminder.hasPendingBindings()) {
            return true;
        }
        if (drive.hasPendingBindings()) {
            return true;
        }
        if (epidemic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.onClick and changes nothing.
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
        // The listener is stored before the flag so that a tap before the rebind already reaches
        // it. Observers of BR.onClick are then notified and a rebind is scheduled.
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
        // Only a full invalidation attaches the close listener. A change that sets only 0x1, from
        // setOnClick, skips this because the callback reads mOnClick when the view is tapped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeIv.setOnClickListener(mCallback1);
        }
        // The children are run on every pass, after the parent's own work, whatever the parent's
        // flags held.
        executeBindingsOn(helper);
        executeBindingsOn(travel);
        executeBindingsOn(reminder);
        executeBindingsOn(drive);
        executeBindingsOn(epidemic);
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
