/*
 * Declares the typed binding for the register layout. It holds public handles to the device name
 * input, headline, logo and LabelSpinner views, plus a bindable LoginViewModel that subclasses
 * store through setViewModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_register and casts the result.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout deviceNameInput;
    @NonNull
    public final android.widget.TextView headLine;
    @NonNull
    public final android.widget.ImageView logoImg;
    @NonNull
    public final com.qaptive.labelspinnerlibrary.LabelSpinner schoolName;
    /**
     * Returned by getViewModel and written only by the subclass setViewModel, so it is null until
     * a view model is set.
     */
    @Bindable
    protected com.valdara.driver.viewmodel.LoginViewModel mViewModel;

    protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputLayout deviceNameInput
        , android.widget.TextView headLine
        , android.widget.ImageView logoImg
        , com.qaptive.labelspinnerlibrary.LabelSpinner schoolName
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceNameInput = deviceNameInput;
        this.headLine = headLine;
        this.logoImg = logoImg;
        this.schoolName = schoolName;
    }
    public abstract void setViewModel(@Nullable com.valdara.driver.viewmodel.LoginViewModel viewModel);
    @Nullable
    public com.valdara.driver.viewmodel.LoginViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentRegisterBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_register, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view comes back detached and without parent
        // layout parameters.
        return (FragmentRegisterBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_register, null, false, component);
    }
    public static FragmentRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegisterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that has already been inflated. The layout id selects which binding class
        // the view is matched against.
        return (FragmentRegisterBinding)bind(component, view, com.valdara.driver.R.layout.fragment_register);
    }
}
