/*
 * Declares the typed binding for the reservation list layout. It holds public handles to the empty
 * view, error icon, label and SwipeRefreshLayout, plus two bindable variables, a
 * ReservationListViewModel and a ReservationRouteAdapter, each with a getter and an abstract
 * setter. Subclasses store the variable in their setter and schedule view updates. The static
 * inflate and bind overloads resolve R.layout.fragment_reservation_list through ViewDataBinding
 * and cast the result; those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReservationListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout emptyView;
    @NonNull
    public final com.qaptive.base.ui.customviews.IconView errorIcon;
    @NonNull
    public final android.widget.TextView reserveLbl;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Null until setViewmodel runs; getViewmodel returns it as is.
     */
    @Bindable
    protected com.valdara.driver.viewmodel.ReservationListViewModel mViewmodel;
    /**
     * Null until setAdapter runs; getAdapter returns it as is.
     */
    @Bindable
    protected com.valdara.driver.ui.adapters.ReservationRouteAdapter mAdapter;

    protected FragmentReservationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout emptyView
        , com.qaptive.base.ui.customviews.IconView errorIcon
        , android.widget.TextView reserveLbl
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        // The view handles are final and assigned once, right after the base class has the root
        // and slot count.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.errorIcon = errorIcon;
        this.reserveLbl = reserveLbl;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    /**
     * Implementations store the value and request a rebind.
     */
    public abstract void setViewmodel(@Nullable com.valdara.driver.viewmodel.ReservationListViewModel viewmodel);
    @Nullable
    public com.valdara.driver.viewmodel.ReservationListViewModel getViewmodel() {
        return mViewmodel;
    }
    public abstract void setAdapter(@Nullable com.valdara.driver.ui.adapters.ReservationRouteAdapter adapter);
    @Nullable
    public com.valdara.driver.ui.adapters.ReservationRouteAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static FragmentReservationListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentReservationListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return (FragmentReservationListBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_reservation_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentReservationListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentReservationListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view comes back detached.
        return (FragmentReservationListBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_reservation_list, null, false, component);
    }
    public static FragmentReservationListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReservationListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that has already been inflated, matched by the reservation list layout id.
        return (FragmentReservationListBinding)bind(component, view, com.valdara.driver.R.layout.fragment_reservation_list);
    }
}
