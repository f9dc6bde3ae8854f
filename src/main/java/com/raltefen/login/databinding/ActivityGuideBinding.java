/*
 * Typed handle for the activity_guide layout. It exposes the layout's seven id-bearing views as
 * public final fields and offers the same inflate and bind factories as the other bindings. It
 * declares no variables, so it serves only to look up views; the mapper builds
 * ActivityGuideBindingImpl when the root carries this layout's tag.
 */
package com.raltefen.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.login.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView aiv;
    @NonNull
    public final androidx.viewpager.widget.ViewPager guideViewpager;
    @NonNull
    public final android.widget.LinearLayout linLayout;
    /**
     * tab0, tab1 and tab2 are typed only as View, so a caller needing a specific widget type must
     * cast.
     */
    @NonNull
    public final android.view.View tab0;
    @NonNull
    public final android.view.View tab1;
    @NonNull
    public final android.view.View tab2;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * The arguments arrive in the order ActivityGuideBindingImpl takes them from its bindings
     * array, slots 1 to 7.
     */
    protected ActivityGuideBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView aiv, androidx.viewpager.widget.ViewPager guideViewpager, android.widget.LinearLayout linLayout, android.view.View tab0, android.view.View tab1, android.view.View tab2, com.google.android.material.tabs.TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.aiv = aiv;
        this.guideViewpager = guideViewpager;
        this.linLayout = linLayout;
        this.tab0 = tab0;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tabLayout = tabLayout;
    }

    public static @NonNull ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast holds because the mapper entry for R.layout.activity_guide builds
        // ActivityGuideBindingImpl.
        return (ActivityGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, parent, attachToParent, component);
    }

    public static @NonNull ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The view's tag must be the guide layout's tag; otherwise the mapper throws before this
        // cast is reached.
        return (ActivityGuideBinding) bind(component, view, R.layout.activity_guide);
    }
}
