/*
 * Declares the trip list screen's binding: the empty view is a public final field, and the adapter
 * is a bindable value with a plain getter and an abstract setter. The static inflate and bind
 * methods create or attach a binding for the fragment_trip_list layout and cast the result to this
 * type.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for fragment_trip_list: the trip list and its empty view.
 */
public abstract class FragmentTripListBinding extends ViewDataBinding {
    /**
     * Passed in once by the constructor and never reassigned.
     */
    @NonNull
    public final android.widget.RelativeLayout emptyView;
    /**
     * Null until setAdapter is called; getAdapter just returns it.
     */
    @Bindable
    protected com.valdara.driver.ui.adapters.TripListAdapter mAdapter;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding as the number of observed values.
     */
    protected FragmentTripListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout emptyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
    }
    public abstract void setAdapter(@Nullable com.valdara.driver.ui.adapters.TripListAdapter adapter);
    @Nullable
    public com.valdara.driver.ui.adapters.TripListAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view
     * joins root.
     */
    @NonNull
    public static FragmentTripListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTripListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTripListBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_trip_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTripListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTripListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the view is not attached anywhere.
        return (FragmentTripListBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_trip_list, null, false, component);
    }
    /**
     * Binds a view of this layout that is already inflated, using the default component.
     */
    public static FragmentTripListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTripListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentTripListBinding)bind(component, view, com.valdara.driver.R.layout.fragment_trip_list);
    }
}
