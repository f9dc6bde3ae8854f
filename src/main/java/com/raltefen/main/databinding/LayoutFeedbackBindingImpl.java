/*
 * Maps the feedback layout's views into binding slots and binds no data. Its flag methods only let
 * the standard rebind cycle run and finish: the first rebind clears the single flag, and nothing
 * sets it again.
 */
package com.raltefen.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.raltefen.main.R;

/**
 * Views by id only; the dialog wires their clicks itself.
 */
public class LayoutFeedbackBindingImpl extends LayoutFeedbackBinding {

    /**
     * Every non-root view is reached by id: slot 1 is the backdrop, slot 2 the close icon and slot
     * 3 the image.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.side_lay, 1);
        sViewsWithIds.put(R.id.close_iv, 2);
        sViewsWithIds.put(R.id.image, 3);
    }

    public LayoutFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views given by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are given in the superclass order (close icon, image, backdrop), which differs
        // from the slot order, so each index follows sViewsWithIds.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root so that the root view can be resolved to it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag this class uses. Once it is cleared, hasPendingBindings reports
                // false.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
