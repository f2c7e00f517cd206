/*
 * Declares the views and bindable variables of fragment_trip_list_for_login, and loads that layout
 * through ViewDataBinding, casting the result to this type. Subclasses receive the empty view,
 * reservation button and swipe-refresh layout in the constructor and implement the two setters,
 * which store into mAdapter and mViewModel and schedule a rebind; the getters just return those
 * fields. The shorter inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated overloads that take it explicitly.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for fragment_trip_list_for_login: the reservation button, the refreshable trip list and
 * its empty view.
 */
public abstract class FragmentTripListForLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout emptyView;
    @NonNull
    public final android.widget.Button reservationList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Protected so the subclass setters can assign it; it is null until setAdapter is called.
     */
    @Bindable
    protected com.valdara.driver.ui.adapters.TripListAdapter mAdapter;
    @Bindable
    protected com.valdara.driver.viewmodel.ConductorViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass tracks; the implementation passes one,
     * for the triplistError LiveData.
     */
    protected FragmentTripListForLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout emptyView
        , android.widget.Button reservationList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.reservationList = reservationList;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setAdapter(@Nullable com.valdara.driver.ui.adapters.TripListAdapter adapter);
    @Nullable
    public com.valdara.driver.ui.adapters.TripListAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setViewModel(@Nullable com.valdara.driver.viewmodel.ConductorViewModel viewModel);
    @Nullable
    public com.valdara.driver.viewmodel.ConductorViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentTripListForLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTripListForLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate, and root may be null.
        return (FragmentTripListForLoginBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_trip_list_for_login, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTripListForLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTripListForLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching, so the caller must add the returned root view to a
        // hierarchy itself.
        return (FragmentTripListForLoginBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_trip_list_for_login, null, false, component);
    }
    public static FragmentTripListForLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTripListForLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (FragmentTripListForLoginBinding)bind(component, view, com.valdara.driver.R.layout.fragment_trip_list_for_login);
    }
}
