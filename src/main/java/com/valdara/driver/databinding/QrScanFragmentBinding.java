/*
 * Holds a typed reference to the camera PreviewView of the QR scan fragment layout and one
 * bindable ScanViewModel variable. The getter returns the stored field, and the setter is abstract
 * so that a concrete binding decides how a new view model is applied. The inflate and bind
 * overloads without a component use DataBindingUtil's default component and delegate to overloads
 * that pass R.layout.qr_scan_fragment to the base class.
 */
package com.valdara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.R;
import com.valdara.driver.viewmodel.ScanViewModel;

public abstract class QrScanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView textureView;

  @Bindable
  protected ScanViewModel mViewModel;

  /**
   * textureView is assigned once here and, being final, cannot be replaced later.
   */
  protected QrScanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView textureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textureView = textureView;
  }

  /**
   * An implementation must store the value in mViewModel, because getViewModel returns that field.
   */
  public abstract void setViewModel(@Nullable ScanViewModel viewModel);

  @Nullable
  public ScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QrScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or whether root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QrScanFragmentBinding>inflateInternal(inflater, R.layout.qr_scan_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QrScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<QrScanFragmentBinding>inflateInternal(inflater, R.layout.qr_scan_fragment, null, false, component);
  }

  public static QrScanFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrScanFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from qr_scan_fragment.
    return (QrScanFragmentBinding)bind(component, view, R.layout.qr_scan_fragment);
  }
}
