/*
 * Declares the binding for the NFC scan layout. It holds public references to the container, scan
 * button, hint text and icon views, plus a bindable ScanViewModel that a subclass applies through
 * setViewModel. The static inflate and bind methods pass R.layout.fragment_nfc_scan to
 * ViewDataBinding, and the overloads that are not deprecated supply DataBindingUtil's default
 * component.
 */
package com.valdara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.R;
import com.valdara.driver.viewmodel.ScanViewModel;
import com.qaptive.base.ui.customviews.IconView;

public abstract class FragmentNfcScanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final TextView scanHintTexTextView;

  @NonNull
  public final IconView scanIcn;

  /**
   * getViewModel returns this field, which is null until setViewModel in the subclass stores a
   * model.
   */
  @Bindable
  protected ScanViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views arrive
   * already found and cast by the subclass constructor.
   */
  protected FragmentNfcScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, Button scanButton, TextView scanHintTexTextView,
      IconView scanIcn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.scanButton = scanButton;
    this.scanHintTexTextView = scanHintTexTextView;
    this.scanIcn = scanIcn;
  }

  public abstract void setViewModel(@Nullable ScanViewModel viewModel);

  @Nullable
  public ScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNfcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the deprecated overload with the default component, so both overloads end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentNfcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNfcScanBinding>inflateInternal(inflater, R.layout.fragment_nfc_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNfcScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentNfcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentNfcScanBinding>inflateInternal(inflater, R.layout.fragment_nfc_scan, null, false, component);
  }

  @NonNull
  public static FragmentNfcScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentNfcScanBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_nfc_scan layout, because the result is cast to
    // this type.
    return (FragmentNfcScanBinding)bind(component, view, R.layout.fragment_nfc_scan);
  }
}
