/*
 * Binds the map layer dialog's views and forwards their clicks to a single ClickListener. The
 * constructor finds all views through mapBindings and creates seven OnClickListener callbacks
 * numbered 1 to 7. It then marks everything dirty, so the next executeBindings pass attaches each
 * callback to its view. A click reaches _internalCallbackOnClick with the callback's number and
 * the clicked view, and every number hands that view to whatever mOnClick holds at that moment.
 * mDirtyFlags, guarded by synchronized(this), is the state shared between the setters and
 * executeBindings.
 */
package com.raltefen.trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.base.ClickListener;
import com.raltefen.trip.BR;
import com.raltefen.trip.R;
import com.raltefen.trip.generated.callback.OnClickListener;

public class DialogMapLayerLayoutBindingImpl extends DialogMapLayerLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have an id but no binding logic, with their slots in the bindings
     * array; the root at slot 0 and the clickable views at slots 1 to 7 are found by their layout
     * tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.line, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback is created once in the constructor and reused on every rebind, so a view keeps
     * the same listener object for the binding's whole life.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bit 0 (1L) marks a changed onClick and bit 1 (2L) means the views need their listeners. The
     * starting value of -1 keeps hasPendingBindings true until the constructor's invalidateAll
     * sets the flags to 2.
     */
    private long mDirtyFlags = -1;

    public DialogMapLayerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // 10 is the slot count: the root at 0, the seven clickable views at 1 to 7, and the title
        // and divider at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogMapLayerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Passes 0 local fields because no observable objects are bound. The slot order must match
        // the base constructor's parameters; for example, bindings[6] becomes tvAccommodation and
        // bindings[2] becomes tvArranged.
        super(bindingComponent, root,0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags of every view that was matched by tag, including the root, so those tags
        // are free for other uses.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccommodation.setTag(null);
        this.tvArranged.setTag(null);
        this.tvEat.setTag(null);
        this.tvIntelligentRecommendation.setTag(null);
        this.tvInteresting.setTag(null);
        this.tvLeisureTime.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it later
        // from the view.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first binding pass, which attaches all seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing clears bit 0; bit 1 alone is enough to trigger the
                // listener attachment.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 held during construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the onClick variable id is accepted; any other id returns false, telling the caller
        // this layout has no such variable. A value that is not a ClickListener throws
        // ClassCastException.
        if (BR.onClick == variableId) {
            setOnClick((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Sets bit 0 only. The attached callbacks read mOnClick at click time, so a new or
            // null listener takes effect without reattaching anything to the views.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes outside this binding never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter running during this pass
        // sets its bit again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener onClick = mOnClick;

        // Listeners are attached only after invalidateAll (bit 1); a setOnClick on its own (bit 0)
        // skips this block.
        if ((dirtyFlags & 2) != 0) {

            this.ivClose.setOnClickListener(mCallback1);
            this.tvAccommodation.setOnClickListener(mCallback6);
            this.tvArranged.setOnClickListener(mCallback2);
            this.tvEat.setOnClickListener(mCallback4);
            this.tvIntelligentRecommendation.setOnClickListener(mCallback3);
            this.tvInteresting.setOnClickListener(mCallback5);
            this.tvLeisureTime.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read on every click, so the listener that is current at click time receives the event;
        // when it is null the click is ignored.
        ClickListener onClick = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull = false;



        // All seven numbers do the same thing and pass the clicked view, so the listener must tell
        // the options apart by that view, for example by its id. A number outside 1 to 7 does
        // nothing.
        switch(sourceId) {
            case 1: {
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {

                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {

                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {

                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {

                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {

                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {

                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {

                    onClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
