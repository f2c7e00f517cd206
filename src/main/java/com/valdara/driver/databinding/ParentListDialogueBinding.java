/*
 * Holds typed references to the six views of the parent list dialog: address and name texts, a
 * divider view, a close button, a recycler view and a profile image. It also holds two bindable
 * variables, a Student and a ParentListAdapter. The getters read the stored fields, while the
 * setters are abstract so the concrete binding can track changes and schedule a rebind. The
 * inflate and bind overloads without a component use DataBindingUtil's default component and
 * delegate to overloads that use R.layout.parent_list_dialogue.
 */
package com.valdara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdara.driver.R;
import com.valdara.driver.models.Student;
import com.valdara.driver.ui.adapters.ParentListAdapter;

public abstract class ParentListDialogueBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final View buttonDiv;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RecyclerView parentList;

  @NonNull
  public final ImageView profileImageView;

  @Bindable
  protected Student mStudent;

  @Bindable
  protected ParentListAdapter mAdapter;

  /**
   * The view parameters come in alphabetical order of field name. A caller must pass each view in
   * the slot of that order, for example bindings[3] as addressTextView and bindings[5] as
   * buttonDiv.
   */
  protected ParentListDialogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTextView, View buttonDiv, Button closeBtn, TextView nameTextView,
      RecyclerView parentList, ImageView profileImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.buttonDiv = buttonDiv;
    this.closeBtn = closeBtn;
    this.nameTextView = nameTextView;
    this.parentList = parentList;
    this.profileImageView = profileImageView;
  }

  /**
   * An implementation must write mStudent, which getStudent returns.
   */
  public abstract void setStudent(@Nullable Student student);

  @Nullable
  public Student getStudent() {
    return mStudent;
  }

  /**
   * An implementation must write mAdapter, which getAdapter returns.
   */
  public abstract void setAdapter(@Nullable ParentListAdapter adapter);

  @Nullable
  public ParentListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ParentListDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentListDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, and root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<ParentListDialogueBinding>inflateInternal(inflater, R.layout.parent_list_dialogue, root, attachToRoot, component);
  }

  @NonNull
  public static ParentListDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentListDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add it.
    return ViewDataBinding.<ParentListDialogueBinding>inflateInternal(inflater, R.layout.parent_list_dialogue, null, false, component);
  }

  public static ParentListDialogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParentListDialogueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from parent_list_dialogue.
    return (ParentListDialogueBinding)bind(component, view, R.layout.parent_list_dialogue);
  }
}
