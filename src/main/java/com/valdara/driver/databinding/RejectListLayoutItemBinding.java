/*
 * Holds the radio button of one rejection reason row and the RejectReasonResponse set on it, and
 * creates instances by inflating or binding reject_list_layout_item. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding and
 * cast the result. A subclass supplies the button through the constructor and implements
 * setReason, and getReason reads the field that setter writes.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for reject_list_layout_item, one rejection reason.
 */
public abstract class RejectListLayoutItemBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor.
     */
    @NonNull
    public final android.widget.RadioButton rejectReasonRb;
    /**
     * Null until setReason runs; getReason returns whatever was last stored.
     */
    @Bindable
    protected com.valdara.driver.models.response.RejectReasonResponse mReason;

    protected RejectListLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton rejectReasonRb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rejectReasonRb = rejectReasonRb;
    }
    public abstract void setReason(@Nullable com.valdara.driver.models.response.RejectReasonResponse reason);
    @Nullable
    public com.valdara.driver.models.response.RejectReasonResponse getReason() {
        return mReason;
    }
    @NonNull
    public static RejectListLayoutItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RejectListLayoutItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RejectListLayoutItemBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.reject_list_layout_item, root, attachToRoot, component);
    }
    @NonNull
    public static RejectListLayoutItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RejectListLayoutItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (RejectListLayoutItemBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.reject_list_layout_item, null, false, component);
    }
    /**
     * For a view already inflated from reject_list_layout_item; the cast assumes the binding found
     * belongs to that layout.
     */
    public static RejectListLayoutItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RejectListLayoutItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (RejectListLayoutItemBinding)bind(component, view, com.valdara.driver.R.layout.reject_list_layout_item);
    }
}
