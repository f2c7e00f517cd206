/*
 * Typed handle for one checklist row: a card, question text, serial number text and a yes/no radio
 * group, plus three bindable values (a click callback, the checklist entry and its number) whose
 * setters the concrete subclass supplies. Each getter returns the last value set, or null before
 * any set. The static inflate and bind helpers all target the checklist_layout_item layout, using
 * the default component when none is given.
 */
package com.valdara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.R;
import com.valdara.driver.models.response.CheckListResponse;
import com.qaptive.base.ui.adapters.ItemClickCallBack;

public abstract class ChecklistLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView checkCard;

  @NonNull
  public final RadioGroup checklistAnswerGroup;

  @NonNull
  public final AppCompatTextView checklistQuestion;

  @NonNull
  public final RadioButton checklistRadioNo;

  @NonNull
  public final RadioButton checklistRadioYes;

  @NonNull
  public final AppCompatTextView checklistSlNo;

  /**
   * Held for the row; the concrete binding's setter stores it without scheduling a rebind.
   */
  @Bindable
  protected ItemClickCallBack mCallback;

  /**
   * Source of the question text shown in checklistQuestion.
   */
  @Bindable
  protected CheckListResponse mChecklist;

  /**
   * Shown as-is in checklistSlNo, so any formatting of the number is left to the caller.
   */
  @Bindable
  protected String mNumber;

  /**
   * Receives the six views in the order the subclass resolves them. _localFieldCount is the number
   * of observed fields for the base binding.
   */
  protected ChecklistLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView checkCard, RadioGroup checklistAnswerGroup, AppCompatTextView checklistQuestion,
      RadioButton checklistRadioNo, RadioButton checklistRadioYes,
      AppCompatTextView checklistSlNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkCard = checkCard;
    this.checklistAnswerGroup = checklistAnswerGroup;
    this.checklistQuestion = checklistQuestion;
    this.checklistRadioNo = checklistRadioNo;
    this.checklistRadioYes = checklistRadioYes;
    this.checklistSlNo = checklistSlNo;
  }

  public abstract void setCallback(@Nullable ItemClickCallBack callback);

  @Nullable
  public ItemClickCallBack getCallback() {
    return mCallback;
  }

  /**
   * Setting this marks the question text for refresh on the next rebind.
   */
  public abstract void setChecklist(@Nullable CheckListResponse checklist);

  @Nullable
  public CheckListResponse getChecklist() {
    return mChecklist;
  }

  /**
   * Setting this marks the serial number text for refresh on the next rebind.
   */
  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  @NonNull
  public static ChecklistLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChecklistLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the row is added to that
    // parent.
    return ViewDataBinding.<ChecklistLayoutItemBinding>inflateInternal(inflater, R.layout.checklist_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChecklistLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChecklistLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row starts detached and without parent layout params.
    return ViewDataBinding.<ChecklistLayoutItemBinding>inflateInternal(inflater, R.layout.checklist_layout_item, null, false, component);
  }

  public static ChecklistLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChecklistLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from the checklist_layout_item layout for the cast
    // to hold.
    return (ChecklistLayoutItemBinding)bind(component, view, R.layout.checklist_layout_item);
  }
}
