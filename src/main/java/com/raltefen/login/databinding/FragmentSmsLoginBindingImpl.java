/*
 * Connects the SMS login layout to an SmsLoginPresenter and a ClickListener using the androidx
 * data binding library. Setters and observable-field callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and pushes just the affected presenter
 * values into the views. The phone edit text is two-way: its text watcher writes edits back into
 * presenter.mPhone, and changes to mPhone flow back through the same dirty-bit path. Four click
 * listeners are created once in the constructor, and each click goes through
 * _internalCallbackOnClick to whatever onClick listener is set at the moment of the click.
 */
package com.raltefen.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.raltefen.login.BR;
import com.raltefen.login.R;

public class FragmentSmsLoginBindingImpl extends FragmentSmsLoginBinding implements com.raltefen.login.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 18 of the bindings array, while slots 0 to 8 hold views
        // found by their binding tags; both ranges must fit inside the array size of 19 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_title, 9);
        sViewsWithIds.put(R.id.tv_welcome, 10);
        sViewsWithIds.put(R.id.tv_slogan, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.iv_account, 13);
        sViewsWithIds.put(R.id.tv_area_code, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.iv_sms_code, 16);
        sViewsWithIds.put(R.id.et_sms_code, 17);
        sViewsWithIds.put(R.id.tv_sms_error_info, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // The text watcher on etPhone calls this after each edit; it reads the current text and
        // stores it in presenter.mPhone, and does nothing when the presenter or its mPhone field
        // is null. mPresenter is copied into a local first, so a concurrent setPresenter cannot
        // swap it between the null check and the use.
        @Override
        public void onChange() {
            // Inverse of presenter.mPhone.get()
            //         is presenter.mPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            com.raltefen.login.presenter.SmsLoginPresenter presenter = mPresenter;
            // presenter.mPhone.get() != null
            boolean presenterMPhoneJavaLangObjectNull = false;
            // presenter.mPhone
            androidx.databinding.ObservableField<java.lang.String> presenterMPhone = null;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterMPhone = presenter.mPhone;

                presenterMPhoneJavaLangObjectNull = (presenterMPhone) != (null);
                if (presenterMPhoneJavaLangObjectNull) {




                    // Setting mPhone fires its observable callback, which raises bit 0x10, and the
                    // next pass calls setText on etPhone; the library's setText adapter leaves the
                    // view alone when the text already matches, and that ends the round trip.
                    presenterMPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSmsLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the total number of bound views, slots 0 to 18, covering both the tagged views and
        // the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSmsLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, 0 to 5, used by updateRegistration and
        // onFieldChange; each array index here must match the slot where mapBindings placed that
        // view.
        super(bindingComponent, root, 6
            , (com.raltefen.login.widget.SpaceEditText) bindings[2]
            , (com.raltefen.common.widget.VerificationCodeInputView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[12]
            );
        // Clears the binding tags on the tagged views once they are located, so the view tag is
        // free again.
        this.etPhone.setTag(null);
        this.ivWechatLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.phoneClay.setTag(null);
        this.tvLogin.setTag(null);
        this.tvSend.setTag(null);
        this.tvSendPhone.setTag(null);
        this.tvToPassword.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.raltefen.login.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.raltefen.login.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.raltefen.login.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.raltefen.login.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with the single full-rebind bit 0x100, which every
                // mask in executeBindings includes, so the next pass rewrites each bound view and
                // reattaches the listeners and the text watcher.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a field change that has not
            // been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than presenter or onClick, so the caller can tell that
        // the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.raltefen.login.presenter.SmsLoginPresenter) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((com.raltefen.common.base.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.raltefen.login.presenter.SmsLoginPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x40 is in every presenter-dependent mask, so a new presenter causes all six
            // fields to be reread and moves the observable registrations from the old presenter's
            // fields to the new ones.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        // The library schedules the rebind instead of running it here, so several setters called
        // in a row are handled by one pass.
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.raltefen.common.base.ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x80 is in none of the masks in executeBindings: the four click callbacks read
            // mOnClick when a click happens, so a new listener takes effect without any view being
            // rebound.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, 0 to 5; returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMSendToPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePresenterMSendText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePresenterMSendTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangePresenterIsSendCode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePresenterMPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePresenterMSendEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }
    private boolean onChangePresenterMSendToPhoneText(androidx.databinding.ObservableField<java.lang.String> PresenterMSendToPhoneText, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks bit 0x1; any other
        // field id is ignored and returns false.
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
    private boolean onChangePresenterMSendTextColor(androidx.databinding.ObservableField<java.lang.Integer> PresenterMSendTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsSendCode(androidx.databinding.ObservableField<java.lang.Boolean> PresenterIsSendCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives setText on etPhone, including after edits that the inverse listener wrote
     * back.
     */
    private boolean onChangePresenterMPhone(androidx.databinding.ObservableField<java.lang.String> PresenterMPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMSendEnable(androidx.databinding.ObservableField<java.lang.Boolean> PresenterMSendEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int safeUnboxPresenterIsSendCodeGetValueViewVisibility = 0;
        boolean presenterIsSendCodeGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxPresenterMSendTextColorGetValue = 0;
        java.lang.String presenterMSendToPhoneTextGet = null;
        java.lang.String presenterMSendTextGet = null;
        // presenter.mSendEnable.get()
        java.lang.Boolean presenterMSendEnableGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterMSendEnableGetValue = false;
        // presenter
        com.raltefen.login.presenter.SmsLoginPresenter presenter = mPresenter;
        // presenter.mSendToPhoneText
        androidx.databinding.ObservableField<java.lang.String> presenterMSendToPhoneText1 = null;
        // presenter.mSendText
        androidx.databinding.ObservableField<java.lang.String> presenterMSendText1 = null;
        // presenter.mSendTextColor.get()
        java.lang.Integer presenterMSendTextColorGet = null;
        // presenter.mSendTextColor
        androidx.databinding.ObservableField<java.lang.Integer> presenterMSendTextColor1 = null;
        // presenter.isSendCode.get()
        java.lang.Boolean presenterIsSendCodeGet = null;
        // presenter.isSendCode
        androidx.databinding.ObservableField<java.lang.Boolean> presenterIsSendCode1 = null;
        int ViewVISIBLEViewGONE = 0;
        // presenter.mPhone.get()
        java.lang.String presenterMPhoneGet1 = null;
        // presenter.mPhone
        androidx.databinding.ObservableField<java.lang.String> presenterMPhone1 = null;
        // presenter.mSendEnable
        androidx.databinding.ObservableField<java.lang.Boolean> presenterMSendEnable1 = null;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // onClick
        com.raltefen.common.base.ClickListener onClick = mOnClick;

        // 0x17f covers bits 0 to 6 plus the full-rebind bit 0x100; only onClick's bit 0x80 is left
        // out, because no view value depends on it.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Each block's mask is its own field bit plus 0x40 for the presenter and 0x100 for a
            // full rebind; for example, 0x141 is 0x100 + 0x40 + 0x1 for mSendToPhoneText.
            if ((dirtyFlags & 0x141L) != 0) {
                    // read presenter != null
                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {
                        // read presenter.mSendToPhoneText
                        presenterMSendToPhoneText1 = presenter.mSendToPhoneText;
                    }
                    // Registering under slot 0 makes later set calls on this field reach
                    // onFieldChange; passing null when there is no presenter drops any earlier
                    // registration for that slot.
                    updateRegistration(0, presenterMSendToPhoneText1);


                    if (presenterMSendToPhoneText1 != null) {
                        // read presenter.mSendToPhoneText.get()
                        presenterMSendToPhoneTextGet = presenterMSendToPhoneText1.get();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    // read presenter != null
                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {
                        // read presenter.mSendText
                        presenterMSendText1 = presenter.mSendText;
                    }
                    updateRegistration(1, presenterMSendText1);


                    if (presenterMSendText1 != null) {
                        // read presenter.mSendText.get()
                        presenterMSendTextGet = presenterMSendText1.get();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    // read presenter != null
                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {
                        // read presenter.mSendTextColor
                        presenterMSendTextColor1 = presenter.mSendTextColor;
                    }
                    updateRegistration(2, presenterMSendTextColor1);


                    // safeUnbox turns a null color into 0, so a missing presenter or value sets
                    // text color 0, which in ARGB is fully transparent.
                    if (presenterMSendTextColor1 != null) {
                        // read presenter.mSendTextColor.get()
                        presenterMSendTextColorGet = presenterMSendTextColor1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.mSendTextColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxPresenterMSendTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(presenterMSendTextColorGet);
            }
            // One flag drives two views in opposite ways. True gives mboundView6 VISIBLE and
            // phoneClay GONE. False gives the reverse, and this includes a null presenter or a
            // null value, which unboxes to false.
            if ((dirtyFlags & 0x148L) != 0) {

                    // read presenter != null
                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {
                        // read presenter.isSendCode
                        presenterIsSendCode1 = presenter.isSendCode;
                    }
                    updateRegistration(3, presenterIsSendCode1);


                    if (presenterIsSendCode1 != null) {
                        // read presenter.isSendCode.get()
                        presenterIsSendCodeGet = presenterIsSendCode1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.isSendCode.get())
                    presenterIsSendCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(presenterIsSendCodeGet);

                if((dirtyFlags & 0x148L) != 0) {
                    if(presenterIsSendCodeGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.isSendCode.get()) ? View.VISIBLE : View.GONE
                    ViewVISIBLEViewGONE = ((presenterIsSendCodeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.isSendCode.get()) ? View.GONE : View.VISIBLE
                    safeUnboxPresenterIsSendCodeGetValueViewVisibility = ((presenterIsSendCodeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    // read presenter != null
                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {
                        // read presenter.mPhone
                        presenterMPhone1 = presenter.mPhone;
                    }
                    updateRegistration(4, presenterMPhone1);


                    if (presenterMPhone1 != null) {
                        // read presenter.mPhone.get()
                        presenterMPhoneGet1 = presenterMPhone1.get();
                    }
            }
            // A null mSendEnable unboxes to false, so tvSend stays disabled until the presenter
            // supplies true.
            if ((dirtyFlags & 0x160L) != 0) {

                    // read presenter != null
                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {
                        // read presenter.mSendEnable
                        presenterMSendEnable1 = presenter.mSendEnable;
                    }
                    updateRegistration(5, presenterMSendEnable1);


                    if (presenterMSendEnable1 != null) {
                        // read presenter.mSendEnable.get()
                        presenterMSendEnableGet = presenterMSendEnable1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.mSendEnable.get())
                    androidxDatabindingViewDataBindingSafeUnboxPresenterMSendEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(presenterMSendEnableGet);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x150L) != 0) {

            // Reached when mPhone changes, when the presenter changes, or on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, presenterMPhoneGet1);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only on a full rebind; the watcher calls etPhoneandroidTextAttrChanged after
            // each text change, and the before, on and after hooks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            // The click listener objects never change, so they are attached once here rather than
            // each time onClick changes.
            this.ivWechatLogin.setOnClickListener(mCallback6);
            this.tvLogin.setOnClickListener(mCallback4);
            this.tvSend.setOnClickListener(mCallback7);
            this.tvToPassword.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            this.mboundView6.setVisibility(ViewVISIBLEViewGONE);
            this.phoneClay.setVisibility(safeUnboxPresenterIsSendCodeGetValueViewVisibility);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            this.tvSend.setEnabled(androidxDatabindingViewDataBindingSafeUnboxPresenterMSendEnableGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // The text, color and enabled state of tvSend come from three separate fields, each
            // with its own bit, so one can change without the others being rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSend, presenterMSendTextGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            this.tvSend.setTextColor(androidxDatabindingViewDataBindingSafeUnboxPresenterMSendTextColorGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendPhone, presenterMSendToPhoneTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with in the constructor. Every case forwards
        // the clicked view to the current onClick. An id with no case, or a null onClick, does
        // nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // onClick != null
                boolean onClickJavaLangObjectNull1 = false;
                // onClick
                com.raltefen.common.base.ClickListener onClick1 = mOnClick;


                onClickJavaLangObjectNull1 = (onClick1) != (null);
                if (onClickJavaLangObjectNull1) {
                    onClick1.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // onClick != null
                boolean onClickJavaLangObjectNull1 = false;
                // onClick
                com.raltefen.common.base.ClickListener onClick1 = mOnClick;


                onClickJavaLangObjectNull1 = (onClick1) != (null);
                if (onClickJavaLangObjectNull1) {
                    onClick1.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // onClick != null
                boolean onClickJavaLangObjectNull1 = false;
                // onClick
                com.raltefen.common.base.ClickListener onClick1 = mOnClick;


                onClickJavaLangObjectNull1 = (onClick1) != (null);
                if (onClickJavaLangObjectNull1) {
                    onClick1.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onClick != null
                boolean onClickJavaLangObjectNull1 = false;
                // onClick
                com.raltefen.common.base.ClickListener onClick1 = mOnClick;


                onClickJavaLangObjectNull1 = (onClick1) != (null);
                if (onClickJavaLangObjectNull1) {
                    onClick1.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.mSendToPhoneText
        flag 1 (0x2L): presenter.mSendText
        flag 2 (0x4L): presenter.mSendTextColor
        flag 3 (0x8L): presenter.isSendCode
        flag 4 (0x10L): presenter.mPhone
        flag 5 (0x20L): presenter.mSendEnable
        flag 6 (0x40L): presenter
        flag 7 (0x80L): onClick
        flag 8 (0x100L): null
        flag 9 (0x200L): presenter.isSendCode.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): presenter.isSendCode.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): presenter.isSendCode.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): presenter.isSendCode.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
