/*
 * Holds typed handles for the two labels of fragment_about that other code refers to, plus five
 * bindable values: four count strings and a TripDetails object. Each value has a getter here and
 * an abstract setter the subclass fills, which marks that value dirty and schedules a rebind. The
 * static inflate and bind methods all resolve to R.layout.fragment_about, so the library returns
 * the subclass for that layout.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for fragment_about: the trip summary labels.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
    @NonNull
    public final com.valdara.driver.ui.customviews.IconTextViewLabel timeIconText;
    @NonNull
    public final com.valdara.driver.ui.customviews.IconTextViewLabel totalStudentIconText;
    /**
     * The counts are kept as strings and handed to the labels unchanged, so any formatting must
     * happen before the setter is called.
     */
    @Bindable
    protected java.lang.String mTotalStudents;
    @Bindable
    protected java.lang.String mInBusStudentCount;
    @Bindable
    protected java.lang.String mDropStudentCount;
    @Bindable
    protected java.lang.String mAbsentStudentCount;
    /**
     * Null is allowed; the four trip labels then receive null bodies.
     */
    @Bindable
    protected com.valdara.driver.models.TripDetails mTripDetail;

    /**
     * _localFieldCount is 0 from the subclass, since none of these values is observed for changes.
     */
    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valdara.driver.ui.customviews.IconTextViewLabel timeIconText
        , com.valdara.driver.ui.customviews.IconTextViewLabel totalStudentIconText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeIconText = timeIconText;
        this.totalStudentIconText = totalStudentIconText;
    }
    /**
     * Setters do not compare with the old value; each call marks its label for an update.
     */
    public abstract void setTotalStudents(@Nullable java.lang.String totalStudents);
    @Nullable
    public java.lang.String getTotalStudents() {
        return mTotalStudents;
    }
    public abstract void setInBusStudentCount(@Nullable java.lang.String inBusStudentCount);
    @Nullable
    public java.lang.String getInBusStudentCount() {
        return mInBusStudentCount;
    }
    public abstract void setDropStudentCount(@Nullable java.lang.String dropStudentCount);
    @Nullable
    public java.lang.String getDropStudentCount() {
        return mDropStudentCount;
    }
    public abstract void setAbsentStudentCount(@Nullable java.lang.String absentStudentCount);
    @Nullable
    public java.lang.String getAbsentStudentCount() {
        return mAbsentStudentCount;
    }
    /**
     * Setting the trip detail refreshes all four trip labels together, never just one of them.
     */
    public abstract void setTripDetail(@Nullable com.valdara.driver.models.TripDetails tripDetail);
    @Nullable
    public com.valdara.driver.models.TripDetails getTripDetail() {
        return mTripDetail;
    }
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the layout id fixes which binding subclass is built.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAboutBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_about, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAboutBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_about, null, false, component);
    }
    public static FragmentAboutBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from fragment_about instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAboutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentAboutBinding)bind(component, view, com.valdara.driver.R.layout.fragment_about);
    }
}
