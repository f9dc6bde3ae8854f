/*
 * Binds the POI search layout to an MBuildPoiPresenter. Setting the presenter, a change to its
 * keyword field and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, writes keyword into tvSearch and, when the
 * presenter or everything changed, installs a text watcher. That watcher forwards afterTextChanged
 * to the presenter and copies edits back into keyword through tvSearchTextAttrChanged.
 */
package com.raltefen.trip.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.raltefen.common.widget.NormalToolbarView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltefen.trip.BR;
import com.raltefen.trip.R;
import com.raltefen.trip.presenter.MBuildPoiPresenter;

/**
 * Binds tvSearch two ways to presenter.keyword and forwards afterTextChanged to the presenter.
 */
public class ActivityMbuildPoiSearchBindingImpl extends ActivityMbuildPoiSearchBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which needs no id.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Created once and reused across rebinds; only the presenter it calls is replaced.
     */
    private ActivityMbuildPoiSearchBindingImpl.AfterTextChangedImpl mPresenterAfterTextChanged;
    /**
     * Inverse binding: copies the edited text back into keyword. It does nothing while presenter
     * or keyword is null.
     */
    private InverseBindingListener tvSearchTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityMbuildPoiSearchBindingImpl.this.tvSearch);
            MBuildPoiPresenter presenter = ActivityMbuildPoiSearchBindingImpl.this.mPresenter;
            boolean presenterJavaLangObjectNull = presenter != null;
            if (presenterJavaLangObjectNull) {
                ObservableField<String> presenterKeyword = presenter.keyword;
                boolean presenterKeywordJavaLangObjectNull = presenterKeyword != null;
                if (presenterKeywordJavaLangObjectNull) {
                    presenterKeyword.set(callbackArg_0);
                }
            }

        }
    };
    /**
     * Bit 1 means keyword changed, bit 2 means the presenter was set, and bit 4 means everything
     * must be redone.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_search, 1);
        sViewsWithIds.put(R.id.cancel_atv, 2);
        sViewsWithIds.put(R.id.recycler_location, 3);
        sViewsWithIds.put(R.id.toolbar_normal, 4);
        sViewsWithIds.put(R.id.tv_empty, 5);
    }

    public ActivityMbuildPoiSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of slots: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMbuildPoiSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; there is only one, field 0, which is
        // presenter.keyword. The bindings indices match sViewsWithIds.
        super(bindingComponent, root, 1, (AppCompatTextView)bindings[2], (RecyclerView)bindings[3], (NormalToolbarView)bindings[4], (TextView)bindings[5], (AppCompatEditText)bindings[1]);
        // All bits start set, until invalidateAll narrows them to 4 on the next line.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.tvSearch.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is inside both masks used in executeBindings (7 and 6), so the text and the
            // watcher are both refreshed.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for any id other than BR.presenter, so a caller can tell the variable was not
     * taken.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            this.setPresenter((MBuildPoiPresenter)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setPresenter(MBuildPoiPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 2 refreshes the text and also reinstalls the watcher for the new presenter.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is presenter.keyword, registered in executeBindings.
                return this.onChangePresenterKeyword((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePresenterKeyword(ObservableField<String> PresenterKeyword, int fieldId) {
        // ObservableField.set notifies with BR._all, so each set of keyword marks bit 1. Returning
        // true makes the framework schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means bits set while this pass runs are
            // kept for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String presenterKeywordGet = null;
        ActivityMbuildPoiSearchBindingImpl.AfterTextChangedImpl presenterAfterTextChangedJavaLangObjectNullPresenter = null;
        MBuildPoiPresenter presenter = this.mPresenter;
        boolean presenterJavaLangObjectNull;
        // Mask 7 is any of bits 1, 2 or 4. When the user types, the inverse listener sets keyword,
        // which marks only bit 1. Then 1 & 7 refreshes the text, and because 1 & 6 is 0 the
        // watcher stays as it is.
        long dirtyFlagsAndInt1 = dirtyFlags & 7;
        if (dirtyFlagsAndInt1 != 0L) {
            ObservableField<String> presenterKeyword = null;
            if (presenter != null) {
                presenterKeyword = presenter.keyword;
            }

            // Moves local field 0 onto the current presenter's keyword and drops any field watched
            // before; with null, nothing is watched.
            this.updateRegistration(0, presenterKeyword);
            if (presenterKeyword != null) {
                presenterKeywordGet = (String)presenterKeyword.get();
            }

            // True when bit 2 or bit 4 is set, whatever the name says.
            presenterJavaLangObjectNull = (dirtyFlags & 6) != 0L;
            if (presenterJavaLangObjectNull && presenter != null) {
                if (this.mPresenterAfterTextChanged == null) {
                    this.mPresenterAfterTextChanged = new ActivityMbuildPoiSearchBindingImpl.AfterTextChangedImpl();
                }

                // Reached only with a non-null presenter. When the presenter is null, the
                // after-callback stays null and only the inverse listener gets installed.
                presenterAfterTextChangedJavaLangObjectNullPresenter = this.mPresenterAfterTextChanged.setValue(presenter);
            }
        }

        if (dirtyFlagsAndInt1 != 0L) {
            // Passes null when either the presenter or keyword is missing.
            TextViewBindingAdapter.setText(this.tvSearch, presenterKeywordGet);
        }

        if ((dirtyFlags & 6) != 0L) {
            // Done only on bits 2 or 4, so ordinary keyword changes keep the watcher already
            // installed.
            TextViewBindingAdapter.setTextWatcher(this.tvSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, presenterAfterTextChangedJavaLangObjectNullPresenter, this.tvSearchTextAttrChanged);
        }

    }

    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private MBuildPoiPresenter value;

        public AfterTextChangedImpl() {
        }

        public ActivityMbuildPoiSearchBindingImpl.AfterTextChangedImpl setValue(MBuildPoiPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void afterTextChanged(Editable arg0) {
            // value is set from a non-null presenter before this instance is handed to
            // setTextWatcher.
            this.value.afterTextChanged(arg0);
        }
    }
}
