/*
 * Holds typed references to the seventeen views of the adapter_search layout and a bindable
 * View.OnClickListener, with static factories that create or find the binding for a view of that
 * layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.adapter_search. The deprecated overloads take an explicit component, and the others
 * pass DataBindingUtil's default. A concrete subclass must supply the views to the constructor and
 * implement setOnClick.
 */
package com.raltefen.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterSearchBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView addedIv;
    @NonNull
    public final TextView addedTv;
    @NonNull
    public final ConstraintLayout dataLay;
    @NonNull
    public final AppCompatTextView degreeTv;
    @NonNull
    public final AppCompatTextView distanceTv;
    @NonNull
    public final TextView endTv;
    @NonNull
    public final TextView imgTips;
    @NonNull
    public final AppCompatImageView ivAdd;
    @NonNull
    public final AppCompatTextView oneWordTv;
    @NonNull
    public final AppCompatTextView perCapitaTv;
    @NonNull
    public final AppCompatTextView placeTv;
    @NonNull
    public final AppCompatTextView playHourTv;
    @NonNull
    public final AppCompatImageView poiImage;
    @NonNull
    public final LinearLayout poiTabLlayout;
    @NonNull
    public final AppCompatTextView poiTabTv;
    @NonNull
    public final AppCompatTextView pointNameTv;
    @NonNull
    public final ImageView positionIv;
    /**
     * Views arrive in field-name order, not layout order. A subclass must pass each one in the
     * matching position, because swapping same-typed arguments such as two AppCompatTextViews or
     * two TextViews would still compile.
     */
    protected AdapterSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView addedIv, TextView addedTv, ConstraintLayout dataLay, AppCompatTextView degreeTv
        , AppCompatTextView distanceTv, TextView endTv, TextView imgTips
        , AppCompatImageView ivAdd, AppCompatTextView oneWordTv, AppCompatTextView perCapitaTv, AppCompatTextView placeTv
        , AppCompatTextView playHourTv, AppCompatImageView poiImage, LinearLayout poiTabLlayout, AppCompatTextView poiTabTv
        , AppCompatTextView pointNameTv, ImageView positionIv
    ) {
        // _localFieldCount sizes ViewDataBinding's tracking of observed fields for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.addedIv = addedIv;
        this.addedTv = addedTv;
        this.dataLay = dataLay;
        this.degreeTv = degreeTv;
        this.distanceTv = distanceTv;
        this.endTv = endTv;
        this.imgTips = imgTips;
        this.ivAdd = ivAdd;
        this.oneWordTv = oneWordTv;
        this.perCapitaTv = perCapitaTv;
        this.placeTv = placeTv;
        this.playHourTv = playHourTv;
        this.poiImage = poiImage;
        this.poiTabLlayout = poiTabLlayout;
        this.poiTabTv = poiTabTv;
        this.pointNameTv = pointNameTv;
        this.positionIv = positionIv;
    }
    /**
     * Abstract here; whether the listener is stored, rebound or attached to any view is decided by
     * the subclass.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    @NonNull
    public static AdapterSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static AdapterSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
         // The layout id is fixed here, so every overload inflates the same layout whatever root
         // or component is given.
         return androidx.databinding.ViewDataBinding.<AdapterSearchBinding>inflateInternal(inflater, com.raltefen.trip.R.layout.adapter_search, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Yields a detached view without parent-derived layout params, the same result as the
        // four-argument form with null and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static AdapterSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the view unattached; the caller adds it to a container
        // later.
        return androidx.databinding.ViewDataBinding.<AdapterSearchBinding>inflateInternal(inflater, com.raltefen.trip.R.layout.adapter_search, null, false, component);
    }
    @NonNull
    public static AdapterSearchBinding bind(@NonNull android.view.View view) {
        // view is expected to be the root of an already inflated adapter_search layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static AdapterSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the binding found for view belonging to this layout.
        return (AdapterSearchBinding)bind(component, view, com.raltefen.trip.R.layout.adapter_search);
    }
}
