/*
 * Holds typed references to the fifteen views of the adapter_recommend_v3 layout and a bindable
 * View.OnClickListener, and offers static inflate and bind factories. The factories differ only in
 * whether a parent, an attach flag or a component is given. All of them end in
 * ViewDataBinding.inflateInternal or bind with the adapter_recommend_v3 layout id, and the
 * non-deprecated ones use DataBindingUtil's default component. A subclass supplies the
 * constructor's views from its mapped array and implements setOnClick.
 */
package com.raltefen.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterRecommendV3Binding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout dataLay;
    @NonNull
    public final AppCompatTextView degreeTv;
    @NonNull
    public final AppCompatTextView distanceTv;
    @NonNull
    public final TextView imgTips;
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
    public final RecyclerView poiTabRecycleView;
    @NonNull
    public final AppCompatTextView poiTabTv;
    @NonNull
    public final AppCompatTextView pointNameTv;
    @NonNull
    public final ImageView positionIv;
    @NonNull
    public final AppCompatTextView tvAddDesc;
    @NonNull
    public final AppCompatImageView tvAddPoi;
    /**
     * Views arrive in field-name order, not layout order. The subclass must pass each one in the
     * matching position, because swapping two AppCompatTextView arguments would still compile.
     */
    protected AdapterRecommendV3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout dataLay, AppCompatTextView degreeTv, AppCompatTextView distanceTv, TextView imgTips
        , AppCompatTextView oneWordTv, AppCompatTextView perCapitaTv, AppCompatTextView placeTv, AppCompatTextView playHourTv
        , AppCompatImageView poiImage, RecyclerView poiTabRecycleView, AppCompatTextView poiTabTv, AppCompatTextView pointNameTv
        , ImageView positionIv, AppCompatTextView tvAddDesc, AppCompatImageView tvAddPoi
    ) {
        // The subclass passes 0, so no observable fields are tracked for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.dataLay = dataLay;
        this.degreeTv = degreeTv;
        this.distanceTv = distanceTv;
        this.imgTips = imgTips;
        this.oneWordTv = oneWordTv;
        this.perCapitaTv = perCapitaTv;
        this.placeTv = placeTv;
        this.playHourTv = playHourTv;
        this.poiImage = poiImage;
        this.poiTabRecycleView = poiTabRecycleView;
        this.poiTabTv = poiTabTv;
        this.pointNameTv = pointNameTv;
        this.positionIv = positionIv;
        this.tvAddDesc = tvAddDesc;
        this.tvAddPoi = tvAddPoi;
    }
    /**
     * Takes a plain View.OnClickListener. AdapterRecommendV3BindingImpl only stores it and does
     * not attach it to any view.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    @NonNull
    public static AdapterRecommendV3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static AdapterRecommendV3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
         // inflateInternal inflates the layout and returns the binding created for its root view.
         return androidx.databinding.ViewDataBinding.<AdapterRecommendV3Binding>inflateInternal(inflater, com.raltefen.trip.R.layout.adapter_recommend_v3, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterRecommendV3Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Yields a detached view, the same result as the four-argument form with null and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static AdapterRecommendV3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AdapterRecommendV3Binding>inflateInternal(inflater, com.raltefen.trip.R.layout.adapter_recommend_v3, null, false, component);
    }
    @NonNull
    public static AdapterRecommendV3Binding bind(@NonNull android.view.View view) {
        // view is expected to be the root of an adapter_recommend_v3 layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static AdapterRecommendV3Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the binding found for view belonging to this layout.
        return (AdapterRecommendV3Binding)bind(component, view, com.raltefen.trip.R.layout.adapter_recommend_v3);
    }
}
