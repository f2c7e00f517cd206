/*
 * Declares the typed handle for the app_bar_main layout: final references to the floating action
 * button, the sosBtn view and the toolbar, plus three nullable bindable values with abstract
 * setters and plain getters. The static inflate and bind factories pass the app_bar_main layout id
 * to ViewDataBinding and cast the result to this type. Overloads without a component use
 * DataBindingUtil's default. ActivityMainBinding holds one of these as appBarMain and feeds it the
 * same three values.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of app_bar_main that have ids. The subclass forwards isLoading and message to the
 * included loading layout and the floating icon to the fab.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final com.qaptive.base.ui.customviews.IconView sosBtn;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * These fields start null and only change through the subclass setters, so the getters report
     * null until a value has been bound.
     */
    @Bindable
    protected java.lang.Integer mFloatingIcon;
    @Bindable
    protected java.lang.String mMessage;
    @Bindable
    protected java.lang.Boolean mIsLoading;

    /**
     * The base constructor receives the local field count. The three views are stored once, and
     * since the fields are final they can't be replaced later.
     */
    protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , com.qaptive.base.ui.customviews.IconView sosBtn
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.sosBtn = sosBtn;
        this.toolbar = toolbar;
    }
    public abstract void setFloatingIcon(@Nullable java.lang.Integer floatingIcon);
    @Nullable
    public java.lang.Integer getFloatingIcon() {
        return mFloatingIcon;
    }
    public abstract void setMessage(@Nullable java.lang.String message);
    @Nullable
    public java.lang.String getMessage() {
        return mMessage;
    }
    public abstract void setIsLoading(@Nullable java.lang.Boolean isLoading);
    @Nullable
    public java.lang.Boolean getIsLoading() {
        return mIsLoading;
    }
    @NonNull
    public static AppBarMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppBarMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return (AppBarMainBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.app_bar_main, root, attachToRoot, component);
    }
    @NonNull
    public static AppBarMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppBarMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (AppBarMainBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.app_bar_main, null, false, component);
    }
    public static AppBarMainBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppBarMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to an existing view rather than inflating. The overload above supplies
        // DataBindingUtil's default component.
        return (AppBarMainBinding)bind(component, view, com.valdara.driver.R.layout.app_bar_main);
    }
}
