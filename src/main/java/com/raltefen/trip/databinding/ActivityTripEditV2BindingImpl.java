/*
 * Connects a layout of 36 mapped views to one click handler. The constructor collects the views
 * from the inflated tree, builds fifteen OnClickListener objects with source ids 1 to 15, and
 * marks the binding fully dirty. The first executeBindings pass then attaches each listener to its
 * view. A click comes back through _internalCallbackOnClick, which hands the clicked view to
 * whatever ClickListener mOnClick holds at that moment. setOnClick swaps that handler, and
 * mDirtyFlags, guarded by synchronized blocks on this binding, records what the next pass must
 * refresh.
 */
package com.raltefen.trip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltefen.trip.BR;
import com.raltefen.trip.R;

/**
 * Implements OnClickListener.Listener so every listener created in the constructor calls back into
 * this binding with its source id; mOnClick and the typed view fields are inherited from the
 * superclass.
 */
public class ActivityTripEditV2BindingImpl extends ActivityTripEditV2Binding implements com.raltefen.trip.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so every slot in the bindings array holds a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag, each keyed to its slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-listed views fill slots 16 to 35; slots 0 to 15 hold the root and the fifteen
        // clickable views, which are found through their binding tags.
        sViewsWithIds.put(R.id.content_layout, 16);
        sViewsWithIds.put(R.id.map_layout, 17);
        sViewsWithIds.put(R.id.fl_poi_pic, 18);
        sViewsWithIds.put(R.id.tv_poi_pic, 19);
        sViewsWithIds.put(R.id.tv_poi_name, 20);
        sViewsWithIds.put(R.id.tv_poi_distance, 21);
        sViewsWithIds.put(R.id.tv_driving_distance, 22);
        sViewsWithIds.put(R.id.tv_poi_playing, 23);
        sViewsWithIds.put(R.id.tv_poi_price, 24);
        sViewsWithIds.put(R.id.show_points_relay, 25);
        sViewsWithIds.put(R.id.root_view, 26);
        sViewsWithIds.put(R.id.ll_trip_container, 27);
        sViewsWithIds.put(R.id.const_lay, 28);
        sViewsWithIds.put(R.id.tv_add_journey, 29);
        sViewsWithIds.put(R.id.tv_add_journey_sub, 30);
        sViewsWithIds.put(R.id.tv_add_journeyV2, 31);
        sViewsWithIds.put(R.id.tv_add_journey_subV2, 32);
        sViewsWithIds.put(R.id.triangle_iv, 33);
        sViewsWithIds.put(R.id.ll_add_poi, 34);
        sViewsWithIds.put(R.id.cl_title, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each mCallbackN listener gets source id N minus 34, e.g. mCallback47 has id 13 and so runs
     * case 13; these listeners are final and are attached to views only when flag 0x2 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Works on an already inflated root: mapBindings walks it and returns an array of 36 slots,
     * one for each view this binding tracks, before the private constructor casts them.
     */
    public ActivityTripEditV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityTripEditV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // can return false. Each cast must match the view type at its slot; a wrong index throws
        // ClassCastException or puts the wrong view in a public field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.raltefen.trip.widget.ControlledLLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the binding tags by which mapBindings found the fifteen clickable views and the
        // root; the root is then tagged with this binding by setRootTag.
        this.addPoiAtv.setTag(null);
        this.adjustBackIv.setTag(null);
        this.changeMapIv.setTag(null);
        this.cvPoiCard.setTag(null);
        this.ivBack.setTag(null);
        this.ivLayer.setTag(null);
        this.ivShare.setTag(null);
        this.llPoiCard.setTag(null);
        this.llTips.setTag(null);
        this.llTipsV2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddPoi.setTag(null);
        this.tvFinish.setTag(null);
        this.tvIKnow.setTag(null);
        this.tvIKnowV2.setTag(null);
        this.tvTips.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        setRootTag(root);
        // listeners
        mCallback39 = new com.raltefen.trip.generated.callback.OnClickListener(this, 5);
        // Ids must match the case labels 1 to 15 in _internalCallbackOnClick; an id outside that
        // range reaches no case and the click is dropped.
        mCallback47 = new com.raltefen.trip.generated.callback.OnClickListener(this, 13);
        mCallback35 = new com.raltefen.trip.generated.callback.OnClickListener(this, 1);
        mCallback43 = new com.raltefen.trip.generated.callback.OnClickListener(this, 9);
        mCallback42 = new com.raltefen.trip.generated.callback.OnClickListener(this, 8);
        mCallback36 = new com.raltefen.trip.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.raltefen.trip.generated.callback.OnClickListener(this, 14);
        mCallback44 = new com.raltefen.trip.generated.callback.OnClickListener(this, 10);
        mCallback49 = new com.raltefen.trip.generated.callback.OnClickListener(this, 15);
        mCallback37 = new com.raltefen.trip.generated.callback.OnClickListener(this, 3);
        mCallback45 = new com.raltefen.trip.generated.callback.OnClickListener(this, 11);
        mCallback40 = new com.raltefen.trip.generated.callback.OnClickListener(this, 6);
        mCallback38 = new com.raltefen.trip.generated.callback.OnClickListener(this, 4);
        mCallback46 = new com.raltefen.trip.generated.callback.OnClickListener(this, 12);
        mCallback41 = new com.raltefen.trip.generated.callback.OnClickListener(this, 7);
        // Sets flag 0x2 and schedules a rebind, so listeners are attached on the first
        // executeBindings pass, not in the constructor; it also replaces the all-ones start value
        // of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites instead of ORing: 0x2 alone drives every listener assignment, and a pending
        // 0x1 can be dropped because executeBindings reads mOnClick regardless of that bit.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule executeBindings rather than running it at once.
        requestRebind();
    }

    /**
     * True whenever any bit is set, including 0x1 after setOnClick, even though that bit alone
     * changes no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.onClick is accepted and yields true; any other id leaves the binding unchanged and
     * returns false, which tells the caller the variable is not part of this layout. A non-null
     * value that is not a ClickListener throws ClassCastException at the cast.
     */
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

    /**
     * The handler is stored before flag 0x1 is set, so a click after this call returns reaches the
     * new one; null is allowed and turns every click into a no-op. The rebind requested here does
     * not reattach listeners, since only flag 0x2 does that.
     */
    public void setOnClick(@Nullable com.raltefen.common.base.ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of BR.onClick on this binding see the change.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    /**
     * Nothing is registered as a local field, so there is never a change to accept.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of mDirtyFlags and clears it inside the lock, so a bit set by another
     * thread while the views are updated survives for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltefen.common.base.ClickListener onClick = mOnClick;

        // Runs only after invalidateAll: the listener objects never change and each reads mOnClick
        // at click time, so a new handler needs no reassignment. After setOnClick alone,
        // dirtyFlags is 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // Assignment order does not matter; the only link between a view and its case number
            // is which mCallback it receives here.
            this.addPoiAtv.setOnClickListener(mCallback44);
            this.adjustBackIv.setOnClickListener(mCallback49);
            this.changeMapIv.setOnClickListener(mCallback35);
            this.cvPoiCard.setOnClickListener(mCallback38);
            this.ivBack.setOnClickListener(mCallback46);
            this.ivLayer.setOnClickListener(mCallback36);
            this.ivShare.setOnClickListener(mCallback47);
            this.llPoiCard.setOnClickListener(mCallback37);
            this.llTips.setOnClickListener(mCallback40);
            this.llTipsV2.setOnClickListener(mCallback42);
            this.tvAddPoi.setOnClickListener(mCallback39);
            this.tvFinish.setOnClickListener(mCallback48);
            this.tvIKnow.setOnClickListener(mCallback41);
            this.tvIKnowV2.setOnClickListener(mCallback43);
            this.tvTips.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All fifteen cases do the same thing and the source id is not passed on, so the handler
        // must tell views apart by the View argument, such as its id. An unknown sourceId matches
        // no case and nothing happens.
        switch(sourceId) {
            // Case 1: a click on changeMapIv, through mCallback35.
            case 1: {
                // localize variables for thread safety
                // onClick
                com.raltefen.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {


                    // With no handler set, the click is ignored and not replayed later.
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            // Case 2: a click on ivLayer, through mCallback36.
            case 2: {
                // localize variables for thread safety
                // onClick
                com.raltefen.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {


                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            // Case 3: a click on llPoiCard, through mCallback37.
            case 3: {
                // localize variables for thread safety
                // onClick
                com.raltefen.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {


                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            // Case 4: a click on cvPoiCard, through mCallback38.
            case 4: {
                // localize variables for thread safety
                // onClick
                com.raltefen.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {


                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            // Case 5: a click on tvAddPoi, through mCallback39.
            case 5: {
                // localize variables for thread safety
                // onClick
                com.raltefen.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {


                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            // Case 6: a click on llTips, through mCallback40.
            case 6: {
                // localize variables for thread safety
                // onClick
                com.raltefen.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {


                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            // Case 7: a click on tvIKnow, through mCallback41.
            case 7: {
                // localize variables for thread safety
                // onClick
                com.raltefen.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {


                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            // Case 8: a click on llTipsV2, through mCallback42.
            case 8: {
                // localize variables for thread safety
                // onClick
                com.raltefen.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {


                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            // Case 9: a click on tvIKnowV2, through mCallback43.
            case 9: {
                // localize variables for thread safety
                // onClick
                com.raltefen.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {


                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            // Case 10: a click on addPoiAtv, through mCallback44.
            case 10: {
                // localize variables for thread safety
                // onClick
                com.raltefen.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {


                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            // Case 11: a click on tvTips, through mCallback45.
            case 11: {
                // localize variables for thread safety
                // onClick
                com.raltefen.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {


                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            // Case 12: a click on ivBack, through mCallback46.
            case 12: {
                // localize variables for thread safety
                // onClick
                com.raltefen.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {


                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            // Case 13: a click on ivShare, through mCallback47.
            case 13: {
                // localize variables for thread safety
                // onClick
                com.raltefen.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {


                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            // Case 14: a click on tvFinish, through mCallback48.
            case 14: {
                // localize variables for thread safety
                // onClick
                com.raltefen.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {


                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            // Case 15: a click on adjustBackIv, through mCallback49.
            case 15: {
                // localize variables for thread safety
                // onClick
                com.raltefen.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {


                    onClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
