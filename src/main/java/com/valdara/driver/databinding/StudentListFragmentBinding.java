/*
 * Data binding for the student list fragment layout. It holds final references to ten views of
 * R.layout.student_list_fragment and five bindable variables: a view model, a section adapter and
 * three Boolean flags. Getters live here and setters are abstract; StudentListFragmentBindingImpl
 * implements them so each set marks a dirty bit and schedules a rebind. Callers first get an
 * instance from an inflate or bind factory, then set variables; the views only change once the
 * pending bindings run.
 */
package com.valdara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.R;
import com.valdara.driver.ui.adapters.StudentListSectionAdapter;
import com.valdara.driver.viewmodel.StudentListViewModel;
import com.qaptive.base.ui.customviews.IconView;

/**
 * Holds the view references and the last value of each variable; it applies nothing to the views
 * itself.
 */
public abstract class StudentListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addButton;

  @NonNull
  public final ImageView addIcn;

  @NonNull
  public final TextView appCompatTextView;

  @NonNull
  public final IconView bulkDropButton;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final LinearLayout optionTab;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppCompatButton tabChat;

  @NonNull
  public final AppCompatButton tabEnableDrop;

  /**
   * The bindable fields are written only by the subclass setters, so each getter returns null
   * until its setter has run.
   */
  @Bindable
  protected StudentListViewModel mViewmodel;

  @Bindable
  protected StudentListSectionAdapter mAdapter;

  @Bindable
  protected Boolean mIsBulkDropAvailable;

  @Bindable
  protected Boolean mIsSearch;

  @Bindable
  protected Boolean mIsAddAvailable;

  /**
   * The local field count goes to ViewDataBinding; the subclass passes 0 because it tracks no
   * observable fields. Each view argument is stored once in a final field and never replaced.
   */
  protected StudentListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addButton, ImageView addIcn, TextView appCompatTextView,
      IconView bulkDropButton, RelativeLayout emptyView, ImageView errorIcon,
      LinearLayout optionTab, SearchView searchView, AppCompatButton tabChat,
      AppCompatButton tabEnableDrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addIcn = addIcn;
    this.appCompatTextView = appCompatTextView;
    this.bulkDropButton = bulkDropButton;
    this.emptyView = emptyView;
    this.errorIcon = errorIcon;
    this.optionTab = optionTab;
    this.searchView = searchView;
    this.tabChat = tabChat;
    this.tabEnableDrop = tabEnableDrop;
  }

  /**
   * Abstract so the subclass can mark dirty state and request a rebind along with storing the
   * value; assigning mViewmodel directly would not refresh any view.
   */
  public abstract void setViewmodel(@Nullable StudentListViewModel viewmodel);

  @Nullable
  public StudentListViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setAdapter(@Nullable StudentListSectionAdapter adapter);

  @Nullable
  public StudentListSectionAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setIsBulkDropAvailable(@Nullable Boolean isBulkDropAvailable);

  @Nullable
  public Boolean getIsBulkDropAvailable() {
    return mIsBulkDropAvailable;
  }

  public abstract void setIsSearch(@Nullable Boolean isSearch);

  @Nullable
  public Boolean getIsSearch() {
    return mIsSearch;
  }

  public abstract void setIsAddAvailable(@Nullable Boolean isAddAvailable);

  @Nullable
  public Boolean getIsAddAvailable() {
    return mIsAddAvailable;
  }

  @NonNull
  public static StudentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, which is null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller pick the binding component. It inflates
   * R.layout.student_list_fragment into root, attaching the view only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static StudentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudentListFragmentBinding>inflateInternal(inflater, R.layout.student_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StudentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the layout is inflated detached, and its root layout
    // params are not resolved against a parent.
    return ViewDataBinding.<StudentListFragmentBinding>inflateInternal(inflater, R.layout.student_list_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static StudentListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view came from R.layout.student_list_fragment, since the lookup
    // is keyed by that layout id.
    return (StudentListFragmentBinding)bind(component, view, R.layout.student_list_fragment);
  }
}
