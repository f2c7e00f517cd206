/*
 * Typed handle for the conductor login screen. It holds references to the login button, guideline,
 * language link, country code field, country spinner, loader, logo, phone number container and
 * input, regiterUserText and title, plus two bindable values: a view model and a Boolean flag
 * whose setters the concrete subclass supplies. The static helpers inflate or bind the
 * conductor_login_fragment layout, using the default binding component when none is passed.
 */
package com.valdara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.R;
import com.valdara.driver.viewmodel.ConductorViewModel;

public abstract class ConductorLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final Guideline centrGuideline;

  @NonNull
  public final TextView changeLanguage;

  @NonNull
  public final EditText countryCodeField;

  @NonNull
  public final Spinner countryList;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout phnNumberContainer;

  @NonNull
  public final TextView regiterUserText;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText txtPhoneNumber;

  /**
   * Holds the last view model passed to setViewModel, and stays null until one is set.
   */
  @Bindable
  protected ConductorViewModel mViewModel;

  /**
   * A nullable Boolean, so besides true and false it can be unset (null) until setFlag is called.
   */
  @Bindable
  protected Boolean mFlag;

  /**
   * Stores the eleven resolved views in the order the subclass passes them. _localFieldCount goes
   * to the base binding as the number of observed fields.
   */
  protected ConductorLoginFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonLogin, Guideline centrGuideline, TextView changeLanguage,
      EditText countryCodeField, Spinner countryList, ProgressBar loader, ImageView logo,
      RelativeLayout phnNumberContainer, TextView regiterUserText, TextView title,
      EditText txtPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.centrGuideline = centrGuideline;
    this.changeLanguage = changeLanguage;
    this.countryCodeField = countryCodeField;
    this.countryList = countryList;
    this.loader = loader;
    this.logo = logo;
    this.phnNumberContainer = phnNumberContainer;
    this.regiterUserText = regiterUserText;
    this.title = title;
    this.txtPhoneNumber = txtPhoneNumber;
  }

  /**
   * Implementations store the view model and decide how it reaches the views on rebind.
   */
  public abstract void setViewModel(@Nullable ConductorViewModel viewModel);

  @Nullable
  public ConductorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the flag, and a null argument leaves it unset.
   */
  public abstract void setFlag(@Nullable Boolean flag);

  @Nullable
  public Boolean getFlag() {
    return mFlag;
  }

  @NonNull
  public static ConductorLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConductorLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the screen's view is added to
    // that parent.
    return ViewDataBinding.<ConductorLoginFragmentBinding>inflateInternal(inflater, R.layout.conductor_login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConductorLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConductorLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<ConductorLoginFragmentBinding>inflateInternal(inflater, R.layout.conductor_login_fragment, null, false, component);
  }

  public static ConductorLoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConductorLoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the conductor_login_fragment layout.
    return (ConductorLoginFragmentBinding)bind(component, view, R.layout.conductor_login_fragment);
  }
}
