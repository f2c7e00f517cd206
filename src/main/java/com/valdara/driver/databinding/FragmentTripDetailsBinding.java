/*
 * Declares the views and bindable values of the trip details screen for a subclass to bind. Five
 * views are public final fields, and four values (a trip, its view model, a timer switch and a
 * time count) sit in protected fields read by plain getters, with their setters left abstract. The
 * static inflate and bind methods create or attach a binding for the fragment_trip_details layout
 * and cast it to this type.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for fragment_trip_details: the trip labels, the wait countdown and the start and end
 * buttons.
 */
public abstract class FragmentTripDetailsBinding extends ViewDataBinding {
    /**
     * Each view is handed in by the subclass constructor and never reassigned.
     */
    @NonNull
    public final com.valdara.driver.ui.customviews.CounterView counter;
    @NonNull
    public final android.widget.Button endTripButton;
    @NonNull
    public final android.widget.Button startTripButton;
    @NonNull
    public final com.valdara.driver.ui.customviews.IconTextViewLabel timeIconText;
    @NonNull
    public final com.valdara.driver.ui.customviews.IconTextViewLabel totalStudentIconText;
    /**
     * Written only by the subclass setters; the getters just return these fields, so each is null
     * until set.
     */
    @Bindable
    protected com.valdara.driver.models.TripDetails mTripDetail;
    @Bindable
    protected com.valdara.driver.viewmodel.TripDetailsViewModel mTripDetailViewModel;
    @Bindable
    protected java.lang.Boolean mShowTimer;
    @Bindable
    protected java.lang.Float mTimeCount;

    /**
     * _localFieldCount is the number of observed values the subclass tracks, passed straight to
     * ViewDataBinding.
     */
    protected FragmentTripDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valdara.driver.ui.customviews.CounterView counter
        , android.widget.Button endTripButton
        , android.widget.Button startTripButton
        , com.valdara.driver.ui.customviews.IconTextViewLabel timeIconText
        , com.valdara.driver.ui.customviews.IconTextViewLabel totalStudentIconText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.counter = counter;
        this.endTripButton = endTripButton;
        this.startTripButton = startTripButton;
        this.timeIconText = timeIconText;
        this.totalStudentIconText = totalStudentIconText;
    }
    /**
     * The implementation stores the value, sets its dirty bit and requests a rebind.
     */
    public abstract void setTripDetail(@Nullable com.valdara.driver.models.TripDetails tripDetail);
    @Nullable
    public com.valdara.driver.models.TripDetails getTripDetail() {
        return mTripDetail;
    }
    public abstract void setTripDetailViewModel(@Nullable com.valdara.driver.viewmodel.TripDetailsViewModel tripDetailViewModel);
    @Nullable
    public com.valdara.driver.viewmodel.TripDetailsViewModel getTripDetailViewModel() {
        return mTripDetailViewModel;
    }
    public abstract void setShowTimer(@Nullable java.lang.Boolean showTimer);
    @Nullable
    public java.lang.Boolean getShowTimer() {
        return mShowTimer;
    }
    public abstract void setTimeCount(@Nullable java.lang.Float timeCount);
    @Nullable
    public java.lang.Float getTimeCount() {
        return mTimeCount;
    }
    /**
     * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static FragmentTripDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTripDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTripDetailsBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_trip_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTripDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTripDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the inflated view has no parent.
        return (FragmentTripDetailsBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_trip_details, null, false, component);
    }
    /**
     * Binds a view of this layout that is already inflated, using the default component.
     */
    public static FragmentTripDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTripDetailsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentTripDetailsBinding)bind(component, view, com.valdara.driver.R.layout.fragment_trip_details);
    }
}
