/*
 * Exposes the views of the student status dialogue layout as public final fields and holds five
 * bindable values: a click listener, the isForConformation switch, the student, the question text
 * and the dialogue type. The getters here read the protected fields directly, while the setters
 * are abstract. StudentStatusUpdateDialogueLayoutBindingImpl implements each setter by storing the
 * value, marking it dirty and asking for a rebind. Callers obtain an instance through inflate or
 * bind, set the variables, and the views update on the next binding pass.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.R;
import com.valdara.driver.models.Student;
import com.valdara.driver.ui.dialogue.EventsListener;
import com.valdara.driver.ui.dialogue.StudentStatusUpdateDialogue;
import com.qaptive.base.ui.customviews.IconView;

public abstract class StudentStatusUpdateDialogueLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final View buttonDiv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconTextViewTick;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RelativeLayout negativeButton;

  @NonNull
  public final IconView negativeImage;

  @NonNull
  public final RelativeLayout positiveButton;

  @NonNull
  public final IconView positiveImage;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView question;

  @NonNull
  public final View view;

  /**
   * The Impl reads this at click time rather than during binding, so replacing it changes which
   * object the positive and negative buttons reach without any view update.
   */
  @Bindable
  protected EventsListener mEventsListener;

  /**
   * When true, the Impl uses it with the dialogue type to pick the ring and tick drawables. It
   * also passes the negation to the show/hide adapter for the buttons, the question and the
   * divider views.
   */
  @Bindable
  protected boolean mIsForConformation;

  /**
   * May be null. The Impl then writes null into the name and address text and the profile image.
   */
  @Bindable
  protected Student mStudent;

  @Bindable
  protected String mConfirmQuestion;

  /**
   * The Impl compares this by identity with PICK, DROP and ABSENT. Any other value, including
   * null, leaves every confirmed result false.
   */
  @Bindable
  protected StudentStatusUpdateDialogue.DialogueType mDialoueType;

  /**
   * The view arguments arrive already cast from the slot array the Impl builds with mapBindings.
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields, and the
   * Impl passes 0.
   */
  protected StudentStatusUpdateDialogueLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTextView, View buttonDiv, Guideline guideline,
      ImageView iconTextViewTick, TextView nameTextView, RelativeLayout negativeButton,
      IconView negativeImage, RelativeLayout positiveButton, IconView positiveImage,
      ImageView profileImageView, TextView question, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.buttonDiv = buttonDiv;
    this.guideline = guideline;
    this.iconTextViewTick = iconTextViewTick;
    this.nameTextView = nameTextView;
    this.negativeButton = negativeButton;
    this.negativeImage = negativeImage;
    this.positiveButton = positiveButton;
    this.positiveImage = positiveImage;
    this.profileImageView = profileImageView;
    this.question = question;
    this.view = view;
  }

  public abstract void setEventsListener(@Nullable EventsListener eventsListener);

  @Nullable
  public EventsListener getEventsListener() {
    return mEventsListener;
  }

  public abstract void setIsForConformation(boolean isForConformation);

  public boolean getIsForConformation() {
    return mIsForConformation;
  }

  public abstract void setStudent(@Nullable Student student);

  @Nullable
  public Student getStudent() {
    return mStudent;
  }

  public abstract void setConfirmQuestion(@Nullable String confirmQuestion);

  @Nullable
  public String getConfirmQuestion() {
    return mConfirmQuestion;
  }

  public abstract void setDialoueType(@Nullable StudentStatusUpdateDialogue.DialogueType dialoueType);

  @Nullable
  public StudentStatusUpdateDialogue.DialogueType getDialoueType() {
    return mDialoueType;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so callers
   * need not supply one.
   */
  @NonNull
  public static StudentStatusUpdateDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.student_status_update_dialogue_layout, and inflateInternal returns the
   * concrete binding registered for that layout, tied to its root.
   */
  @NonNull
  @Deprecated
  public static StudentStatusUpdateDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudentStatusUpdateDialogueLayoutBinding>inflateInternal(inflater, R.layout.student_status_update_dialogue_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached.
   */
  @NonNull
  public static StudentStatusUpdateDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentStatusUpdateDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudentStatusUpdateDialogueLayoutBinding>inflateInternal(inflater, R.layout.student_status_update_dialogue_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The cast in the next overload assumes that
   * layout.
   */
  public static StudentStatusUpdateDialogueLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentStatusUpdateDialogueLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StudentStatusUpdateDialogueLayoutBinding)bind(component, view, R.layout.student_status_update_dialogue_layout);
  }
}
