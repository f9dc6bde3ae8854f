/*
 * Base binding for the destination layout: exposes its container, back button, top view and search
 * field as final fields, holds the bindable TripSearchViewModel, and offers static inflate and
 * bind factories. Each short factory forwards to a deprecated overload with DataBindingUtil's
 * default component, which inflates or binds R.layout.activity_destination and casts the result.
 */
package com.raltefen.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.trip.R;
import com.raltefen.trip.ui.editv2.viewmodel.TripSearchViewModel;

public abstract class ActivityDestinationBinding extends ViewDataBinding {
    public final FrameLayout flContainer;
    public final AppCompatImageView ivBack;
    public final View topView;
    public final AppCompatEditText tvSearch;
    /**
     * Bindable, so setViewModel can announce changes through notifyPropertyChanged; getViewModel
     * returns null until a model is set.
     */
    @Bindable
    protected TripSearchViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the base class may register;
     * ActivityDestinationBindingImpl passes 1.
     */
    protected ActivityDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, AppCompatImageView ivBack, View topView, AppCompatEditText tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivBack = ivBack;
        this.topView = topView;
        this.tvSearch = tvSearch;
    }

    public TripSearchViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * ActivityDestinationBindingImpl implements this by storing the model, marking it dirty and
     * requesting a rebind.
     */
    public abstract void setViewModel(TripSearchViewModel viewModel);

    public static ActivityDestinationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDestinationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityDestinationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_destination, root, attachToRoot, component);
    }

    public static ActivityDestinationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDestinationBinding inflate(LayoutInflater inflater, Object component) {
        // Passes no parent and false, so the returned root view is unattached.
        return (ActivityDestinationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_destination, (ViewGroup)null, false, component);
    }

    public static ActivityDestinationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDestinationBinding bind(View view, Object component) {
        // The view must be the root of activity_destination for this cast to hold.
        return (ActivityDestinationBinding)bind(component, view, R.layout.activity_destination);
    }
}
