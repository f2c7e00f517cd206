/*
 * Declares the employee search layout's views that callers reach directly, along with the adapter
 * variable, and supplies static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_search_employee layout
 * id and casts the result. The concrete subclass fills the view fields and implements setAdapter.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for fragment_search_employee: the search box, its button, the list and its empty view.
 */
public abstract class FragmentSearchEmployeeBinding extends ViewDataBinding {
    /**
     * Filled once by the constructor from the located views, and never reassigned.
     */
    @NonNull
    public final android.widget.RelativeLayout emptyView;
    @NonNull
    public final android.widget.TextView errorTxt;
    @NonNull
    public final android.widget.Button searchBtn;
    @NonNull
    public final android.widget.EditText searchTxt;
    /**
     * Written only through setAdapter in the subclass, which also marks the list for rebinding;
     * getAdapter just returns it.
     */
    @Bindable
    protected com.valdara.driver.ui.adapters.SearchEmployeeAdapter mAdapter;

    /**
     * The local field count is the number of observable fields the subclass tracks, and it is
     * forwarded unchanged.
     */
    protected FragmentSearchEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout emptyView
        , android.widget.TextView errorTxt
        , android.widget.Button searchBtn
        , android.widget.EditText searchTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.errorTxt = errorTxt;
        this.searchBtn = searchBtn;
        this.searchTxt = searchTxt;
    }
    public abstract void setAdapter(@Nullable com.valdara.driver.ui.adapters.SearchEmployeeAdapter adapter);
    @Nullable
    public com.valdara.driver.ui.adapters.SearchEmployeeAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static FragmentSearchEmployeeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true, the inflated root is added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSearchEmployeeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout id resolves to a binding of this type.
        return (FragmentSearchEmployeeBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_search_employee, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSearchEmployeeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSearchEmployeeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSearchEmployeeBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_search_employee, null, false, component);
    }
    public static FragmentSearchEmployeeBinding bind(@NonNull android.view.View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSearchEmployeeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSearchEmployeeBinding)bind(component, view, com.valdara.driver.R.layout.fragment_search_employee);
    }
}
