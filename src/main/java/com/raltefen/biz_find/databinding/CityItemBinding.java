/*
 * Declares the view references and the bindable TargetCities model for the city_item layout, plus
 * static ways to build the binding. inflate creates the views from the layout, while bind attaches
 * to a view tree that is already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call into
 * ViewDataBinding with the city_item layout id. Subclasses implement setModel and keep mModel
 * current.
 */
package com.raltefen.biz_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.biz_find.R;
import com.raltefen.biz_find.model.DiscoverCitiesModel;

public abstract class CityItemBinding extends ViewDataBinding {
    /**
     * Read by getModel and written only through the subclass's setModel, which also schedules the
     * view update.
     */
    @Bindable
    protected DiscoverCitiesModel.TargetCities mModel;
    @NonNull
    public final ConstraintLayout clDetail;
    @NonNull
    public final LinearLayout llImg;
    @NonNull
    public final LinearLayout llTag;
    @NonNull
    public final TextView tvCityName;
    @NonNull
    public final TextView tvLocation;

    /**
     * The views arrive already cast from the mapped bindings array and are stored as given.
     * localFieldCount is passed through to ViewDataBinding unchanged.
     */
    protected CityItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clDetail,
            LinearLayout llImg, LinearLayout llTag, TextView tvCityName, TextView tvLocation) {
        super(bindingComponent, root, localFieldCount);
        this.clDetail = clDetail;
        this.llImg = llImg;
        this.llTag = llTag;
        this.tvCityName = tvCityName;
        this.tvLocation = tvLocation;
    }

    @Nullable
    public DiscoverCitiesModel.TargetCities getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable DiscoverCitiesModel.TargetCities model);

public static @NonNull CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Shorthand for the four-argument form using the default component; parent may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
        }

    @Deprecated
    public static @NonNull CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // The city_item layout id selects what is inflated. parent and attachToParent are handed
        // on as given, and the result is cast to this type.
        return (CityItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.city_item, parent, attachToParent,
                component);
    }

    public static @NonNull CityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToParent false, so the caller must add
        // the root to a container.
        return (CityItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.city_item, null, false, component);
    }

public static @Nullable CityItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
        }

    @Deprecated
    public static CityItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind with the city_item layout id and casts the result.
        return (CityItemBinding) bind(component, view, R.layout.city_item);
    }
}
