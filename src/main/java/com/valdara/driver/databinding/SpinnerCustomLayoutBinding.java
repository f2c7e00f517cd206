/*
 * Declares the abstract binding for a spinner country row, holding the country code text, flag
 * image and country name views plus the bound Country value. A subclass implements setCountry to
 * push that value onto the views. The static inflate and bind methods inflate or attach
 * R.layout.spinner_custom_layout through ViewDataBinding and cast the result to this type.
 */
package com.valdara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.R;
import com.valdara.driver.models.CountryListData;

public abstract class SpinnerCustomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryCode;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView countryName;

  /**
   * Holds the last value passed to setCountry. getCountry returns it as is, and it is null until
   * set.
   */
  @Bindable
  protected CountryListData.Country mCountry;

  protected SpinnerCustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryCode, ImageView countryFlag, TextView countryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
  }

  public abstract void setCountry(@Nullable CountryListData.Country country);

  @Nullable
  public CountryListData.Country getCountry() {
    return mCountry;
  }

  @NonNull
  public static SpinnerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. The overload that takes a component is
    // deprecated, so this is the usual entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SpinnerCustomLayoutBinding>inflateInternal(inflater, R.layout.spinner_custom_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SpinnerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<SpinnerCustomLayoutBinding>inflateInternal(inflater, R.layout.spinner_custom_layout, null, false, bindingComponent);
  }

  public static SpinnerCustomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerCustomLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated spinner_custom_layout view and casts the binding the library
    // returns to this type.
    return (SpinnerCustomLayoutBinding)bind(bindingComponent, view, R.layout.spinner_custom_layout);
  }
}
