/*
 * Binds the reset-password layout to a ResetPasswordPresenter and a ClickListener, with two-way
 * text binding on both password fields. Setters and observed field changes set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits and clears them. It
 * then re-reads only the presenter fields those bits cover, moves observation to them, and pushes
 * their text into the edit texts. Typing into either edit text runs an inverse listener that
 * writes the text back into the matching presenter ObservableField. Clicks on tvUpdatePassword go
 * through mCallback16 into _internalCallbackOnClick and then to whatever ClickListener is current.
 */
package com.raltefen.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltefen.login.BR;
import com.raltefen.login.R;

/**
 * Implementing the callback Listener lets mCallback16 call back into this object with source id 1.
 */
public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements com.raltefen.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts to map, so mapBindings gets null here.
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 4 to 7 in the array
        // filled by mapBindings. The constructor then casts those slots to the image and text
        // views it passes up.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_welcome, 4);
        sViewsWithIds.put(R.id.tv_password_tip, 5);
        sViewsWithIds.put(R.id.iv_password, 6);
        sViewsWithIds.put(R.id.iv_check_password, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCheckPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the current text of etCheckPassword into presenter.newCheckPassword. mPresenter
        // is read once into a local so the null check and the write use the same reference. If the
        // presenter or its field is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of presenter.newCheckPassword.get()
            //         is presenter.newCheckPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCheckPassword);
            // localize variables for thread safety
            // presenter
            com.raltefen.login.presenter.ResetPasswordPresenter presenter = mPresenter;
            // presenter.newCheckPassword
            androidx.databinding.ObservableField<java.lang.String> presenterNewCheckPasswordGet = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.newCheckPassword.get()
            java.lang.String presenterNewCheckPasswordGetCallbackArg0 = null;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterNewCheckPasswordGet = presenter.newCheckPassword;

                presenterNewCheckPasswordGetCallbackArg0 = callbackArg_0;
                // presenter.newCheckPassword != null
                boolean presenterNewCheckPasswordJavaLangObjectNull = false;

                presenterNewCheckPasswordJavaLangObjectNull = (presenterNewCheckPasswordGet) != (null);
                if (presenterNewCheckPasswordJavaLangObjectNull) {




                    // The set notifies observers. Because this binding watches newCheckPassword in
                    // slot 0, that marks bit 0x1, and the next executeBindings pushes the value
                    // back to etCheckPassword.
                    presenterNewCheckPasswordGet.set(((java.lang.String) (presenterNewCheckPasswordGetCallbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the check-password listener, but for etPassword and presenter.newPassword,
        // which is watched in slot 1 with dirty bit 0x2.
        @Override
        public void onChange() {
            // Inverse of presenter.newPassword.get()
            //         is presenter.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            com.raltefen.login.presenter.ResetPasswordPresenter presenter = mPresenter;
            // presenter.newPassword
            androidx.databinding.ObservableField<java.lang.String> presenterNewPassword = null;
            // presenter.newPassword.get()
            java.lang.String presenterNewPasswordCallbackArg0 = null;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterNewPassword = presenter.newPassword;

                presenterNewPasswordCallbackArg0 = callbackArg_0;
                // presenter.newPassword != null
                boolean presenterNewPasswordJavaLangObjectNull = false;

                presenterNewPasswordJavaLangObjectNull = (presenterNewPassword) != (null);
                if (presenterNewPasswordJavaLangObjectNull) {




                    presenterNewPassword.set(((java.lang.String) (presenterNewPasswordCallbackArg0)));
                }
            }
        }
    };
    // Multiple Dirty Bits
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view into an array of 8 slots. Slots 4 to 7 come from
     * sViewsWithIds, and the constructor below casts slots 0 to 3 to the root layout, two edit
     * texts and a text view.
     */
    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 is newCheckPassword and slot 1 is
        // newPassword, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // don't keep them afterwards.
        this.etCheckPassword.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUpdatePassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.raltefen.login.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to run every branch, which is the only place the text
        // watchers and the click listener get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces the initial -1. The masks
                // 0x15, 0x16 and 0x17 used in executeBindings all contain 0x10, so every branch
                // runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit is a change that executeBindings has not applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for variable ids other than presenter and onClick, so the caller knows this
     * layout lacks that variable. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.raltefen.login.presenter.ResetPasswordPresenter) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((com.raltefen.common.base.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.raltefen.login.presenter.ResetPasswordPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Both 0x15 and 0x16 contain 0x4, so a new presenter causes both password fields to be
            // re-read and re-registered from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.raltefen.common.base.ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // No mask tested in executeBindings includes 0x8. The click path reads mOnClick at
            // click time, so a new listener works without touching any views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result means the change
        // needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterNewCheckPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePresenterNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterNewCheckPassword(androidx.databinding.ObservableField<java.lang.String> PresenterNewCheckPassword, int fieldId) {
        // Only BR._all, which is sent when the whole value is set, marks the field dirty. Other
        // property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterNewPassword(androidx.databinding.ObservableField<java.lang.String> PresenterNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterNewCheckPasswordGet = null;
        com.raltefen.login.presenter.ResetPasswordPresenter presenter = mPresenter;
        com.raltefen.common.base.ClickListener onClick = mOnClick;
        java.lang.String presenterNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterNewPassword = null;
        androidx.databinding.ObservableField<java.lang.String> presenterNewCheckPassword = null;

        // 0x17 covers both fields, the presenter and full invalidation. When only onClick changed
        // (0x8), no presenter data is read.
        if ((dirtyFlags & 0x17L) != 0) {



                // 0x15 covers newCheckPassword, the presenter and full invalidation. For example,
                // after setPresenter the flags are 0x4, and 0x4 & 0x15 = 0x4, so this block runs.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (presenter != null) {
                            // read presenter.newCheckPassword
                            presenterNewCheckPassword = presenter.newCheckPassword;
                        }
                        // Passing null (no presenter) drops observation in slot 0. Passing another
                        // field moves the listener, so the old presenter's field no longer
                        // triggers rebinds.
                        updateRegistration(0, presenterNewCheckPassword);


                        if (presenterNewCheckPassword != null) {
                            // read presenter.newCheckPassword.get()
                            presenterNewCheckPasswordGet = presenterNewCheckPassword.get();
                        }
                }
                // 0x16 covers newPassword, the presenter and full invalidation.
                if ((dirtyFlags & 0x16L) != 0) {
                        if (presenter != null) {
                            // read presenter.newPassword
                            presenterNewPassword = presenter.newPassword;
                        }
                        updateRegistration(1, presenterNewPassword);


                        if (presenterNewPassword != null) {
                            // read presenter.newPassword.get()
                            presenterNewPasswordGet = presenterNewPassword.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // The text is null when the presenter, the field or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCheckPassword, presenterNewCheckPasswordGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Watchers are attached only on full invalidation because the inverse listener objects
            // are created once and never replaced.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCheckPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCheckPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.tvUpdatePassword.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, presenterNewPasswordGet);
        }
    }
    /**
     * Runs on the UI thread when tvUpdatePassword is clicked and forwards the clicked view to the
     * ClickListener current at that moment. If none is set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClick != null
        boolean onClickJavaLangObjectNull = false;
        // onClick
        com.raltefen.common.base.ClickListener onClick = mOnClick;



        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {


            onClick.onClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter.newCheckPassword
        flag 1 (0x2L): presenter.newPassword
        flag 2 (0x4L): presenter
        flag 3 (0x8L): onClick
        flag 4 (0x10L): null
    flag mapping end*/
}
