/*
 * Holds the root card view and the submit button of the rejection dialog layout, together with the
 * AdhocRejectAdapter set on it, and creates instances by inflating or binding
 * reject_dialog_layout. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, which call ViewDataBinding and cast the result. A subclass supplies the two
 * views through the constructor and implements setAdapter, and getAdapter reads the field that
 * setter writes.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for reject_dialog_layout, the ad hoc trip rejection dialog.
 */
public abstract class RejectDialogLayoutBinding extends ViewDataBinding {
    /**
     * Both views are final and set once in the constructor, in the order card view, then button.
     */
    @NonNull
    public final androidx.cardview.widget.CardView adhocRejectCardView;
    @NonNull
    public final android.widget.Button submitButton;
    /**
     * Null until setAdapter runs; getAdapter returns whatever was last stored.
     */
    @Bindable
    protected com.valdara.driver.ui.adapters.AdhocRejectAdapter mAdapter;

    protected RejectDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView adhocRejectCardView
        , android.widget.Button submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adhocRejectCardView = adhocRejectCardView;
        this.submitButton = submitButton;
    }
    public abstract void setAdapter(@Nullable com.valdara.driver.ui.adapters.AdhocRejectAdapter adapter);
    @Nullable
    public com.valdara.driver.ui.adapters.AdhocRejectAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static RejectDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RejectDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RejectDialogLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.reject_dialog_layout, root, attachToRoot, component);
    }
    @NonNull
    public static RejectDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RejectDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (RejectDialogLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.reject_dialog_layout, null, false, component);
    }
    /**
     * For a view already inflated from reject_dialog_layout; the cast assumes the binding found
     * belongs to that layout.
     */
    public static RejectDialogLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RejectDialogLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (RejectDialogLayoutBinding)bind(component, view, com.valdara.driver.R.layout.reject_dialog_layout);
    }
}
