/*
 * Declares the typed handle for the activity_main layout: three final view references filled once
 * by the constructor, and three nullable bindable values whose setters a subclass must supply. The
 * static inflate and bind methods pass the activity_main layout id to ViewDataBinding and cast the
 * result to this type. The overloads without a component argument pass DataBindingUtil's default
 * component. The getters only return the stored fields, so they report whatever a subclass setter
 * last wrote.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for activity_main: the drawer, its navigation view and the included app bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final com.valdara.driver.databinding.AppBarMainBinding appBarMain;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navView;
    /**
     * These three protected fields are written by the subclass setters before a rebind is
     * requested. They start null, so the getters return null until a value has been set.
     */
    @Bindable
    protected java.lang.Integer mFloatingIcon;
    @Bindable
    protected java.lang.String mMessage;
    @Bindable
    protected java.lang.Boolean mIsLoading;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * three views are stored once in final fields and can't be swapped later.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valdara.driver.databinding.AppBarMainBinding appBarMain
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , com.google.android.material.navigation.NavigationView navView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarMain = appBarMain;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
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
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it, as LayoutInflater does.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityMainBinding)bind(component, view, com.valdara.driver.R.layout.activity_main);
    }
}
