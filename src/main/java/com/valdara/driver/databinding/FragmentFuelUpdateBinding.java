/*
 * Holds typed references to the fuel update form's views: a radio group with petrol and diesel
 * buttons, odometer, price and quantity input fields with their text layouts, and a submit button.
 * It also holds the FuelUpdateViewModel for that form. A concrete subclass passes every view into
 * the constructor and implements setData, which is expected to store the model in mData for
 * getData to read. The static inflate and bind methods all go through ViewDataBinding with the
 * fragment_fuel_update layout and cast the result to this type.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for fragment_fuel_update. It exposes the fuel form views and holds the FuelUpdateViewModel
 * the subclass binds.
 */
public abstract class FragmentFuelUpdateBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so it refers to the same view
     * for the whole life of the binding.
     */
    @NonNull
    public final android.widget.RadioGroup fuelRadioGroup;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText odometerEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout odometerFilledTextField;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText priceEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout priceFilledTextField;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText quantityEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout quantityFilledTextField;
    @NonNull
    public final android.widget.RadioButton radioBtnDiesel;
    @NonNull
    public final android.widget.RadioButton radioBtnPetrol;
    @NonNull
    public final android.widget.Button submit;
    @Bindable
    protected com.valdara.driver.viewmodel.FuelUpdateViewModel mData;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch,
     * and the base class sizes its listener slots from it; the remaining arguments are the views
     * already located in the inflated layout.
     */
    protected FragmentFuelUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioGroup fuelRadioGroup
        , com.google.android.material.textfield.TextInputEditText odometerEditText
        , com.google.android.material.textfield.TextInputLayout odometerFilledTextField
        , com.google.android.material.textfield.TextInputEditText priceEditText
        , com.google.android.material.textfield.TextInputLayout priceFilledTextField
        , com.google.android.material.textfield.TextInputEditText quantityEditText
        , com.google.android.material.textfield.TextInputLayout quantityFilledTextField
        , android.widget.RadioButton radioBtnDiesel
        , android.widget.RadioButton radioBtnPetrol
        , android.widget.Button submit
    ) {
        // The base constructor must run first; only then are the view references copied into the
        // final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.fuelRadioGroup = fuelRadioGroup;
        this.odometerEditText = odometerEditText;
        this.odometerFilledTextField = odometerFilledTextField;
        this.priceEditText = priceEditText;
        this.priceFilledTextField = priceFilledTextField;
        this.quantityEditText = quantityEditText;
        this.quantityFilledTextField = quantityFilledTextField;
        this.radioBtnDiesel = radioBtnDiesel;
        this.radioBtnPetrol = radioBtnPetrol;
        this.submit = submit;
    }
    /**
     * Implemented by the concrete binding for this layout; the annotation allows null, which
     * leaves the form without a model.
     */
    public abstract void setData(@Nullable com.valdara.driver.viewmodel.FuelUpdateViewModel data);
    @Nullable
    public com.valdara.driver.viewmodel.FuelUpdateViewModel getData() {
        // Returns whatever was last stored in mData, or null if no model has been set.
        return mData;
    }
    @NonNull
    public static FragmentFuelUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so any app-wide binding component set there
        // also applies to this layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFuelUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_fuel_update into root, attaching it only when
        // attachToRoot is true. It returns the binding made for that layout, and the cast holds
        // because that binding extends this type.
        return (FragmentFuelUpdateBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_fuel_update, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFuelUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFuelUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means no parent layout params are applied and nothing is
        // attached.
        return (FragmentFuelUpdateBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_fuel_update, null, false, component);
    }
    public static FragmentFuelUpdateBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from fragment_fuel_update; the default component is supplied
        // the same way as in inflate.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFuelUpdateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's bind with this layout id and casts the binding it
        // returns.
        return (FragmentFuelUpdateBinding)bind(component, view, com.valdara.driver.R.layout.fragment_fuel_update);
    }
}
