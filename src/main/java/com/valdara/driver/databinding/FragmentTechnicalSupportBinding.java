/*
 * Declares the technical support layout's views that callers reach directly: two contact texts,
 * the subject and message inputs with their edit fields, and the submit button. It also holds a
 * bindable TechnicalSupportViewModel stored as data. A subclass fills the fields and implements
 * setData. The static factories inflate or bind fragment_technical_support through ViewDataBinding
 * and cast the result to this type.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for fragment_technical_support: the contact texts, the ticket fields and the submit button.
 */
public abstract class FragmentTechnicalSupportBinding extends ViewDataBinding {
    /**
     * All seven view references are final and set once by the constructor from the located views.
     */
    @NonNull
    public final android.widget.TextView contactUs;
    @NonNull
    public final android.widget.TextView mailUs;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText messageEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout messageInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText subjectEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout subjectInput;
    @NonNull
    public final android.widget.Button submit;
    /**
     * Changed only through setData in the subclass; getData returns whatever was last set, or null
     * before any call.
     */
    @Bindable
    protected com.valdara.driver.viewmodel.TechnicalSupportViewModel mData;

    /**
     * Views arrive in the same order as the fields: contact, mail, message edit field, message
     * layout, subject edit field, subject layout, submit.
     */
    protected FragmentTechnicalSupportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView contactUs
        , android.widget.TextView mailUs
        , com.google.android.material.textfield.TextInputEditText messageEditText
        , com.google.android.material.textfield.TextInputLayout messageInput
        , com.google.android.material.textfield.TextInputEditText subjectEditText
        , com.google.android.material.textfield.TextInputLayout subjectInput
        , android.widget.Button submit
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks, and it is
        // forwarded unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactUs = contactUs;
        this.mailUs = mailUs;
        this.messageEditText = messageEditText;
        this.messageInput = messageInput;
        this.subjectEditText = subjectEditText;
        this.subjectInput = subjectInput;
        // Each edit field and its input layout are kept as separate references, so callers can
        // reach either one directly.
        this.submit = submit;
    }
    /**
     * The subclass implements this to store the view model and mark the views it drives for
     * rebinding.
     */
    public abstract void setData(@Nullable com.valdara.driver.viewmodel.TechnicalSupportViewModel data);
    @Nullable
    public com.valdara.driver.viewmodel.TechnicalSupportViewModel getData() {
        return mData;
    }
    @NonNull
    public static FragmentTechnicalSupportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true, the new root is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTechnicalSupportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id resolving to a binding of this type.
        return (FragmentTechnicalSupportBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_technical_support, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTechnicalSupportBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the overload below with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTechnicalSupportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return (FragmentTechnicalSupportBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_technical_support, null, false, component);
    }
    public static FragmentTechnicalSupportBinding bind(@NonNull android.view.View view) {
        // Binds a view that was already inflated from fragment_technical_support.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTechnicalSupportBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Goes through ViewDataBinding.bind with this layout id and casts the result.
        return (FragmentTechnicalSupportBinding)bind(component, view, com.valdara.driver.R.layout.fragment_technical_support);
    }
}
