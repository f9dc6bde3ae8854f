/*
 * Keeps the password-login views in step with a LoginPresenter. Four observable strings on the
 * presenter drive the phone and password text and the visibility of two error labels, and typing
 * in the phone or password field writes back into the presenter. Each change sets bits in
 * mDirtyFlags through setPresenter, setOnClick, onFieldChange or invalidateAll, and
 * executeBindings later takes those bits under the lock and updates only the views they cover.
 * Five click callbacks, each holding a source id, route every click through
 * _internalCallbackOnClick to the current ClickListener. The constructor must end with
 * invalidateAll, because only that full-rebind bit attaches the text watchers and click listeners.
 */
package com.raltefen.login.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.base.ClickListener;
import com.raltefen.login.BR;
import com.raltefen.login.R;
import com.raltefen.login.generated.callback.OnClickListener;
import com.raltefen.login.presenter.LoginPresenter;
import com.raltefen.login.widget.SpaceEditText;

public class FragmentPasswordLoginBindingImpl extends FragmentPasswordLoginBinding implements com.raltefen.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills a 14-slot array. These four views are found by ID and land in slots 10
        // to 13, which the constructor reads back for layoutTitle, tvWelcome, view and pView.
        sViewsWithIds.put(R.id.layout_title, 10);
        sViewsWithIds.put(R.id.tv_welcome, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.p_view, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Label in slot 2 that has no public field; its visibility follows mAccountErrorText.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Label in slot 6; its visibility follows mPasswordErrorText.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    private OnClickListener mCallback11;
    /**
     * Each callback wraps this binding with a source id for _internalCallbackOnClick: mCallback8
     * is id 1 (eyePasswordIv), mCallback9 is 2 (tvPasswordForget), mCallback10 is 3 (tvLogin),
     * mCallback11 is 4 (ivWechatLogin) and mCallback12 is 5 (tvGoSms).
     */
    private OnClickListener mCallback8;
    private OnClickListener mCallback12;
    private OnClickListener mCallback10;
    private OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Invoked by the watcher on etPassword after each text change; it copies the text into
        // mPresenter.mPassword and stores nothing while the presenter or that field is null. The
        // set raises a change notification, so bit 0x1 gets marked for a later rebind.
        @Override
        public void onChange() {
            // Inverse of mPresenter.mPassword.get()
            //         is mPresenter.mPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // mPresenter.mPassword
            androidx.databinding.ObservableField<java.lang.String> mPresenterMPassword = null;
            // mPresenter
            com.raltefen.login.presenter.LoginPresenter mPresenter = FragmentPasswordLoginBindingImpl.this.mPresenter;
            // mPresenter != null
            boolean mPresenterJavaLangObjectNull = false;
            // mPresenter.mPassword != null
            boolean mPresenterMPasswordJavaLangObjectNull = false;

            mPresenterJavaLangObjectNull = (mPresenter) != (null);
            if (mPresenterJavaLangObjectNull) {

                mPresenterMPasswordJavaLangObjectNull = ((mPresenter.mPassword) != (null));
                if (mPresenterMPasswordJavaLangObjectNull) {

                    mPresenterMPassword = mPresenter.mPassword;

                    mPresenterMPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the password listener, but it copies etPhone's text into mPresenter.mPhone,
        // whose notification marks bit 0x4.
        @Override
        public void onChange() {
            // Inverse of mPresenter.mPhone.get()
            //         is mPresenter.mPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // mPresenter
            com.raltefen.login.presenter.LoginPresenter mPresenter = FragmentPasswordLoginBindingImpl.this.mPresenter;
            // mPresenter.mPhone != null
            boolean mPresenterMPhoneJavaLangObjectNull = false;
            // mPresenter.mPhone
            androidx.databinding.ObservableField<java.lang.String> mPresenterMPhone = null;
            // mPresenter != null
            boolean mPresenterJavaLangObjectNull = false;

            mPresenterJavaLangObjectNull = (mPresenter) != (null);
            if (mPresenterJavaLangObjectNull) {

                mPresenterMPhoneJavaLangObjectNull = ((mPresenter.mPhone) != (null));
                if (mPresenterMPhoneJavaLangObjectNull) {

                    mPresenterMPhone = mPresenter.mPhone;

                    mPresenterMPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills the 14-slot array that the private
     * constructor unpacks.
     */
    public FragmentPasswordLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of tracked observables, which matches local field ids 0 to 3 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (AppCompatEditText) bindings[3]
            , (SpaceEditText) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[8]
            , (View) bindings[10]
            , (View) bindings[13]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[11]
            , (View) bindings[12]
            );
        // initialize fields
        this.etPassword.setTag(null);
        // mapBindings has already used these tags to place the views in their slots, so they are
        // cleared here.
        this.etPhone.setTag(null);
        this.eyePasswordIv.setTag(null);
        this.ivWechatLogin.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvGoSms.setTag(null);
        this.tvLogin.setTag(null);
        this.tvPasswordForget.setTag(null);
        // set the root tag
        this.setRootTag(root);
        // listeners
        mCallback11 = new com.raltefen.login.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.raltefen.login.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.raltefen.login.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.raltefen.login.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.raltefen.login.generated.callback.OnClickListener(this, 2);
        // Invalidate through a looper, to batch updates to optimize
        // performance from multiple observables
        invalidateAll();
    }

    /**
     * This overwrites the flags instead of ORing them, because 0x40 alone reaches every branch of
     * executeBindings: each of the masks 0x51, 0x52, 0x54 and 0x58 contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit waits for executeBindings, which zeroes mDirtyFlags as its first
     * step.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids. It returns false for an id this layout does not declare, so
     * the caller can tell the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.raltefen.login.presenter.LoginPresenter) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((com.raltefen.common.base.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every field mask, so the next pass re-reads all four presenter fields and
     * moves their observers to the new presenter.
     */
    public void setPresenter(@Nullable com.raltefen.login.presenter.LoginPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in none of the masks that executeBindings tests, so no view is touched. The
     * callbacks read mOnClick at click time, so a new listener takes effect at once.
     */
    public void setOnClick(@Nullable com.raltefen.common.base.ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies. localFieldId is the slot given to
     * updateRegistration: 0 for password, 1 for account error, 2 for phone, 3 for password error.
     * Returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMPassword(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangePresenterMAccountErrorText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangePresenterMPhone(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangePresenterMPasswordErrorText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, marks the field dirty; ObservableField.set sends that
     * id, and any other property id is ignored.
     */
    private boolean onChangePresenterMPassword(androidx.databinding.ObservableField<java.lang.String> PresenterMPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMAccountErrorText(androidx.databinding.ObservableField<java.lang.String> PresenterMAccountErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMPhone(androidx.databinding.ObservableField<java.lang.String> PresenterMPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMPasswordErrorText(androidx.databinding.ObservableField<java.lang.String> PresenterMPasswordErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the flags in one locked step. A change that arrives during the pass
     * therefore sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String presenterMPasswordGet = null;
        String presenterMPhoneGet = null;
        // Copying the fields to locals lets the whole pass work against a single presenter even if
        // setPresenter runs meanwhile.
        LoginPresenter Presenter = mPresenter;
        int presenterMAccountErrorTextVisibility = 0;
        int presenterMPasswordErrorTextVisibility = 0;
        boolean presenterMAccountErrorTextNotEmpty = false;
        boolean presenterMPasswordErrorTextNotEmpty = false;
        String presenterMAccountErrorTextGet = null;
        String presenterMPasswordErrorTextGet = null;
        ClickListener OnClick = mOnClick;
        ObservableField<String> presenterMPassword = null;
        ObservableField<String> presenterMPhone = null;
        ObservableField<String> presenterMAccountErrorText = null;
        ObservableField<String> presenterMPasswordErrorText = null;

        // 0x5f covers the four field bits, the presenter bit 0x10 and the full-rebind bit 0x40; a
        // pass triggered only by bit 0x20 skips every read.
        if ((dirtyFlags & 0x5fL) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {

                if (Presenter != null) {
                    // read Presenter.mPassword
                    presenterMPassword = Presenter.mPassword;
                }
                // Moves the slot-0 observer to the current field, or drops it when the field is
                // null, so later sets reach onFieldChange.
                updateRegistration(0, presenterMPassword);

                // The value stays null when the presenter or the field is missing, and the later
                // setText then writes empty text.
                if (presenterMPassword != null) {
                    // read Presenter.mPassword.get()
                    presenterMPasswordGet = presenterMPassword.get();
                }
            }

            // Example: after setPresenter, dirtyFlags is 0x10, and 0x10 & 0x52 is nonzero, so the
            // account error text is read. Null or "" gives GONE, and any other text gives VISIBLE.
            if ((dirtyFlags & 0x52L) != 0) {

                if (Presenter != null) {
                    // read Presenter.mAccountErrorText
                    presenterMAccountErrorText = Presenter.mAccountErrorText;
                }
                updateRegistration(1, presenterMAccountErrorText);

                if (presenterMAccountErrorText != null) {
                    // read Presenter.mAccountErrorText.get()
                    presenterMAccountErrorTextGet = presenterMAccountErrorText.get();
                }

                // read !TextUtils.isEmpty(Presenter.mAccountErrorText.get())
                presenterMAccountErrorTextNotEmpty = !TextUtils.isEmpty(presenterMAccountErrorTextGet);
                if ((dirtyFlags & 0x52L) != 0) {
                    if (presenterMAccountErrorTextNotEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read TextUtils.isEmpty(Presenter.mAccountErrorText.get()) ? View.GONE : View.VISIBLE
                presenterMAccountErrorTextVisibility = presenterMAccountErrorTextNotEmpty ? View.VISIBLE : View.GONE;
            }

            // Runs on bit 0x4, presenter or full rebind, and re-registers slot 2 on the current
            // mPhone.
            if ((dirtyFlags & 0x54L) != 0) {

                if (Presenter != null) {
                    // read Presenter.mPhone
                    presenterMPhone = Presenter.mPhone;
                }
                updateRegistration(2, presenterMPhone);

                if (presenterMPhone != null) {
                    // read Presenter.mPhone.get()
                    presenterMPhoneGet = presenterMPhone.get();
                }
            }

            // Same emptiness-to-visibility rule as the account error, applied to
            // mPasswordErrorText in slot 3.
            if ((dirtyFlags & 0x58L) != 0) {

                if (Presenter != null) {
                    // read Presenter.mPasswordErrorText
                    presenterMPasswordErrorText = Presenter.mPasswordErrorText;
                }
                updateRegistration(3, presenterMPasswordErrorText);

                if (presenterMPasswordErrorText != null) {
                    // read Presenter.mPasswordErrorText.get()
                    presenterMPasswordErrorTextGet = presenterMPasswordErrorText.get();
                }

                // read !TextUtils.isEmpty(Presenter.mPasswordErrorText.get())
                presenterMPasswordErrorTextNotEmpty = !TextUtils.isEmpty(presenterMPasswordErrorTextGet);
                if ((dirtyFlags & 0x58L) != 0) {
                    if (presenterMPasswordErrorTextNotEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read TextUtils.isEmpty(Presenter.mPasswordErrorText.get()) ? View.GONE : View.VISIBLE
                presenterMPasswordErrorTextVisibility = presenterMPasswordErrorTextNotEmpty ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x51L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its contents already
            // match. Writing back text the user just typed therefore does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, presenterMPasswordGet);
        }
        // Watchers and click listeners are attached only on the full-rebind pass after
        // construction. They need no re-attaching when the presenter or listener changes, because
        // they read mPresenter and mOnClick when an event fires.
        if ((dirtyFlags & 0x40L) != 0) {

            // The final argument is the inverse listener, which the watcher calls after each
            // change to feed the text back to the presenter.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.eyePasswordIv.setOnClickListener(mCallback8);
            this.ivWechatLogin.setOnClickListener(mCallback11);
            this.tvGoSms.setOnClickListener(mCallback12);
            this.tvLogin.setOnClickListener(mCallback10);
            this.tvPasswordForget.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, presenterMPhoneGet);
        }
        // Shows the account error label only while mAccountErrorText holds non-empty text.
        if ((dirtyFlags & 0x52L) != 0) {

            this.mboundView2.setVisibility(presenterMAccountErrorTextVisibility);
        }
        // Shows the password error label only while mPasswordErrorText holds non-empty text.
        if ((dirtyFlags & 0x58L) != 0) {

            this.mboundView6.setVisibility(presenterMPasswordErrorTextVisibility);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback received in the constructor. Every case forwards the
        // clicked view to the same ClickListener, so the listener tells the views apart by that
        // view. A click while mOnClick is null is dropped.
        switch(sourceId) {
            // Id 1 comes from eyePasswordIv.
            case 1: {
                // localize variables for thread safety
                // OnClick != null
                boolean OnClickJavaLangObjectNull = false;
                // OnClick
                com.raltefen.common.base.ClickListener OnClick = mOnClick;



                OnClickJavaLangObjectNull = (OnClick) != (null);
                if (OnClickJavaLangObjectNull) {
                    OnClick.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from ivWechatLogin.
            case 4: {
                // localize variables for thread safety
                // OnClick != null
                boolean OnClickJavaLangObjectNull = false;
                // OnClick
                com.raltefen.common.base.ClickListener OnClick = mOnClick;



                OnClickJavaLangObjectNull = (OnClick) != (null);
                if (OnClickJavaLangObjectNull) {
                    OnClick.onClick(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from tvGoSms.
            case 5: {
                // localize variables for thread safety
                // OnClick != null
                boolean OnClickJavaLangObjectNull = false;
                // OnClick
                com.raltefen.common.base.ClickListener OnClick = mOnClick;



                OnClickJavaLangObjectNull = (OnClick) != (null);
                if (OnClickJavaLangObjectNull) {
                    OnClick.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from tvLogin.
            case 3: {
                // localize variables for thread safety
                // OnClick != null
                boolean OnClickJavaLangObjectNull = false;
                // OnClick
                com.raltefen.common.base.ClickListener OnClick = mOnClick;



                OnClickJavaLangObjectNull = (OnClick) != (null);
                if (OnClickJavaLangObjectNull) {
                    OnClick.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from tvPasswordForget.
            case 2: {
                // localize variables for thread safety
                // OnClick != null
                boolean OnClickJavaLangObjectNull = false;
                // OnClick
                com.raltefen.common.base.ClickListener OnClick = mOnClick;



                OnClickJavaLangObjectNull = (OnClick) != (null);
                if (OnClickJavaLangObjectNull) {
                    OnClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter.mPassword
        flag 1 (0x2L): Presenter.mAccountErrorText
        flag 2 (0x4L): Presenter.mPhone
        flag 3 (0x8L): Presenter.mPasswordErrorText
        flag 4 (0x10L): presenter
        flag 5 (0x20L): OnClick
        flag 6 (0x40L): full rebind (text watchers and click listeners)
        flag 7 (0x80L): TextUtils.isEmpty(Presenter.mPasswordErrorText.get()) is true
        flag 8 (0x100L): TextUtils.isEmpty(Presenter.mPasswordErrorText.get()) is false
        flag 9 (0x200L): TextUtils.isEmpty(Presenter.mAccountErrorText.get()) is true
        flag 10 (0x400L): TextUtils.isEmpty(Presenter.mAccountErrorText.get()) is false
    flag mapping end*/
}
