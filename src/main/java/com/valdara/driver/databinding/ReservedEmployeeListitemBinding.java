/*
 * Declares two bindable variables for a reservation row, the Reservation shown and an
 * ItemClickCallBack, and no public view fields, so callers reach the row's views only through the
 * root. Instances come from inflating or binding reserved_employee_listitem; overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding and cast the result. A subclass implements both setters, and each getter returns
 * the field its setter writes.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for reserved_employee_listitem, one reservation of a route.
 */
public abstract class ReservedEmployeeListitemBinding extends ViewDataBinding {
    /**
     * Null until setEmployee runs; getEmployee returns whatever was last stored.
     */
    @Bindable
    protected com.valdara.driver.models.response.ReservationsListResponse.RouteList.Reservation mEmployee;
    /**
     * Null until setCallback runs; getCallback returns whatever was last stored.
     */
    @Bindable
    protected com.qaptive.base.ui.adapters.ItemClickCallBack mCallback;

    /**
     * Takes no views, so a subclass must hold the row's views itself.
     */
    protected ReservedEmployeeListitemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setEmployee(@Nullable com.valdara.driver.models.response.ReservationsListResponse.RouteList.Reservation employee);
    @Nullable
    public com.valdara.driver.models.response.ReservationsListResponse.RouteList.Reservation getEmployee() {
        return mEmployee;
    }
    public abstract void setCallback(@Nullable com.qaptive.base.ui.adapters.ItemClickCallBack callback);
    @Nullable
    public com.qaptive.base.ui.adapters.ItemClickCallBack getCallback() {
        return mCallback;
    }
    @NonNull
    public static ReservedEmployeeListitemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReservedEmployeeListitemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ReservedEmployeeListitemBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.reserved_employee_listitem, root, attachToRoot, component);
    }
    @NonNull
    public static ReservedEmployeeListitemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReservedEmployeeListitemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ReservedEmployeeListitemBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.reserved_employee_listitem, null, false, component);
    }
    /**
     * For a view already inflated from reserved_employee_listitem; the cast assumes the binding
     * found belongs to that layout.
     */
    public static ReservedEmployeeListitemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReservedEmployeeListitemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ReservedEmployeeListitemBinding)bind(component, view, com.valdara.driver.R.layout.reserved_employee_listitem);
    }
}
