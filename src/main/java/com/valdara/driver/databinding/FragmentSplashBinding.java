/*
 * Declares the splash layout's binding type, which exposes no views and no variables. It offers
 * only static factories that inflate or bind fragment_splash through ViewDataBinding and cast the
 * result to this type.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for fragment_splash, the start screen. It has no variables.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {


    protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The subclass passes 0 tracked fields, since nothing on this screen is observed.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true, the root is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout id resolves to a binding of this type.
        return (FragmentSplashBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_splash, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so parent layout params are not applied.
        return (FragmentSplashBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_splash, null, false, component);
    }
    public static FragmentSplashBinding bind(@NonNull android.view.View view) {
        // Binds a view that was already inflated from fragment_splash, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSplashBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSplashBinding)bind(component, view, com.valdara.driver.R.layout.fragment_splash);
    }
}
