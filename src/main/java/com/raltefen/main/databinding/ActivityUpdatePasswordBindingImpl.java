/*
 * Keeps the two password inputs in step with the presenter's observable fields and sends confirm
 * clicks to onClick. Setting the presenter, or a change to either field, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then re-registers each affected field, copies its value
 * into its input and, on the first pass only, attaches the text watchers and the click listener.
 * Typed text goes back through the two InverseBindingListener fields into the presenter's fields,
 * which starts the cycle again, and the text adapter drops a write whose text already matches.
 */
package com.raltefen.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltefen.common.base.ClickListener;
import com.raltefen.common.widget.NormalToolbarView;
import com.raltefen.main.BR;
import com.raltefen.main.R;
import com.raltefen.main.generated.callback.OnClickListener;
import com.raltefen.main.presenter.UpdatePasswordPresenter;

/**
 * Slots: 0 root, 1 password, 2 confirmation, 3 confirm button, 4 toolbar. Each field shows its
 * presenter value and writes typed text back to it; the button forwards to onClick.
 */
public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding implements OnClickListener.Listener {

    /**
     * Only the toolbar is found by id. The other views are found through the binding tags set by
     * the layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_normal, 4);
    }
    /**
     * Click listener created once. It forwards to _internalCallbackOnClick with source id 1.
     */
    private final View.OnClickListener mCallback1;

    public ActivityUpdatePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the three tagged views and the toolbar. There are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityUpdatePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches presenter.mConfirmPassword and slot 1 watches
        // presenter.mPassword, both bound through updateRegistration.
        super(bindingComponent, root, 2
            , (AppCompatEditText) bindings[2]
            , (AppCompatEditText) bindings[1]
            , (NormalToolbarView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the layout's binding tags so that each view's tag is free after mapping.
        this.etConfirmPassword.setTag(null);
        this.etPassword.setTag(null);
        this.tvConfirm.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass can attach it to the confirm button.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full rebind. Every block in executeBindings tests for it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings, so the binding's own flags are the only pending work.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Recognises presenter and onClick; any other id returns false and changes nothing.
        if (BR.presenter == variableId) {
            setPresenter((UpdatePasswordPresenter) variable);
        } else if (BR.onClick == variableId) {
            setOnClick((ClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setPresenter(@Nullable UpdatePasswordPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets 0x4, which both the 0x15 and the 0x16 masks contain, so both inputs reload from
            // the new presenter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public void setOnClick(@Nullable ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Sets 0x8, which no mask in executeBindings tests, because the click callback reads
            // mOnClick at click time and needs no rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes on slot 0 or 1 count. The shift turns the slot into its flag,
        // for example slot 1 gives 1L << 1 = 0x2.
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
            // Copies the flags and clears them under the lock, so changes made during the pass set
            // bits for the next one.
            mDirtyFlags = 0;
        }
        UpdatePasswordPresenter presenter = mPresenter;
        ObservableField<String> presenterMConfirmPassword = null;
        ObservableField<String> presenterMPassword = null;
        String presenterMConfirmPasswordGet = null;
        String presenterMPasswordGet = null;

        // 0x15 is 0x10 | 0x4 | 0x1: a full rebind, a new presenter, or a change to the
        // confirmation field. Example: after setPresenter the flags are 0x4, and 0x4 & 0x15 is
        // 0x4, so this block runs.
        if ((dirtyFlags & 0x15L) != 0) {
            if (presenter != null) {
                presenterMConfirmPassword = presenter.mConfirmPassword;
            }
            // Moves listener slot 0 to the current field, or drops it when the field is null, so
            // later set() calls reach onFieldChange with id 0.
            updateRegistration(0, presenterMConfirmPassword);
            if (presenterMConfirmPassword != null) {
                presenterMConfirmPasswordGet = presenterMConfirmPassword.get();
            }
            // A null value is passed as it is. The adapter leaves the view untouched when the text
            // already matches, which stops the write-back from looping.
            TextViewBindingAdapter.setText(this.etConfirmPassword, presenterMConfirmPasswordGet);
        }
        // 0x16 is 0x10 | 0x4 | 0x2: a full rebind, a new presenter, or a change to the password
        // field.
        if ((dirtyFlags & 0x16L) != 0) {
            if (presenter != null) {
                presenterMPassword = presenter.mPassword;
            }
            updateRegistration(1, presenterMPassword);
            if (presenterMPassword != null) {
                presenterMPasswordGet = presenterMPassword.get();
            }
            TextViewBindingAdapter.setText(this.etPassword, presenterMPasswordGet);
        }
        // Only a full rebind attaches the watchers and the click listener, so each view gets them
        // once and not on every pass.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.tvConfirm.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the listener when the click happens. With none set, the click does nothing.
        ClickListener onClick = mOnClick;
        if (onClick != null) {
            onClick.onClick(callbackArg_0);
        }
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the typed text into the presenter's field. If the presenter or the field is
            // null, the text is not stored.
            UpdatePasswordPresenter presenter = mPresenter;
            if (presenter != null && presenter.mConfirmPassword != null) {
                presenter.mConfirmPassword.set(TextViewBindingAdapter.getTextString(etConfirmPassword));
            }
        }
    };
    /**
     * Same write-back for the password input, into presenter.mPassword.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            UpdatePasswordPresenter presenter = mPresenter;
            if (presenter != null && presenter.mPassword != null) {
                presenter.mPassword.set(TextViewBindingAdapter.getTextString(etPassword));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.mConfirmPassword
        flag 1 (0x2L): presenter.mPassword
        flag 2 (0x4L): presenter
        flag 3 (0x8L): onClick
        flag 4 (0x10L): null
    flag mapping end*/
}
