/*
 * Declares the SOS layout's views that callers use directly and its two bindable variables, the
 * SosViewModel and the spinner's adapter. The subclass implements both setters and does all view
 * updates; this class only stores the view references and offers static factories. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_sos layout id
 * and casts the result to this type.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for fragment_sos: the preset message spinner, the custom message field and the send
 * button.
 */
public abstract class FragmentSosBinding extends ViewDataBinding {
    /**
     * Each view field is filled once by the constructor from the bindings array and never
     * reassigned.
     */
    @NonNull
    public final android.widget.EditText customMessage;
    @NonNull
    public final android.widget.Button sendButton;
    @NonNull
    public final android.widget.Spinner sosSpinner;
    @NonNull
    public final android.widget.TextView sosTitle;
    /**
     * Changed only through setViewModel, which also marks every view that the view model drives
     * for rebinding.
     */
    @Bindable
    protected com.valdara.driver.viewmodel.SosViewModel mViewModel;
    /**
     * Kept apart from the view model; setAdapter marks only the spinner's adapter for rebinding.
     */
    @Bindable
    protected android.widget.SpinnerAdapter mAdapter;

    /**
     * _localFieldCount tells the base how many LiveData slots to track; the subclass passes 3.
     */
    protected FragmentSosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText customMessage
        , android.widget.Button sendButton
        , android.widget.Spinner sosSpinner
        , android.widget.TextView sosTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customMessage = customMessage;
        this.sendButton = sendButton;
        this.sosSpinner = sosSpinner;
        this.sosTitle = sosTitle;
    }
    public abstract void setViewModel(@Nullable com.valdara.driver.viewmodel.SosViewModel viewModel);
    @Nullable
    public com.valdara.driver.viewmodel.SosViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setAdapter(@Nullable android.widget.SpinnerAdapter adapter);
    @Nullable
    public android.widget.SpinnerAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static FragmentSosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true, the new root is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSosBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_sos, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSosBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so parent layout params are not applied.
        return (FragmentSosBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_sos, null, false, component);
    }
    public static FragmentSosBinding bind(@NonNull android.view.View view) {
        // Binds a view that was already inflated from fragment_sos, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSosBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSosBinding)bind(component, view, com.valdara.driver.R.layout.fragment_sos);
    }
}
