/*
 * Base binding for the place search layout: exposes its cancel label, result list, toolbar,
 * empty-state text and search field as final fields and holds a bindable MBuildPoiPresenter. Short
 * factories forward to deprecated overloads with DataBindingUtil's default component, which
 * inflate or bind R.layout.activity_mbuild_poi_search and cast the result to this type.
 */
package com.raltefen.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltefen.common.widget.NormalToolbarView;
import com.raltefen.trip.R;
import com.raltefen.trip.presenter.MBuildPoiPresenter;

public abstract class ActivityMbuildPoiSearchBinding extends ViewDataBinding {
    public final AppCompatTextView cancelAtv;
    public final RecyclerView recyclerLocation;
    public final NormalToolbarView toolbarNormal;
    public final TextView tvEmpty;
    public final AppCompatEditText tvSearch;
    @Bindable
    protected MBuildPoiPresenter mPresenter;

    /**
     * Keeps the view references resolved by the concrete subclass; each is final, so none changes
     * after construction.
     */
    protected ActivityMbuildPoiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView cancelAtv, RecyclerView recyclerLocation, NormalToolbarView toolbarNormal, TextView tvEmpty, AppCompatEditText tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelAtv = cancelAtv;
        this.recyclerLocation = recyclerLocation;
        this.toolbarNormal = toolbarNormal;
        this.tvEmpty = tvEmpty;
        this.tvSearch = tvSearch;
    }

    public MBuildPoiPresenter getPresenter() {
        return this.mPresenter;
    }

    /**
     * Declared abstract, so binding the presenter depends on the concrete subclass.
     */
    public abstract void setPresenter(MBuildPoiPresenter presenter);

    public static ActivityMbuildPoiSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMbuildPoiSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false the view only borrows root's layout params; with true it is
        // added to root.
        return (ActivityMbuildPoiSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mbuild_poi_search, root, attachToRoot, component);
    }

    public static ActivityMbuildPoiSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMbuildPoiSearchBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the returned root view is detached and lacks parent layout
        // params.
        return (ActivityMbuildPoiSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mbuild_poi_search, (ViewGroup)null, false, component);
    }

    public static ActivityMbuildPoiSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMbuildPoiSearchBinding bind(View view, Object component) {
        // The view must be the root of activity_mbuild_poi_search for the cast to hold.
        return (ActivityMbuildPoiSearchBinding)bind(component, view, R.layout.activity_mbuild_poi_search);
    }
}
