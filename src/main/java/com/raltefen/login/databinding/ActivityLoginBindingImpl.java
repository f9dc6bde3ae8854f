/*
 * Concrete binding for activity_login that sends the optional onClick listener to two places. The
 * select image gets a generated callback that reads mOnClick when it is clicked, and the included
 * title binding gets the listener through its own setOnClick. Three dirty bits coordinate this:
 * setOnClick raises 0x2 and schedules a rebind, invalidateAll sets 0x4 and also invalidates the
 * title, and executeBindings takes and clears the bits under the lock before touching any view.
 * The title's pending state, lifecycle owner and execution are all driven from this binding.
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

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.raltefen.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 2 under the root (slot 0) is filled by the included layout_back_title, so
        // mapBindings places a binding object there rather than a plain view.
        sIncludes.setIncludes(0,
            new String[] {"layout_back_title"},
            new int[] {2},
            new int[] {R.layout.layout_back_title});
        // selectAiv, in slot 1, has no entry in this table; mapBindings finds it without one, and
        // the constructor later resets its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_fragment_container, 3);
        sViewsWithIds.put(R.id.tv_agreement, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root, selectAiv, the title binding, the fragment container and the
        // agreement text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0, which onFieldChange treats as the included
        // title.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.raltefen.login.databinding.LayoutBackTitleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's and selectAiv's tags were needed only to find those views during mapping, so
        // both are reset to null.
        this.selectAiv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.raltefen.login.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback17 is created, so the first executeBindings can attach it to
        // selectAiv; the source id 1 given to the callback comes back as sourceId when it fires.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment leaves exactly 0x4 set, the only bit that attaches
                // selectAiv's click callback, so that listener is set up on full invalidation and
                // not on each setOnClick.
                mDirtyFlags = 0x4L;
        }
        // The title is invalidated as well, so it redoes its own bindings when this binding
        // executes it.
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
        // Pending work in the included title counts as pending here, because executeBindings runs
        // the title's bindings.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            setOnClick((com.raltefen.common.base.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable com.raltefen.common.base.ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Only 0x2 is raised, so the next pass re-sends the listener to titleView but does not
            // reattach selectAiv's callback, which reads mOnClick at click time anyway.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's onClick property are notified before the rebind is queued.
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
        // Local field 0 is the title binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.raltefen.login.databinding.LayoutBackTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.raltefen.login.databinding.LayoutBackTitleBinding TitleView, int fieldId) {
        // Only the whole-object notification, BR._all (id 0), marks the title as changed;
        // notifications for single properties are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setOnClick that runs during this
        // pass sets fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once into a local, so both branches below use the same value even
        // if it is replaced meanwhile.
        com.raltefen.common.base.ClickListener onClick = mOnClick;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.selectAiv.setOnClickListener(mCallback17);
        }
        // 0x6 matches a changed onClick (0x2) or a full invalidation (0x4). For example, after
        // construction the flags are 0x4, so both selectAiv and the title are set; a later
        // setOnClick gives 0x2, and only the title is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.titleView.setOnClick(onClick);
        }
        // The title's pending bindings run now, so the listener just passed to it takes effect in
        // the same pass.
        executeBindingsOn(titleView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClick
        com.raltefen.common.base.ClickListener onClick = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull = (onClick) != (null);
        // A null listener makes the click do nothing instead of throwing, and because the field is
        // read at click time, the latest setOnClick value is always the one used.
        if (onClickJavaLangObjectNull) {
            // onClick.onClick(callbackArg_0)
            onClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
