/*
 * Holds the profile screen's four AppCompatTextViews: values and titles for the device name and
 * the user id. It also holds the ProfileViewModel for that screen. A concrete subclass passes the
 * views into the constructor and implements setViewModel; getViewModel returns the model last
 * stored in mViewModel. The inflate and bind methods all go through ViewDataBinding with the
 * fragment_profile layout and cast the result to this type.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for fragment_profile. It exposes the four text views and holds the ProfileViewModel.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once by the constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView deviceName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView deviceNameTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView userId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView userIdTitle;
    @Bindable
    protected com.valdara.driver.viewmodel.ProfileViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's observer slots for fields the subclass watches.
     */
    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView deviceName
        , androidx.appcompat.widget.AppCompatTextView deviceNameTitle
        , androidx.appcompat.widget.AppCompatTextView userId
        , androidx.appcompat.widget.AppCompatTextView userIdTitle
    ) {
        // The base constructor must run before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceName = deviceName;
        this.deviceNameTitle = deviceNameTitle;
        this.userId = userId;
        this.userIdTitle = userIdTitle;
    }
    /**
     * Implemented by the concrete binding for fragment_profile; null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable com.valdara.driver.viewmodel.ProfileViewModel viewModel);
    @Nullable
    public com.valdara.driver.viewmodel.ProfileViewModel getViewModel() {
        // Returns the model last stored, or null.
        return mViewModel;
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_profile into root, attaching only if attachToRoot is true, and casts
        // the binding made for it.
        return (FragmentProfileBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_profile, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller adds the root view.
        return (FragmentProfileBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_profile, null, false, component);
    }
    public static FragmentProfileBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from fragment_profile.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProfileBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's bind with this layout id and casts the result.
        return (FragmentProfileBinding)bind(component, view, com.valdara.driver.R.layout.fragment_profile);
    }
}
