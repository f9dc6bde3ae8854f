/*
 * Keeps the SMS screen's views in step with the presenter's observable fields. Setters and
 * observable-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, re-reads just the affected fields, re-registers listeners
 * on them, and pushes the values to the views. Bits 0 to 5 belong to the observed local fields,
 * bits 6 and 7 to the two variables, and bit 8 forces everything. Clicks on the send and
 * cancellation views pass through small callback objects back into this class, which forwards them
 * to whatever listener is set at that moment.
 */
package com.raltefen.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltefen.login.BR;
import com.raltefen.login.R;

public class ActivitySmsBindingImpl extends ActivitySmsBinding implements com.raltefen.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots: slot 0 is the root layout, which holds the included
        // back-title layout in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_back_title"},
            new int[] {1},
            new int[] {R.layout.layout_back_title});
        // Views that carry only an id rather than a binding tag are found by id; et_sms_code lands
        // in slot 3 and tv_title in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_sms_code, 3);
        sViewsWithIds.put(R.id.tv_title, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;

    public ActivitySmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 8-slot array, which the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable local fields, ids 0 to 5, which onFieldChange and
        // updateRegistration refer to.
        super(bindingComponent, root, 6
            , (com.raltefen.login.databinding.LayoutBackTitleBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.raltefen.common.widget.VerificationCodeInputView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags are free
        // afterwards.
        this.cancellationTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSend.setTag(null);
        this.tvSendPhone.setTag(null);
        this.tvSmsErrorInfo.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback18 = new com.raltefen.login.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.raltefen.login.generated.callback.OnClickListener(this, 2);
        // Starts with a full rebind, so every view gets its first value and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 instead of OR-ing is enough, because every test in
                // executeBindings includes bit 0x100, so this one bit makes each branch run.
                mDirtyFlags = 0x100L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than presenter and onClick, so callers can tell
        // whether this layout declares that variable.
        if (BR.presenter == variableId) {
            setPresenter((com.raltefen.login.presenter.SmsPresenter) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((com.raltefen.common.base.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.raltefen.login.presenter.SmsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x40 forces every presenter field to be re-read and re-registered; for example,
            // 0x40 & 0x142 is nonzero, so the phone text refreshes.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.raltefen.common.base.ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x80 only reaches the title view's listener (mask 0x180); the send and
            // cancellation views need no rebind because their callbacks read mOnClick at click
            // time.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the nested binding observes the same lifecycle.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) for a known local field mark anything dirty;
        // any other property id is ignored.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 5) {
            return false;
        }
        // local field n (0 titleView, 1 mSendToPhoneText, 2 mIsMsm, 3 mSendText, 4 mSendTextColor,
        // 5 mSendEnable) is dirty flag 1 << n
        synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the flags under the lock, so changes arriving during
            // the pass set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the variables to locals gives the whole pass one consistent presenter and
        // listener, even if a setter runs on another thread.
        com.raltefen.login.presenter.SmsPresenter presenter = mPresenter;
        com.raltefen.common.base.ClickListener onClick = mOnClick;
        java.lang.String presenterMSendToPhoneTextGet = null;
        int presenterMIsMsmViewGONEViewVISIBLE = 0;
        java.lang.String presenterMSendTextGet = null;
        java.lang.Integer presenterMSendTextColorGet = null;
        java.lang.Boolean presenterMSendEnableGet = null;

        // 0x17e covers every bit except titleView (0x1) and onClick (0x80), so a pass triggered
        // only by a new click listener skips all presenter reads.
        if ((dirtyFlags & 0x17eL) != 0) {


                if ((dirtyFlags & 0x142L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> presenterMSendToPhoneText = null;
                        if (presenter != null) {
                            // read presenter.mSendToPhoneText
                            presenterMSendToPhoneText = presenter.mSendToPhoneText;
                        }
                        // Moves the listener for local field 1 onto the current observable; a null
                        // observable (no presenter) just drops the old registration.
                        updateRegistration(1, presenterMSendToPhoneText);
                        if (presenterMSendToPhoneText != null) {
                            presenterMSendToPhoneTextGet = presenterMSendToPhoneText.get();
                        }
                }
                if ((dirtyFlags & 0x144L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> presenterMIsMsm = null;
                        java.lang.Boolean presenterMIsMsmGet = null;
                        if (presenter != null) {
                            // read presenter.mIsMsm
                            presenterMIsMsm = presenter.mIsMsm;
                        }
                        updateRegistration(2, presenterMIsMsm);
                        if (presenterMIsMsm != null) {
                            presenterMIsMsmGet = presenterMIsMsm.get();
                        }
                        // presenter.mIsMsm ? View.GONE : View.VISIBLE
                        presenterMIsMsmViewGONEViewVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(presenterMIsMsmGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
                if ((dirtyFlags & 0x148L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> presenterMSendText = null;
                        if (presenter != null) {
                            // read presenter.mSendText
                            presenterMSendText = presenter.mSendText;
                        }
                        updateRegistration(3, presenterMSendText);
                        if (presenterMSendText != null) {
                            presenterMSendTextGet = presenterMSendText.get();
                        }
                }
                if ((dirtyFlags & 0x150L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> presenterMSendTextColor = null;
                        if (presenter != null) {
                            // read presenter.mSendTextColor
                            presenterMSendTextColor = presenter.mSendTextColor;
                        }
                        updateRegistration(4, presenterMSendTextColor);
                        if (presenterMSendTextColor != null) {
                            presenterMSendTextColorGet = presenterMSendTextColor.get();
                        }
                }
                if ((dirtyFlags & 0x160L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> presenterMSendEnable = null;
                        if (presenter != null) {
                            // read presenter.mSendEnable
                            presenterMSendEnable = presenter.mSendEnable;
                        }
                        updateRegistration(5, presenterMSendEnable);
                        if (presenterMSendEnable != null) {
                            presenterMSendEnableGet = presenterMSendEnable.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.cancellationTv.setOnClickListener(mCallback19);
            // Both click callbacks are attached only on full rebinds (bit 0x100), because the
            // callback objects are final and never change.
            this.tvSend.setOnClickListener(mCallback18);
        }
        // Each update condition repeats its read condition, so a view is written only in passes
        // that fetched its value; for example, dirtyFlags 0x4 (mIsMsm changed) touches only
        // tvSmsErrorInfo.
        if ((dirtyFlags & 0x142L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendPhone, presenterMSendToPhoneTextGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // api target 1

            this.tvSmsErrorInfo.setVisibility(presenterMIsMsmViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSend, presenterMSendTextGet);
        }
        // A null color unboxes to 0, which is fully transparent, so the send text is invisible
        // until mSendTextColor holds a value.
        if ((dirtyFlags & 0x150L) != 0) {
            // api target 1

            this.tvSend.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(presenterMSendTextColorGet));
        }
        // A null mSendEnable unboxes to false, leaving the send view disabled.
        if ((dirtyFlags & 0x160L) != 0) {
            // api target 1

            this.tvSend.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(presenterMSendEnableGet));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.titleView.setOnClick(onClick);
        }
        // Runs the nested binding's pending work inside this pass, after its click listener has
        // been set above.
        executeBindingsOn(titleView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // tv_send (1) and cancellation_tv (2) both go to onClick
        com.raltefen.common.base.ClickListener onClick = mOnClick;
        // With no listener set, clicks are dropped.
        if ((onClick) != (null)) {
            onClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): presenter.mSendToPhoneText
        flag 2 (0x4L): presenter.mIsMsm
        flag 3 (0x8L): presenter.mSendText
        flag 4 (0x10L): presenter.mSendTextColor
        flag 5 (0x20L): presenter.mSendEnable
        flag 6 (0x40L): presenter
        flag 7 (0x80L): onClick
        flag 8 (0x100L): null
    flag mapping end*/
}
