/*
 * Declares the views of the adapter_provider_recommend layout and the ClickListener that a
 * subclass binds to them, plus static factories that build an instance. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout's id, and each bind overload ends in
 * ViewDataBinding.bind. The non-deprecated forms supply DataBindingUtil's default component. The
 * view fields are set once in the constructor and never reassigned. mOnClick is left for the
 * subclass's setOnClick to fill, and getOnClick reads it back.
 */
package com.raltefen.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class AdapterProviderRecommendBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView recommendTitle;
    @NonNull
    public final RecyclerView recyclerScenicSpot;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppCompatTextView tvLookAll;
    @NonNull
    public final AppCompatTextView tvReplace;
    /**
     * _localFieldCount sizes ViewDataBinding's tracking of observed fields;
     * AdapterProviderRecommendBindingImpl passes 0 because it observes none.
     */
    protected AdapterProviderRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView recommendTitle, RecyclerView recyclerScenicSpot, TabLayout tabLayout, AppCompatTextView tvLookAll
        , AppCompatTextView tvReplace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendTitle = recommendTitle;
        this.recyclerScenicSpot = recyclerScenicSpot;
        this.tabLayout = tabLayout;
        this.tvLookAll = tvLookAll;
        this.tvReplace = tvReplace;
    }
    /**
     * AdapterProviderRecommendBindingImpl stores the listener in mOnClick, sets dirty bit 0x1,
     * fires notifyPropertyChanged and requests a rebind.
     */
    public abstract void setOnClick(@Nullable com.raltefen.common.base.ClickListener onClick);
    @Nullable
    public com.raltefen.common.base.ClickListener getOnClick() {
        return mOnClick;
    }
    @Bindable
    protected com.raltefen.common.base.ClickListener mOnClick;
    @NonNull
    public static AdapterProviderRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static AdapterProviderRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
         // The layout id is fixed here, so every overload inflates the same layout whatever root
         // or component is given.
         return androidx.databinding.ViewDataBinding.<AdapterProviderRecommendBinding>inflateInternal(inflater, com.raltefen.trip.R.layout.adapter_provider_recommend, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterProviderRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static AdapterProviderRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached view without parent-derived layout params.
        return androidx.databinding.ViewDataBinding.<AdapterProviderRecommendBinding>inflateInternal(inflater, com.raltefen.trip.R.layout.adapter_provider_recommend, null, false, component);
    }
    @NonNull
    public static AdapterProviderRecommendBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static AdapterProviderRecommendBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the binding found for view belonging to this layout.
        return (AdapterProviderRecommendBinding)bind(component, view, com.raltefen.trip.R.layout.adapter_provider_recommend);
    }
}
