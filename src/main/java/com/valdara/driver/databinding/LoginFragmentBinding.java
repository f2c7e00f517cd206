/*
 * Holds the LoginViewModel variable of login_fragment and loads that layout through
 * ViewDataBinding, casting the result to this type. The constructor keeps no view references. The
 * implementation's setViewmodel stores the model into mViewmodel and schedules a rebind, and
 * getViewmodel returns that field. The shorter inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated ones that take it explicitly.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for login_fragment, the admin login form. It holds the LoginViewModel.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
    /**
     * The variable is named viewmodel, and the implementation's setVariable accepts only
     * BR.viewmodel for it.
     */
    @Bindable
    protected com.valdara.driver.viewmodel.LoginViewModel mViewmodel;

    /**
     * The implementation passes 4 for _localFieldCount: the email and password LiveData and their
     * two error LiveData.
     */
    protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewmodel(@Nullable com.valdara.driver.viewmodel.LoginViewModel viewmodel);
    @Nullable
    public com.valdara.driver.viewmodel.LoginViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static LoginFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LoginFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.login_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static LoginFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching; the caller places the root view.
        return (LoginFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.login_fragment, null, false, component);
    }
    public static LoginFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from login_fragment.
        return (LoginFragmentBinding)bind(component, view, com.valdara.driver.R.layout.login_fragment);
    }
}
