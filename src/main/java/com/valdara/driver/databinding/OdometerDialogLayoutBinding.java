/*
 * Holds typed references to the five views of the odometer dialog layout: a card, a text input
 * layout, its edit text, a title text and a submit button. Instances come either from inflating
 * that layout or from binding a view that is already inflated. The inflate and bind overloads that
 * take no component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads pass R.layout.odometer_dialog_layout to the base class. The layout
 * declares no variables, so the class has no setters or getters beyond the view fields.
 */
package com.valdara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valdara.driver.R;

public abstract class OdometerDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView odometerCardView;

  @NonNull
  public final TextInputLayout odometerEditLayout;

  @NonNull
  public final TextInputEditText odometerEditText;

  @NonNull
  public final TextView odometerTitleTextView;

  @NonNull
  public final Button submitButton;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view field is
   * final and assigned only here.
   */
  protected OdometerDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView odometerCardView, TextInputLayout odometerEditLayout,
      TextInputEditText odometerEditText, TextView odometerTitleTextView, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.odometerCardView = odometerCardView;
    this.odometerEditLayout = odometerEditLayout;
    this.odometerEditText = odometerEditText;
    this.odometerTitleTextView = odometerTitleTextView;
    this.submitButton = submitButton;
  }

  @NonNull
  public static OdometerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the inflated view to root. With false, root only
    // supplies layout parameters and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OdometerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OdometerDialogLayoutBinding>inflateInternal(inflater, R.layout.odometer_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OdometerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OdometerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent and does not attach, so the returned root view has default
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<OdometerDialogLayoutBinding>inflateInternal(inflater, R.layout.odometer_dialog_layout, null, false, component);
  }

  public static OdometerDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OdometerDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from odometer_dialog_layout.
    return (OdometerDialogLayoutBinding)bind(component, view, R.layout.odometer_dialog_layout);
  }
}
