/*
 * Holds the nullable isLoading flag and the message text of loading_layout, and loads that layout
 * through ViewDataBinding, casting the result to this type. The constructor keeps no view
 * references, as the implementation reaches its views itself. Subclasses implement the setters,
 * which store into the protected fields and schedule a rebind. The shorter inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated ones.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for loading_layout, the full-screen loader included by app_bar_main.
 */
public abstract class LoadingLayoutBinding extends ViewDataBinding {
    /**
     * A Boolean rather than a boolean, so it may be null; the implementation unboxes null as
     * false.
     */
    @Bindable
    protected java.lang.Boolean mIsLoading;
    @Bindable
    protected java.lang.String mMessage;

    protected LoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The getters return the last value given to these setters, which the views show only after
     * the next binding pass.
     */
    public abstract void setIsLoading(@Nullable java.lang.Boolean isLoading);
    @Nullable
    public java.lang.Boolean getIsLoading() {
        return mIsLoading;
    }
    public abstract void setMessage(@Nullable java.lang.String message);
    @Nullable
    public java.lang.String getMessage() {
        return mMessage;
    }
    @NonNull
    public static LoadingLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoadingLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LoadingLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.loading_layout, root, attachToRoot, component);
    }
    @NonNull
    public static LoadingLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoadingLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (LoadingLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.loading_layout, null, false, component);
    }
    public static LoadingLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoadingLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an existing view inflated from loading_layout.
        return (LoadingLayoutBinding)bind(component, view, com.valdara.driver.R.layout.loading_layout);
    }
}
