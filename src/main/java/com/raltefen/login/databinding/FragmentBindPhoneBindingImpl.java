/*
 * Links the bind-phone fragment's phone field both ways with the presenter's mPhone, and drives
 * the send button from mSendText and mSendEnable. Variable setters and field-change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings snapshots the bits, re-reads and
 * re-registers only the affected observables, and writes the views. Typing in the phone field goes
 * the other way, through an inverse listener that copies the text into presenter.mPhone, and send
 * clicks are forwarded to the listener held at click time.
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

public class FragmentBindPhoneBindingImpl extends FragmentBindPhoneBinding implements com.raltefen.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the code input (slot 3) and welcome text (slot 4) are found by id; slots 1 and 2
        // are tagged views and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_sms_code, 3);
        sViewsWithIds.put(R.id.tv_welcome, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback14;

    public FragmentBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local fields, ids 0 to 2, matching the bounds check in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.raltefen.common.widget.VerificationCodeInputView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.raltefen.login.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, since every branch in executeBindings tests a mask that
                // contains it.
                mDirtyFlags = 0x20L;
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
        if (BR.presenter == variableId) {
            setPresenter((com.raltefen.login.presenter.BindPhonePresenter) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((com.raltefen.common.base.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.raltefen.login.presenter.BindPhonePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is part of each read mask (0x29, 0x2a, 0x2c), so a new presenter re-reads
            // all three fields and moves the listeners onto its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.raltefen.common.base.ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // No branch in executeBindings tests 0x10; the click callback reads mOnClick whenever
            // a click arrives, so the new listener applies without touching any view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        // local field n (0 presenter.mPhone, 1 presenter.mSendText, 2 presenter.mSendEnable) is
        // dirty flag 1 << n
        synchronized(this) {
                // For example, a change in mSendEnable (local field 2) sets 0x4, and the next pass
                // runs only the mSendEnable read and the setEnabled call.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and resets the flags under the lock, so changes arriving mid-pass
            // set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltefen.login.presenter.BindPhonePresenter presenter = mPresenter;
        java.lang.String presenterMPhoneGet = null;
        java.lang.String presenterMSendTextGet = null;
        java.lang.Boolean presenterMSendEnableGet = null;

        // 0x2f is every bit except onClick (0x10), so a listener-only change reads nothing from
        // the presenter.
        if ((dirtyFlags & 0x2fL) != 0) {


                if ((dirtyFlags & 0x29L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> presenterMPhone = null;
                        if (presenter != null) {
                            // read presenter.mPhone
                            presenterMPhone = presenter.mPhone;
                        }
                        // Attaches the change listener for local field 0 to the current mPhone,
                        // replacing any earlier one; null clears it.
                        updateRegistration(0, presenterMPhone);
                        if (presenterMPhone != null) {
                            presenterMPhoneGet = presenterMPhone.get();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> presenterMSendText = null;
                        if (presenter != null) {
                            // read presenter.mSendText
                            presenterMSendText = presenter.mSendText;
                        }
                        updateRegistration(1, presenterMSendText);
                        if (presenterMSendText != null) {
                            presenterMSendTextGet = presenterMSendText.get();
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> presenterMSendEnable = null;
                        if (presenter != null) {
                            // read presenter.mSendEnable
                            presenterMSendEnable = presenter.mSendEnable;
                        }
                        updateRegistration(2, presenterMSendEnable);
                        if (presenterMSendEnable != null) {
                            presenterMSendEnableGet = presenterMSendEnable.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, presenterMPhoneGet);
        }
        // Done only on a full rebind, because the text watcher and click listener are fixed
        // objects attached once; the watcher reports each edit to etPhoneandroidTextAttrChanged.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.tvSend.setOnClickListener(mCallback14);
        }
        // The send text follows mSendText; a null value or a missing presenter passes null to
        // setText.
        if ((dirtyFlags & 0x2aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSend, presenterMSendTextGet);
        }
        // A null mSendEnable, as when there is no presenter, unboxes to false and disables the
        // send view.
        if ((dirtyFlags & 0x2cL) != 0) {
            // api target 1

            this.tvSend.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(presenterMSendEnableGet));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClick
        com.raltefen.common.base.ClickListener onClick = mOnClick;
        // onClick != null
        if ((onClick) != (null)) {
            // onClick.onClick(callbackArg_0)
            onClick.onClick(callbackArg_0);
        }
    }

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of etPhone and writes the text back; if the presenter or its mPhone is
        // null, the edit is not stored. The write fires mPhone's change callback, which sets bit
        // 0x1 and schedules a pass that hands the same text back to TextViewBindingAdapter.setText
        // for etPhone.
        @Override
        public void onChange() {
            // Inverse of presenter.mPhone.get()
            //         is presenter.mPhone.set((java.lang.String) callbackArg_0)
            java.lang.String presenterMPhoneGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            com.raltefen.login.presenter.BindPhonePresenter presenter = mPresenter;
            if ((presenter) != (null) && (presenter.mPhone) != (null)) {
                presenter.mPhone.set(((java.lang.String) (presenterMPhoneGet)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.mPhone
        flag 1 (0x2L): presenter.mSendText
        flag 2 (0x4L): presenter.mSendEnable
        flag 3 (0x8L): presenter
        flag 4 (0x10L): onClick
        flag 5 (0x20L): null
    flag mapping end*/
}
