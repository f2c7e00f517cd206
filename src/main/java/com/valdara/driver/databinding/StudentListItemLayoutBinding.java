/*
 * Data binding for one student list row. It holds eighteen view references and nine bindable
 * variables covering the student, action callbacks, pick/drop text and icon, an item click
 * callback, a manual flag, material type, view type and headline. Getters are concrete and setters
 * abstract, so a subclass decides how a set reaches the views. Static factories inflate
 * R.layout.student_list_item_layout or wrap an existing view. A caller such as a list adapter
 * inflates or binds a row, then sets its variables.
 */
package com.valdara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.R;
import com.valdara.driver.models.Student;
import com.valdara.driver.ui.screens.callback.StudentActionListener;
import com.qaptive.base.ui.adapters.ItemClickCallBack;
import com.qaptive.base.ui.customviews.IconView;

/**
 * Keeps the row's view references and variable values; applying them to the views is left to the
 * subclass setters and its pending bindings.
 */
public abstract class StudentListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout absentButton;

  @NonNull
  public final IconView absentIcn;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final View buttonSeparator;

  @NonNull
  public final IconView callButton;

  @NonNull
  public final RelativeLayout locationContainer;

  @NonNull
  public final IconView locationIndicationImage;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RelativeLayout pickDropButton;

  @NonNull
  public final IconView pikDropIcn;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView studentClass;

  @NonNull
  public final ImageView studentImage;

  @NonNull
  public final TextView studentLocation;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final View viewSeparator;

  /**
   * Each bindable field stays null until its setter runs; no default is assigned here, and the
   * getters return the field as is.
   */
  @Bindable
  protected Student mStudent;

  @Bindable
  protected StudentActionListener mStudentActionCallBacks;

  @Bindable
  protected String mPickDropText;

  /**
   * Integer and Boolean are boxed, so null is a valid value and a row that never set them reads
   * back null.
   */
  @Bindable
  protected Integer mPickDropIcon;

  @Bindable
  protected ItemClickCallBack mCallback;

  @Bindable
  protected Boolean mIsManualEnabled;

  @Bindable
  protected Integer mMaterialType;

  @Bindable
  protected Integer mViewType;

  @Bindable
  protected String mHeadline;

  /**
   * Every view argument is stored once in a final field, so a binding always refers to the same
   * row views for its whole lifetime.
   */
  protected StudentListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout absentButton, IconView absentIcn, RelativeLayout bottomView, View buttonSeparator,
      IconView callButton, RelativeLayout locationContainer, IconView locationIndicationImage,
      ImageView marker, RelativeLayout parentView, RelativeLayout pickDropButton, IconView pikDropIcn,
      TextView statusTextView, TextView studentClass, ImageView studentImage, TextView studentLocation,
      TextView studentName, RelativeLayout topView, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.absentButton = absentButton;
    this.absentIcn = absentIcn;
    this.bottomView = bottomView;
    this.buttonSeparator = buttonSeparator;
    this.callButton = callButton;
    this.locationContainer = locationContainer;
    this.locationIndicationImage = locationIndicationImage;
    this.marker = marker;
    this.parentView = parentView;
    this.pickDropButton = pickDropButton;
    this.pikDropIcn = pikDropIcn;
    this.statusTextView = statusTextView;
    this.studentClass = studentClass;
    this.studentImage = studentImage;
    this.studentLocation = studentLocation;
    this.studentName = studentName;
    this.topView = topView;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Abstract so the subclass can do more than store the field; writing mStudent directly would
   * leave the views as they were.
   */
  public abstract void setStudent(@Nullable Student student);

  @Nullable
  public Student getStudent() {
    return mStudent;
  }

  /**
   * The setter receives the listener object itself; the getter hands back whatever was last set,
   * including null.
   */
  public abstract void setStudentActionCallBacks(
      @Nullable StudentActionListener studentActionCallBacks);

  @Nullable
  public StudentActionListener getStudentActionCallBacks() {
    return mStudentActionCallBacks;
  }

  public abstract void setPickDropText(@Nullable String pickDropText);

  @Nullable
  public String getPickDropText() {
    return mPickDropText;
  }

  public abstract void setPickDropIcon(@Nullable Integer pickDropIcon);

  @Nullable
  public Integer getPickDropIcon() {
    return mPickDropIcon;
  }

  /**
   * ItemClickCallBack is held separately from StudentActionListener, so a row can carry both kinds
   * of callback at once.
   */
  public abstract void setCallback(@Nullable ItemClickCallBack callback);

  @Nullable
  public ItemClickCallBack getCallback() {
    return mCallback;
  }

  public abstract void setIsManualEnabled(@Nullable Boolean isManualEnabled);

  @Nullable
  public Boolean getIsManualEnabled() {
    return mIsManualEnabled;
  }

  public abstract void setMaterialType(@Nullable Integer materialType);

  @Nullable
  public Integer getMaterialType() {
    return mMaterialType;
  }

  public abstract void setViewType(@Nullable Integer viewType);

  @Nullable
  public Integer getViewType() {
    return mViewType;
  }

  public abstract void setHeadline(@Nullable String headline);

  @Nullable
  public String getHeadline() {
    return mHeadline;
  }

  @NonNull
  public static StudentListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component. The row is added to root only when
   * attachToRoot is true; for RecyclerView rows that flag is normally false, because the list
   * attaches rows itself.
   */
  @NonNull
  @Deprecated
  public static StudentListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudentListItemLayoutBinding>inflateInternal(inflater, R.layout.student_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StudentListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row detached, with no parent to resolve its root layout params against.
    return ViewDataBinding.<StudentListItemLayoutBinding>inflateInternal(inflater, R.layout.student_list_item_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, for example a recycled row.
   */
  public static StudentListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.student_list_item_layout, since the
    // lookup is keyed by that layout id.
    return (StudentListItemLayoutBinding)bind(component, view, R.layout.student_list_item_layout);
  }
}
