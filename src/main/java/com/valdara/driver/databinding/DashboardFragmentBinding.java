/*
 * Declares the typed view handles and the bindable adapter slot for the dashboard_fragment layout,
 * and offers static factories that inflate that layout or wrap an existing view. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.dashboard_fragment, and the
 * library builds the subclass registered for that layout id, so the cast to this type holds. The
 * adapter is stored by the subclass setter and read back by getAdapter.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for dashboard_fragment: the status tabs and the pager holding one student list per tab.
 */
public abstract class DashboardFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @Bindable
    protected com.valdara.driver.ui.adapters.DashboardAdapter mAdapter;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the tab and pager
     * views arrive already found in the inflated tree.
     */
    protected DashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * The subclass stores the adapter, marks it dirty and schedules a rebind; null is allowed and
     * is handed to the pager as is.
     */
    public abstract void setAdapter(@Nullable com.valdara.driver.ui.adapters.DashboardAdapter adapter);
    @Nullable
    public com.valdara.driver.ui.adapters.DashboardAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static DashboardFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; with attachToRoot false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DashboardFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DashboardFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.dashboard_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static DashboardFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the returned root view is not attached and the caller must add
        // it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DashboardFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (DashboardFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.dashboard_fragment, null, false, component);
    }
    public static DashboardFragmentBinding bind(@NonNull android.view.View view) {
        // The view must come from dashboard_fragment, since the layout id decides which binding
        // class is built.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DashboardFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DashboardFragmentBinding)bind(component, view, com.valdara.driver.R.layout.dashboard_fragment);
    }
}
