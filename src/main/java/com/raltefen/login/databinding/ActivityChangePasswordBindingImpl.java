/*
 * Keeps the two password EditTexts in step with the presenter's newPassword and newCheckPassword
 * observable fields in both directions, and routes the three clickable views and the title bar to
 * one ClickListener. Changes are recorded as bits in mDirtyFlags under a lock. requestRebind later
 * runs executeBindings, which snapshots and clears the bits and updates only the views whose bits
 * are set. Typing flows back into the fields through two InverseBindingListeners, and field
 * changes come back through onFieldChange.
 */
package com.raltefen.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltefen.login.BR;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding implements com.raltefen.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes layout_back_title, whose binding lands in slot 6 of the
        // 11-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title"},
            new int[] {6},
            new int[] {com.raltefen.login.R.layout.layout_back_title});
        // Views that have ids but no expressions are mapped to slots 7 to 10, so the constructor
        // can pass tvWelcome, tvPasswordTip, view and view1 to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raltefen.login.R.id.tv_welcome, 7);
        sViewsWithIds.put(com.raltefen.login.R.id.tv_password_tip, 8);
        sViewsWithIds.put(com.raltefen.login.R.id.view, 9);
        sViewsWithIds.put(com.raltefen.login.R.id.view1, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * executeBindings attaches mCallback1, mCallback2 and mCallback3 to eyePasswordIv,
     * eyeCheckPasswordIv and tvUpdatePassword in that order; a click comes back through
     * _internalCallbackOnClick with the callback's id.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array from the inflated root, using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 is the title binding, 1 is
        // newCheckPassword, 2 is newPassword. Slot order differs from parameter order; for example
        // slot 3 is etCheckPassword and slot 1 is etPassword.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.raltefen.login.databinding.LayoutBackTitleBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Clears the tag of each bound view, now that the view is held in a field.
        this.etCheckPassword.setTag(null);
        this.etPassword.setTag(null);
        this.eyeCheckPasswordIv.setTag(null);
        this.eyePasswordIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUpdatePassword.setTag(null);
        // Tags the root with this binding, so a later bind on the same root finds it instead of
        // building another.
        setRootTag(root);
        // listeners
        mCallback3 = new com.raltefen.login.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.raltefen.login.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.raltefen.login.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first pass sets the texts, watchers, click listeners and
        // the title listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 alone enables every branch in executeBindings
                // and replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        // The title bar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the title bar counts too, because executeBindings also runs its
        // bindings.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than presenter or onClick, so a caller of the generic
        // setter can tell the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.raltefen.login.presenter.ChangePasswordPresenter) variable);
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
     * Example: with only 0x8 set, executeBindings matches 0x2e, 0x2a and 0x2c. It rereads both
     * fields from the new presenter, moves the listeners onto them and sets both texts, while the
     * watchers and click listeners stay as installed.
     */
    public void setPresenter(@Nullable com.raltefen.login.presenter.ChangePasswordPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.raltefen.common.base.ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x10 matches only the 0x30 check, so a new listener rebinds the title bar alone;
            // the view callbacks read mOnClick at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls. Returning true requests a rebind, and false
        // ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.raltefen.login.databinding.LayoutBackTitleBinding) object, fieldId);
            case 1 :
                return onChangePresenterNewCheckPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePresenterNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.raltefen.login.databinding.LayoutBackTitleBinding TitleView, int fieldId) {
        // Only whole-object changes count; ObservableField.set reports BR._all. Bit 0x1 is not
        // tested in executeBindings and only makes hasPendingBindings true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterNewCheckPassword(androidx.databinding.ObservableField<java.lang.String> PresenterNewCheckPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterNewPassword(androidx.databinding.ObservableField<java.lang.String> PresenterNewPassword, int fieldId) {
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
        // Snapshot and clear under the lock, so a change made while the pass runs sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so one pass works with one consistent presenter and
        // listener.
        com.raltefen.login.presenter.ChangePasswordPresenter presenter = mPresenter;
        com.raltefen.common.base.ClickListener onClick = mOnClick;
        java.lang.String presenterNewCheckPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterNewCheckPassword = null;
        java.lang.String presenterNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterNewPassword = null;

        // 0x2e covers full invalidation, a new presenter and either field. Outside it the field
        // locals stay null and are not used.
        if ((dirtyFlags & 0x2eL) != 0) {



                // 0x2a means invalidation, a new presenter, or a changed newCheckPassword; a user
                // edit that sets 0x2 lands here.
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (presenter != null) {
                            // read presenter.newCheckPassword
                            presenterNewCheckPassword = presenter.newCheckPassword;
                        }
                        // Moves the listener for local field 1 onto the current field object. With
                        // a null presenter the registration is dropped and the text is cleared.
                        updateRegistration(1, presenterNewCheckPassword);


                        if (presenterNewCheckPassword != null) {
                            // read presenter.newCheckPassword.get()
                            presenterNewCheckPasswordGet = presenterNewCheckPassword.get();
                        }
                }
                // Same steps for newPassword, on bit 0x4 and local field 2.
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (presenter != null) {
                            // read presenter.newPassword
                            presenterNewPassword = presenter.newPassword;
                        }
                        updateRegistration(2, presenterNewPassword);


                        if (presenterNewPassword != null) {
                            // read presenter.newPassword.get()
                            presenterNewPasswordGet = presenterNewPassword.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCheckPassword, presenterNewCheckPasswordGet);
        }
        // Only full invalidation installs the text watchers and click listeners, since they do not
        // depend on a variable; they read mPresenter and mOnClick when they fire.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCheckPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCheckPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.eyeCheckPasswordIv.setOnClickListener(mCallback2);
            this.eyePasswordIv.setOnClickListener(mCallback1);
            this.tvUpdatePassword.setOnClickListener(mCallback3);
        }
        // This also runs after typing in etPassword, but the adapter's setText leaves matching
        // text alone, so the echo does not loop back into the watcher.
        if ((dirtyFlags & 0x2cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, presenterNewPasswordGet);
        }
        // A new click listener, or full invalidation, is passed to the title bar's own binding.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.titleView.setOnClick(onClick);
        }
        // Runs the title bar's pending bindings within this pass, so the two stay in step.
        executeBindingsOn(titleView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case passes the clicked view to the current mOnClick and does nothing if it is
        // null, so the listener tells the three views apart by the view argument.
        switch(sourceId) {
            // Id 3 belongs to tvUpdatePassword.
            case 3: {
                // localize variables for thread safety
                // onClick
                com.raltefen.common.base.ClickListener onClickJavaLangObjectNull = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNullMOnClickNull = (onClickJavaLangObjectNull) != (null);
                if (onClickJavaLangObjectNullMOnClickNull) {
                    // onClick.onClick(callbackArg_0)
                    onClickJavaLangObjectNull.onClick(callbackArg_0);
                }
                break;
            }
            // Id 1 belongs to eyePasswordIv.
            case 1: {
                // localize variables for thread safety
                // onClick
                com.raltefen.common.base.ClickListener onClickJavaLangObjectNull1 = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNullMOnClickNull1 = (onClickJavaLangObjectNull1) != (null);
                if (onClickJavaLangObjectNullMOnClickNull1) {
                    // onClick.onClick(callbackArg_0)
                    onClickJavaLangObjectNull1.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 belongs to eyeCheckPasswordIv.
            case 2: {
                // localize variables for thread safety
                // onClick
                com.raltefen.common.base.ClickListener onClickJavaLangObjectNull2 = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNullMOnClickNull2 = (onClickJavaLangObjectNull2) != (null);
                if (onClickJavaLangObjectNullMOnClickNull2) {
                    // onClick.onClick(callbackArg_0)
                    onClickJavaLangObjectNull2.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCheckPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the text of etCheckPassword changes and copies it into
        // presenter.newCheckPassword, which notifies local field 1 and leads back to onFieldChange
        // and a rebind.
        @Override
        public void onChange() {
            // Inverse of presenter.newCheckPassword.get()
            //         is presenter.newCheckPassword.set((java.lang.String) callbackArg_0)
            java.lang.String presenterNewCheckPasswordGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCheckPassword);
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            com.raltefen.login.presenter.ChangePasswordPresenter presenter = mPresenter;
            // presenter.newCheckPassword
            androidx.databinding.ObservableField<java.lang.String> presenterNewCheckPassword = null;
            // presenter.newCheckPassword != null
            boolean presenterNewCheckPasswordJavaLangObjectNull = false;



            // With no presenter, or a null field, the edit stays only in the view and is not
            // stored anywhere.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterNewCheckPassword = presenter.newCheckPassword;

                presenterNewCheckPasswordJavaLangObjectNull = (presenterNewCheckPassword) != (null);
                if (presenterNewCheckPasswordJavaLangObjectNull) {




                    presenterNewCheckPassword.set(((java.lang.String) (presenterNewCheckPasswordGet)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for etPassword into presenter.newPassword, which is observed as local
        // field 2.
        @Override
        public void onChange() {
            // Inverse of presenter.newPassword.get()
            //         is presenter.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String presenterNewPasswordGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // presenter
            com.raltefen.login.presenter.ChangePasswordPresenter presenter = mPresenter;
            // presenter.newPassword != null
            boolean presenterNewPasswordJavaLangObjectNull = false;
            // presenter.newPassword
            androidx.databinding.ObservableField<java.lang.String> presenterNewPassword = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterNewPassword = presenter.newPassword;

                presenterNewPasswordJavaLangObjectNull = (presenterNewPassword) != (null);
                if (presenterNewPasswordJavaLangObjectNull) {




                    presenterNewPassword.set(((java.lang.String) (presenterNewPasswordGet)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): presenter.newCheckPassword
        flag 2 (0x4L): presenter.newPassword
        flag 3 (0x8L): presenter
        flag 4 (0x10L): onClick
        flag 5 (0x20L): null
    flag mapping end*/
}
