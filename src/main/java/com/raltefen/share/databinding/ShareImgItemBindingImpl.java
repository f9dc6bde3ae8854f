/*
 * Pushes a PosterItemModel into the item layout: the model's cityImg goes to the image view
 * through GlideUtils.loadCorner, and its cityName goes to the text view. setModel records the
 * model and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings copies and
 * clears the flags under the lock, then rebinds whenever either bit is set. A null model leaves
 * both values null, and those nulls are still passed on to the views.
 */
package com.raltefen.share.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltefen.share.BR;

public class ShareImgItemBindingImpl extends ShareImgItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped; the three views are taken from slots alone: 0 for the root layout, 1
        // for the image and 2 for the text.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ShareImgItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots, matching the three views the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShareImgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears each bound view's tag once mapBindings has placed the view in its slot.
        this.ivImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, which drops a pending model bit. This does no harm,
                // because 0x2 alone still passes the 0x3 mask, and executeBindings always reads
                // mModel.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.model is handled; any other id returns false and leaves the binding unchanged.
        if (BR.model == variableId) {
            setModel((com.raltefen.pub_mod.bean.PosterItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.raltefen.pub_mod.bean.PosterItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, and OR keeps the invalidate bit if it is still
            // pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's observers of the model property before scheduling the rebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setModel that arrives during this pass
        // then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCityImg = null;
        java.lang.String modelCityName = null;
        // Read once, so the whole pass uses a single model.
        com.raltefen.pub_mod.bean.PosterItemModel model = mModel;

        // Mask 0x3 covers both the model bit and the invalidate bit. Flags of 0x2 after
        // construction and 0x1 after setModel both enter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.cityImg
                    modelCityImg = model.cityImg;
                    // read model.cityName
                    modelCityName = model.cityName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadCorner receives the image value and two zero arguments. With a null model, the
            // value passed is null.
            com.raltefen.library.utils.GlideUtils.loadCorner(this.ivImg, modelCityImg, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCityName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }
	/* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
