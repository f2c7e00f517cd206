/*
 * Data-binding base class for the reserved_route_list_item row. It holds final references to seven
 * views (three IconViews, three TextViews and one RecyclerView) and three bindable variables:
 * route, adapter and click callback. The setters for those variables are abstract and left to a
 * concrete subclass. Nothing in this class assigns mRoute, mAdapter or mCallback, so each getter
 * returns null until a subclass stores a value. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id and casts the result to this type.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for reserved_route_list_item: one route row with its icons and its employee list.
 */
public abstract class ReservedRouteListItemBinding extends ViewDataBinding {
    /**
     * The seven view fields are final and set only by the constructor, each from the parameter of
     * the same name.
     */
    @NonNull
    public final com.qaptive.base.ui.customviews.IconView icon;
    @NonNull
    public final com.qaptive.base.ui.customviews.IconView iconDown;
    @NonNull
    public final com.qaptive.base.ui.customviews.IconView iconText;
    @NonNull
    public final android.widget.TextView routName;
    @NonNull
    public final android.widget.TextView routType;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEmployees;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * Bindable backing fields for the three layout variables; only subclasses can write them,
     * since the setters here are abstract.
     */
    @Bindable
    protected com.valdara.driver.models.response.ReservationsListResponse.RouteList mRoute;
    @Bindable
    protected com.valdara.driver.ui.adapters.ReservationEmployeeAdapter mAdapter;
    @Bindable
    protected com.qaptive.base.ui.adapters.ItemClickCallBack mCallback;

    /**
     * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; the remaining
     * arguments fill the view fields one to one.
     */
    protected ReservedRouteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qaptive.base.ui.customviews.IconView icon
        , com.qaptive.base.ui.customviews.IconView iconDown
        , com.qaptive.base.ui.customviews.IconView iconText
        , android.widget.TextView routName
        , android.widget.TextView routType
        , androidx.recyclerview.widget.RecyclerView rvEmployees
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.iconDown = iconDown;
        this.iconText = iconText;
        this.routName = routName;
        this.routType = routType;
        this.rvEmployees = rvEmployees;
        this.tvTime = tvTime;
    }
    /**
     * Each abstract setter is paired with a concrete getter that simply returns the matching
     * protected field.
     */
    public abstract void setRoute(@Nullable com.valdara.driver.models.response.ReservationsListResponse.RouteList route);
    @Nullable
    public com.valdara.driver.models.response.ReservationsListResponse.RouteList getRoute() {
        return mRoute;
    }
    public abstract void setAdapter(@Nullable com.valdara.driver.ui.adapters.ReservationEmployeeAdapter adapter);
    @Nullable
    public com.valdara.driver.ui.adapters.ReservationEmployeeAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setCallback(@Nullable com.qaptive.base.ui.adapters.ItemClickCallBack callback);
    @Nullable
    public com.qaptive.base.ui.adapters.ItemClickCallBack getCallback() {
        return mCallback;
    }
    /**
     * Uses DataBindingUtil's default component; root and attachToRoot keep their usual
     * LayoutInflater meaning.
     */
    @NonNull
    public static ReservedRouteListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReservedRouteListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id passed is always reserved_route_list_item.
        return (ReservedRouteListItemBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.reserved_route_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ReservedRouteListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the delegate passes null as root and false for
        // attachToRoot.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReservedRouteListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ReservedRouteListItemBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.reserved_route_list_item, null, false, component);
    }
    /**
     * Wraps an already inflated view instead of inflating a new one.
     */
    public static ReservedRouteListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReservedRouteListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view came from reserved_route_list_item; a view from another layout
        // would not yield this binding type.
        return (ReservedRouteListItemBinding)bind(component, view, com.valdara.driver.R.layout.reserved_route_list_item);
    }
}
