/*
 * Holds the OTP screen's views and the ConductorViewModel that the layout names OtpViewModel. The
 * views are the countdown CounterView, the OTP input field and its layout, a title, the resend
 * text and the verify button. The concrete binding passes the views into the constructor and
 * implements setOtpViewModel; getOtpViewModel returns the last model stored. Every inflate and
 * bind entry ends in ViewDataBinding with the fragment_otpverification layout and casts the result
 * to this type.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for fragment_otpverification: the OTP field, the verify button, the resend text and the
 * countdown.
 */
public abstract class FragmentOtpverificationBinding extends ViewDataBinding {
    /**
     * Only the reference to the app's CounterView is held here; what it counts is not set by this
     * class.
     */
    @NonNull
    public final com.valdara.driver.ui.customviews.CounterView otpCounter;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText otpEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout otpInput;
    @NonNull
    public final android.widget.TextView otpTitle;
    @NonNull
    public final android.widget.TextView resendTxt;
    @NonNull
    public final android.widget.Button verifyButton;
    /**
     * The layout variable is named OtpViewModel, so its setter, getter and BR id carry that name
     * rather than the type name ConductorViewModel. It is null until a model is set.
     */
    @Bindable
    protected com.valdara.driver.viewmodel.ConductorViewModel mOtpViewModel;

    /**
     * _localFieldCount sizes the base class's observer slots for the subclass's watched LiveData;
     * the view arguments come from the inflated layout.
     */
    protected FragmentOtpverificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valdara.driver.ui.customviews.CounterView otpCounter
        , com.google.android.material.textfield.TextInputEditText otpEditText
        , com.google.android.material.textfield.TextInputLayout otpInput
        , android.widget.TextView otpTitle
        , android.widget.TextView resendTxt
        , android.widget.Button verifyButton
    ) {
        // The base constructor runs before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.otpCounter = otpCounter;
        this.otpEditText = otpEditText;
        this.otpInput = otpInput;
        this.otpTitle = otpTitle;
        this.resendTxt = resendTxt;
        this.verifyButton = verifyButton;
    }
    /**
     * Implemented by the concrete binding, which also uses it to pick up the model's LiveData on
     * the next rebind.
     */
    public abstract void setOtpViewModel(@Nullable com.valdara.driver.viewmodel.ConductorViewModel OtpViewModel);
    @Nullable
    public com.valdara.driver.viewmodel.ConductorViewModel getOtpViewModel() {
        // Returns the model last stored, or null if none has been set.
        return mOtpViewModel;
    }
    @NonNull
    public static FragmentOtpverificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component for the caller.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOtpverificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_otpverification into root, attaching only if attachToRoot is true, and
        // casts the binding made for that layout.
        return (FragmentOtpverificationBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_otpverification, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOtpverificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOtpverificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller adds the returned root view to a container
        // itself.
        return (FragmentOtpverificationBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_otpverification, null, false, component);
    }
    public static FragmentOtpverificationBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOtpverificationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's bind with this layout id and casts the result.
        return (FragmentOtpverificationBinding)bind(component, view, com.valdara.driver.R.layout.fragment_otpverification);
    }
}
