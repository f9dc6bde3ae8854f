/*
 * Drives the password-setting screen from three observable fields on a SettingPasswordPresenter.
 * The phone text goes to tvSendPhone, the send text to tvRetryGetCode, and the enable flag sets
 * whether tvRetryGetCode is enabled. A field change sets only its own dirty bit, while setting a
 * new presenter or invalidating sets bits that cover all three. executeBindings then re-reads and
 * re-registers only the fields whose bits are set, and pushes those values to the views. The retry
 * view's single click callback forwards to whatever ClickListener is current when the click
 * happens.
 */
package com.raltefen.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltefen.main.BR;
import com.raltefen.main.R;

public class ActivitySettingPasswordBindingImpl extends ActivitySettingPasswordBinding implements com.raltefen.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression get slots 3 to 5; tvSendPhone and
        // tvRetryGetCode take slots 1 and 2.
        sViewsWithIds.put(R.id.toolbar_normal, 3);
        sViewsWithIds.put(R.id.tv_please_input_code, 4);
        sViewsWithIds.put(R.id.vci_code, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;

    /* dirty flags:
        0x1L presenter.mSendToPhoneText
        0x2L presenter.mSendText
        0x4L presenter.mSendEnable
        0x8L presenter
        0x10L onClick
        0x20L invalidate all
    */
    private long mDirtyFlags = -1L;
    public ActivitySettingPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: indices 0, 1 and 2 are the ObservableFields registered through
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 3
            , (com.raltefen.common.widget.NormalToolbarView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.raltefen.common.widget.VerificationCodeInputView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRetryGetCode.setTag(null);
        this.tvSendPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.raltefen.main.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x2f, 0x29, 0x2a, 0x2c) contains 0x20, so this
                // one bit refreshes every view and attaches the listener.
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
            setPresenter((com.raltefen.main.presenter.SettingPasswordPresenter) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((com.raltefen.common.base.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.raltefen.main.presenter.SettingPasswordPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 is part of masks 0x29, 0x2a and 0x2c, so a new presenter re-reads all three
            // fields and moves the registrations onto that presenter's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.raltefen.common.base.ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // 0x10 appears in no mask in executeBindings; the callback reads mOnClick at click
            // time instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateRegistration: 0 is the phone text, 1 the
        // send text and 2 the enable flag.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMSendToPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePresenterMSendText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePresenterMSendEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMSendToPhoneText(androidx.databinding.ObservableField<java.lang.String> PresenterMSendToPhoneText, int fieldId) {
        // ObservableField reports a change of its value as BR._all. Returning true tells the base
        // class to schedule a rebind for the bit just set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMSendText(androidx.databinding.ObservableField<java.lang.String> PresenterMSendText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMSendEnable(androidx.databinding.ObservableField<java.lang.Boolean> PresenterMSendEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        java.lang.String presenterMSendToPhoneTextGet = null;
        java.lang.String presenterMSendTextGet = null;
        com.raltefen.main.presenter.SettingPasswordPresenter presenter = mPresenter;
        com.raltefen.common.base.ClickListener onClick = mOnClick;
        boolean presenterMSendEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> presenterMSendToPhoneText = null;
        androidx.databinding.ObservableField<java.lang.String> presenterMSendText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> presenterMSendEnable = null;

        // 0x2f combines 0x20, 0x8, 0x4, 0x2 and 0x1, so a change to onClick alone (0x10) skips
        // every read.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is invalidate, presenter or phone text. For example, if only mSendToPhoneText
            // fires, the flags are 0x1; 0x1 & 0x29 is nonzero while 0x2a and 0x2c miss, so only
            // tvSendPhone is updated.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (presenter != null) {
                        // read presenter.mSendToPhoneText
                        presenterMSendToPhoneText = presenter.mSendToPhoneText;
                    }
                    // Runs even when the presenter is null; passing null drops the earlier
                    // registration, so the old presenter's field stops triggering rebinds.
                    updateRegistration(0, presenterMSendToPhoneText);


                    if (presenterMSendToPhoneText != null) {
                        // read presenter.mSendToPhoneText.get()
                        presenterMSendToPhoneTextGet = presenterMSendToPhoneText.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (presenter != null) {
                        // read presenter.mSendText
                        presenterMSendText = presenter.mSendText;
                    }
                    updateRegistration(1, presenterMSendText);


                    if (presenterMSendText != null) {
                        // read presenter.mSendText.get()
                        presenterMSendTextGet = presenterMSendText.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (presenter != null) {
                        // read presenter.mSendEnable
                        presenterMSendEnable = presenter.mSendEnable;
                    }
                    updateRegistration(2, presenterMSendEnable);


                    // If the field is missing, the flag stays false; safeUnbox also turns a null
                    // Boolean into false. Either way the retry view is disabled.
                    if (presenterMSendEnable != null) {
                        // read presenter.mSendEnable.get()
                        presenterMSendEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(presenterMSendEnable.get());
                    }
            }
        }
        // Uses the same mask as the read above, so the value applied was just computed and is
        // never a stale default.
        if ((dirtyFlags & 0x2cL) != 0) {
            this.tvRetryGetCode.setEnabled(presenterMSendEnableGet);
        }
        // The click listener is attached only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.tvRetryGetCode.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRetryGetCode, presenterMSendTextGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendPhone, presenterMSendToPhoneTextGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClick != null
        boolean onClickJavaLangObjectNull = false;
        // onClick
        com.raltefen.common.base.ClickListener onClick = mOnClick;



        // Checked against the local copy, so a concurrent setOnClick(null) cannot cause a failure
        // between the check and the call.
        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {




            onClick.onClick(callbackArg_0);
        }
    }
}
