/*
 * Declares the binding type for the route layout, which exposes no view handles and a single
 * bindable Student variable set through the abstract setStudent. The inflate and bind overloads
 * resolve R.layout.fragment_route through ViewDataBinding and cast the result. Those without a
 * component pass DataBindingUtil.getDefaultComponent(), and the deprecated ones accept the
 * component as an Object.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRouteBinding extends ViewDataBinding {
    /**
     * Null until setStudent runs; getStudent returns it as is.
     */
    @Bindable
    protected com.valdara.driver.models.Student mStudent;

    protected FragmentRouteBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No view handles are passed, so only the base class state is set here.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setStudent(@Nullable com.valdara.driver.models.Student student);
    @Nullable
    public com.valdara.driver.models.Student getStudent() {
        return mStudent;
    }
    @NonNull
    public static FragmentRouteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRouteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (FragmentRouteBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_route, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRouteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRouteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentRouteBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_route, null, false, component);
    }
    public static FragmentRouteBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRouteBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that has already been inflated, matched by the route layout id.
        return (FragmentRouteBinding)bind(component, view, com.valdara.driver.R.layout.fragment_route);
    }
}
