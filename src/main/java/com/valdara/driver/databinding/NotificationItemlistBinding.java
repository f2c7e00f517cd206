/*
 * Holds the msg, time and title text views of a notification row and the NotificationData set on
 * it, and creates instances by inflating or binding notification_itemlist. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with the layout id and cast the result. A subclass
 * supplies the views through the constructor and implements setData, and getData returns the field
 * that setter writes.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for notification_itemlist: the title, message and time views of one notification.
 */
public abstract class NotificationItemlistBinding extends ViewDataBinding {
    /**
     * The three views are final and set once in the constructor, in the parameter order msg, time,
     * title; a subclass must pass them in that order.
     */
    @NonNull
    public final android.widget.TextView msg;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Null until setData runs; getData hands back whatever was last stored.
     */
    @Bindable
    protected com.valdara.driver.models.NotificationData mData;

    protected NotificationItemlistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView msg
        , android.widget.TextView time
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msg = msg;
        this.time = time;
        this.title = title;
    }
    public abstract void setData(@Nullable com.valdara.driver.models.NotificationData data);
    @Nullable
    public com.valdara.driver.models.NotificationData getData() {
        return mData;
    }
    @NonNull
    public static NotificationItemlistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotificationItemlistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NotificationItemlistBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.notification_itemlist, root, attachToRoot, component);
    }
    @NonNull
    public static NotificationItemlistBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotificationItemlistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (NotificationItemlistBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.notification_itemlist, null, false, component);
    }
    /**
     * For a view already inflated from notification_itemlist; the cast assumes the binding found
     * belongs to that layout.
     */
    public static NotificationItemlistBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationItemlistBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (NotificationItemlistBinding)bind(component, view, com.valdara.driver.R.layout.notification_itemlist);
    }
}
