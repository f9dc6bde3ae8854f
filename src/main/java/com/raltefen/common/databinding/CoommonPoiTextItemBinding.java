/*
 * Base binding for the coommon_poi_text_item layout, which exposes no views by id. Its static
 * methods either inflate the layout or bind an existing view of it. The overloads without a
 * component pass the default component on to the deprecated overloads that take one, and those do
 * the work.
 */
package com.raltefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.R;

public abstract class CoommonPoiTextItemBinding extends ViewDataBinding {

    /**
     * No views are exposed here; the subclass keeps the root TextView privately.
     */
    protected CoommonPoiTextItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static @NonNull CoommonPoiTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull CoommonPoiTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Attaches to parent only when attachToParent is true, and casts the result to this type.
        return (CoommonPoiTextItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coommon_poi_text_item, parent, attachToParent, component);
    }

    public static @NonNull CoommonPoiTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller places the root.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CoommonPoiTextItemBinding bind(@NonNull View view) {
        // Delegates with the default component; the view must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoommonPoiTextItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found for the view is cast to this type.
        return (CoommonPoiTextItemBinding) bind(component, view, R.layout.coommon_poi_text_item);
    }
}
