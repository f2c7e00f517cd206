/*
 * Exposes the two text views of fragment_about_us and one bindable AboutUsViewModel, with static
 * factories that inflate R.layout.fragment_about_us or wrap an existing view. The subclass setter
 * for the view model marks it dirty and schedules a rebind, and getData returns whatever was last
 * set, possibly null.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for fragment_about_us: the version text and the new-version link.
 */
public abstract class FragmentAboutUsBinding extends ViewDataBinding {
    /**
     * Public handle for the text whose visibility the subclass sets from the view model.
     */
    @NonNull
    public final android.widget.TextView newVersionAvialableTxt;
    /**
     * Found by id in the subclass; no binding expression writes to it.
     */
    @NonNull
    public final android.widget.TextView version;
    @Bindable
    protected com.valdara.driver.viewmodel.AboutUsViewModel mData;

    /**
     * _localFieldCount is 1 here, because the subclass observes one LiveData from the view model.
     */
    protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView newVersionAvialableTxt
        , android.widget.TextView version
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newVersionAvialableTxt = newVersionAvialableTxt;
        this.version = version;
    }
    /**
     * Replacing the view model moves the observation to the new model's LiveData on the next pass.
     */
    public abstract void setData(@Nullable com.valdara.driver.viewmodel.AboutUsViewModel data);
    @Nullable
    public com.valdara.driver.viewmodel.AboutUsViewModel getData() {
        return mData;
    }
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Default binding component; root gives layout parameters and is attached to only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAboutUsBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_about_us, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAboutUsBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_about_us, null, false, component);
    }
    public static FragmentAboutUsBinding bind(@NonNull android.view.View view) {
        // Binds to a view already inflated from fragment_about_us.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAboutUsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentAboutUsBinding)bind(component, view, com.valdara.driver.R.layout.fragment_about_us);
    }
}
