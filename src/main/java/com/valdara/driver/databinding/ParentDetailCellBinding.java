/*
 * Holds typed references to the parent detail cell layout, which has an icon view and three text
 * views. It also holds two bindable variables, a ParentTable row and an ItemClickCallBack. The
 * getters return the stored fields directly, while the setters are abstract so the concrete
 * binding can mark dirty bits and request a rebind. The inflate and bind overloads without a
 * component use DataBindingUtil's default component and delegate to overloads that pass
 * R.layout.parent_detail_cell to the base class.
 */
package com.valdara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.R;
import com.valdara.driver.dataprovider.db.tables.ParentTable;
import com.qaptive.base.ui.adapters.ItemClickCallBack;
import com.qaptive.base.ui.customviews.IconView;

public abstract class ParentDetailCellBinding extends ViewDataBinding {
  @NonNull
  public final IconView iconTextView;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final TextView relationTxt;

  @NonNull
  public final TextView routName;

  @Bindable
  protected ItemClickCallBack mCallback;

  @Bindable
  protected ParentTable mParent;

  protected ParentDetailCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconView iconTextView, TextView phoneTxt, TextView relationTxt, TextView routName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconTextView = iconTextView;
    this.phoneTxt = phoneTxt;
    this.relationTxt = relationTxt;
    this.routName = routName;
  }

  /**
   * An implementation must store the value in mCallback, because getCallback and the click handler
   * read that field.
   */
  public abstract void setCallback(@Nullable ItemClickCallBack callback);

  @Nullable
  public ItemClickCallBack getCallback() {
    return mCallback;
  }

  /**
   * An implementation must store the value in mParent, which getParent returns unchanged.
   */
  public abstract void setParent(@Nullable ParentTable parent);

  @Nullable
  public ParentTable getParent() {
    return mParent;
  }

  @NonNull
  public static ParentDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, and root and attachToRoot are passed to the inflater as given.
    return ViewDataBinding.<ParentDetailCellBinding>inflateInternal(inflater, R.layout.parent_detail_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ParentDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<ParentDetailCellBinding>inflateInternal(inflater, R.layout.parent_detail_cell, null, false, component);
  }

  public static ParentDetailCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParentDetailCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from parent_detail_cell.
    return (ParentDetailCellBinding)bind(component, view, R.layout.parent_detail_cell);
  }
}
