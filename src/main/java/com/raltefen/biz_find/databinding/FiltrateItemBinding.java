/*
 * Declares the views of filtrate_item and a bindable ClickListener, with static inflate and bind
 * entry points. The views are a close icon, an expandable LinearLayout, a RecyclerView and three
 * TextViews. inflate creates the views from the layout, and bind wraps a view already inflated
 * from it. Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward
 * to deprecated overloads that call ViewDataBinding with this layout's id. A subclass must
 * implement setOnClick.
 */
package com.raltefen.biz_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltefen.biz_find.R;
import com.raltefen.common.base.ClickListener;

public abstract class FiltrateItemBinding extends ViewDataBinding {
    /**
     * Returned by getOnClick; only the subclass's setOnClick assigns it.
     */
    @Bindable
    protected ClickListener mOnClick;
    @NonNull
    public final ImageView ivCloseFiltrate;
    @NonNull
    public final LinearLayout llExpandFiltrate;
    @NonNull
    public final RecyclerView recyclerFiltrate;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCarTime;
    @NonNull
    public final TextView tvTheme;

    /**
     * The six views are stored as passed, already cast by the caller; localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected FiltrateItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivCloseFiltrate, LinearLayout llExpandFiltrate, RecyclerView recyclerFiltrate,
            TextView tvAddress, TextView tvCarTime, TextView tvTheme) {
        super(bindingComponent, root, localFieldCount);
        this.ivCloseFiltrate = ivCloseFiltrate;
        this.llExpandFiltrate = llExpandFiltrate;
        this.recyclerFiltrate = recyclerFiltrate;
        this.tvAddress = tvAddress;
        this.tvCarTime = tvCarTime;
        this.tvTheme = tvTheme;
    }

    @Nullable
    public ClickListener getOnClick() {
        // Null until a listener has been set through setOnClick.
        return mOnClick;
    }

    public abstract void setOnClick(@Nullable ClickListener onClick);

/**
 * Shorthand for the four-argument form using the default component; parent may be null.
 */
public static @NonNull FiltrateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
        }

    @Deprecated
    public static @NonNull FiltrateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // parent and attachToParent are forwarded with the filtrate_item layout id; with
        // attachToParent true, the new root is added to parent.
        return (FiltrateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filtrate_item, parent,
                attachToParent, component);
    }

    public static @NonNull FiltrateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull FiltrateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToParent false.
        return (FiltrateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filtrate_item, null, false,
                component);
    }

public static @Nullable FiltrateItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
        }

    @Deprecated
    public static FiltrateItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind with the filtrate_item layout id and casts the
        // result to this type.
        return (FiltrateItemBinding) bind(component, view, R.layout.filtrate_item);
    }
}
