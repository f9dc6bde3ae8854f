/*
 * Binds a Pois model to a list-item layout whose root is a LinearLayout, and writes the model's
 * name into tvName. setModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and clears them under the object lock, then pushes the
 * text. Bit 0x1 marks a new model and bit 0x2 a full refresh; either one makes the name be written
 * again.
 */
package com.raltefen.biz_find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltefen.biz_find.BR;
import com.raltefen.biz_find.R;

public class CityImageItemBindingImpl extends CityImageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_image is found by id, at slot 2. Slot 0 is the root and slot 1 is tvName, which
        // is not listed here. That gives the 3 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CityImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CityImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the root and on tvName are reset to null once those views have been mapped into
        // fields.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2. The first executeBindings
        // therefore writes the name before any model is set, passing null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under the
            // model id.
            setModel((com.raltefen.biz_find.model.DiscoverCitiesModel.TargetCities.Pois) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other variable id, so the caller can tell this layout has no
            // such variable.
            return variableSet;
    }

    public void setModel(@Nullable com.raltefen.biz_find.model.DiscoverCitiesModel.TargetCities.Pois Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 refresh bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed in one locked step. A setModel that runs after this point
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.raltefen.biz_find.model.DiscoverCitiesModel.TargetCities.Pois model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.name
        java.lang.String modelName = null;


        // With a null model, modelName stays null and that null is what setText receives.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            modelName = model.name;
        }
        // Mask 0x3 covers both bits. For example, flags 0x1 after setModel or 0x2 after
        // invalidateAll both reach setText, while 0 skips the write and leaves the current text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
