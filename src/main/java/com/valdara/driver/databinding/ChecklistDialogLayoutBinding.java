/*
 * Declares the typed handle for the checklist dialog layout: references to its title, card, done
 * label, inner layout, list and submit button, plus a bindable adapter that the concrete subclass
 * applies to the list. The static inflate and bind helpers all target the checklist_dialog_layout
 * layout. Overloads without a component argument pass the default binding component.
 */
package com.valdara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdara.driver.R;
import com.valdara.driver.ui.adapters.CheckListAdapter;

public abstract class ChecklistDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView checkListTitle;

  @NonNull
  public final CardView checklistCardView;

  @NonNull
  public final AppCompatTextView checklistDone;

  @NonNull
  public final ConstraintLayout checklistLayout;

  /**
   * This list receives mAdapter whenever the concrete binding runs its bindings.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button submitButton;

  /**
   * Holds the last adapter passed to setAdapter, and stays null until one is set.
   */
  @Bindable
  protected CheckListAdapter mAdapter;

  /**
   * Stores the views the subclass resolved from the layout. _localFieldCount is the number of
   * observed fields passed to the base binding.
   */
  protected ChecklistDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView checkListTitle, CardView checklistCardView,
      AppCompatTextView checklistDone, ConstraintLayout checklistLayout, RecyclerView list,
      Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkListTitle = checkListTitle;
    this.checklistCardView = checklistCardView;
    this.checklistDone = checklistDone;
    this.checklistLayout = checklistLayout;
    this.list = list;
    this.submitButton = submitButton;
  }

  /**
   * Implementations store the adapter and schedule a rebind, so the list picks it up on the next
   * pass rather than at once.
   */
  public abstract void setAdapter(@Nullable CheckListAdapter adapter);

  @Nullable
  public CheckListAdapter getAdapter() {
    // Returns the stored field, not whatever adapter the list currently shows, which can differ
    // until a rebind has run.
    return mAdapter;
  }

  @NonNull
  public static ChecklistDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChecklistDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether it is
    // also added to that parent.
    return ViewDataBinding.<ChecklistDialogLayoutBinding>inflateInternal(inflater, R.layout.checklist_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChecklistDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChecklistDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<ChecklistDialogLayoutBinding>inflateInternal(inflater, R.layout.checklist_dialog_layout, null, false, component);
  }

  public static ChecklistDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChecklistDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in is expected to come from the
    // checklist_dialog_layout layout.
    return (ChecklistDialogLayoutBinding)bind(component, view, R.layout.checklist_dialog_layout);
  }
}
