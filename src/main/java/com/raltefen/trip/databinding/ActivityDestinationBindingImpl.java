/*
 * Keeps the search field and a TripSearchViewModel in step both ways: keyword changes are written
 * into the field, and each edit is written back into keyword and passed to the model's
 * afterTextChanged. setViewModel, invalidateAll and keyword change events set bits in mDirtyFlags;
 * executeBindings later reads and clears them and updates only what they mark. The keyword field
 * is registered as local observable 0, which routes its change events through onFieldChange.
 */
package com.raltefen.trip.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltefen.trip.BR;
import com.raltefen.trip.R;
import com.raltefen.trip.ui.editv2.viewmodel.TripSearchViewModel;

public class ActivityDestinationBindingImpl extends ActivityDestinationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds only views with ids but no expressions; the root and search field, at slots 0 and 1,
     * are found through binding tags, which the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private ActivityDestinationBindingImpl.AfterTextChangedImpl mViewModelAfterTextChanged;
    /**
     * Inverse half of the two-way binding: copies the field's text into keyword, doing nothing
     * while the model or keyword is null.
     */
    private InverseBindingListener tvSearchTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityDestinationBindingImpl.this.tvSearch);
            TripSearchViewModel viewModel = ActivityDestinationBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelKeyword = viewModel.keyword;
                boolean viewModelKeywordJavaLangObjectNull = viewModelKeyword != null;
                if (viewModelKeywordJavaLangObjectNull) {
                    viewModelKeyword.set(callbackArg_0);
                }
            }

        }
    };
    /**
     * Bit 1 marks a keyword change, bit 2 a new model and bit 4 a full invalidation.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.fl_container, 4);
    }

    public ActivityDestinationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityDestinationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout)bindings[4], (AppCompatImageView)bindings[3], (View)bindings[2], (AppCompatEditText)bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.tvSearch.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; bit 4 alone passes both the 7 and 6 masks in
            // executeBindings, so every binding is redone.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((TripSearchViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(TripSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 makes executeBindings reread keyword and reinstall the text watcher for the
            // new model.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelKeyword((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelKeyword(ObservableField<String> ViewModelKeyword, int fieldId) {
        // Only whole-object change notices mark bit 1; other ids return false and leave the
        // binding clean.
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
            // Flags are copied and cleared under the lock, so changes arriving during binding set
            // fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String viewModelKeywordGet = null;
        ActivityDestinationBindingImpl.AfterTextChangedImpl viewModelAfterTextChangedJavaLangObjectNullViewModel = null;
        TripSearchViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull;
        // Mask 7 covers every bit, so any pending change rereads keyword; flags 1 from a keyword
        // change give 1 & 7 = 1, while 1 & 6 = 0 skips the watcher.
        long dirtyFlagsAndInt1 = dirtyFlags & 7;
        if (dirtyFlagsAndInt1 != 0L) {
            ObservableField<String> viewModelKeyword = null;
            if (viewModel != null) {
                viewModelKeyword = viewModel.keyword;
            }

            // Re-registers slot 0 against the current keyword field, dropping any earlier one, so
            // later set calls reach onFieldChange.
            this.updateRegistration(0, viewModelKeyword);
            if (viewModelKeyword != null) {
                viewModelKeywordGet = (String)viewModelKeyword.get();
            }

            viewModelJavaLangObjectNull = (dirtyFlags & 6) != 0L;
            if (viewModelJavaLangObjectNull && viewModel != null) {
                if (this.mViewModelAfterTextChanged == null) {
                    this.mViewModelAfterTextChanged = new ActivityDestinationBindingImpl.AfterTextChangedImpl();
                }

                viewModelAfterTextChangedJavaLangObjectNullViewModel = this.mViewModelAfterTextChanged.setValue(viewModel);
            }
        }

        if (dirtyFlagsAndInt1 != 0L) {
            // The adapter skips the update when the field already shows the same text, so typed
            // text is not written back over itself.
            TextViewBindingAdapter.setText(this.tvSearch, viewModelKeywordGet);
        }

        if ((dirtyFlags & 6) != 0L) {
            // With a null model the after-text callback is null and only the inverse listener
            // remains.
            TextViewBindingAdapter.setTextWatcher(this.tvSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChangedJavaLangObjectNullViewModel, this.tvSearchTextAttrChanged);
        }

    }

    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private TripSearchViewModel value;

        public AfterTextChangedImpl() {
        }

        public ActivityDestinationBindingImpl.AfterTextChangedImpl setValue(TripSearchViewModel value) {
            this.value = value;
            // Returning null for a null model makes executeBindings pass no after-text callback.
            return value == null ? null : this;
        }

        public void afterTextChanged(Editable arg0) {
            this.value.afterTextChanged(arg0);
        }
    }
}
