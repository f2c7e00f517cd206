/*
 * Holds the three text views of a chat message row and the MessageItemUi shown in them, and builds
 * instances of the concrete subclass by inflating or binding the my_message_item layout. Each
 * inflate and bind overload without a component argument passes DataBindingUtil's default
 * component to its deprecated twin, which does the work through ViewDataBinding and casts the
 * result. The subclass fills the view fields in its constructor and implements setMessage, and
 * getMessage reads the field that setter writes.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for my_message_item, one chat message.
 */
public abstract class MyMessageItemBinding extends ViewDataBinding {
    /**
     * The three views are final and set once by the constructor, which takes them in the order
     * contentTxt, timeTxt, usernameTxt; a subclass must pass them in that order.
     */
    @NonNull
    public final android.widget.TextView contentTxt;
    @NonNull
    public final android.widget.TextView timeTxt;
    @NonNull
    public final android.widget.TextView usernameTxt;
    /**
     * Null until setMessage is called; getMessage returns whatever was last stored, including
     * null.
     */
    @Bindable
    protected com.valdara.driver.models.MessageItemUi mMessage;

    protected MyMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView contentTxt
        , android.widget.TextView timeTxt
        , android.widget.TextView usernameTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTxt = contentTxt;
        this.timeTxt = timeTxt;
        this.usernameTxt = usernameTxt;
    }
    public abstract void setMessage(@Nullable com.valdara.driver.models.MessageItemUi message);
    @Nullable
    public com.valdara.driver.models.MessageItemUi getMessage() {
        return mMessage;
    }
    @NonNull
    public static MyMessageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyMessageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MyMessageItemBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.my_message_item, root, attachToRoot, component);
    }
    @NonNull
    public static MyMessageItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyMessageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (MyMessageItemBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.my_message_item, null, false, component);
    }
    public static MyMessageItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyMessageItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // For a view already inflated from my_message_item; the cast assumes the binding found
        // belongs to that layout.
        return (MyMessageItemBinding)bind(component, view, com.valdara.driver.R.layout.my_message_item);
    }
}
