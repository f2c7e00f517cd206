/*
 * Implements the status dialogue binding. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object's lock, notifies property observers and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The dialogue type and isForConformation together choose a ring drawable for the profile
 * image and a drawable for the tick icon, working through a pick stage, then drop, then absent,
 * with higher bits on a local copy recording which branch ran. The two buttons forward clicks
 * through numbered callbacks to _internalCallbackOnClick, which reports POSITIVE or NEGATIVE to
 * the current listener.
 */
package com.valdara.driver.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.valdara.driver.BR;
import com.valdara.driver.R;
import com.valdara.driver.ui.dialogue.EventsListener;
import com.valdara.driver.ui.dialogue.StudentStatusUpdateDialogue;

/**
 * Implementing Listener lets the two OnClickListener instances call back into
 * _internalCallbackOnClick with their source id.
 */
public class StudentStatusUpdateDialogueLayoutBindingImpl extends StudentStatusUpdateDialogueLayoutBinding implements com.valdara.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are located by id. The values are their slots
        // in the array from mapBindings, 10 to 13, after the tagged views at 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.positiveImage, 11);
        sViewsWithIds.put(R.id.negativeImage, 12);
        sViewsWithIds.put(R.id.guideline, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view at slot 9 has no public field, so it is kept here for the show/hide call in
     * executeBindings.
     */
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    private final com.valdara.driver.generated.callback.OnClickListener mCallback6;
    /**
     * Together with mCallback6, this is created once in the constructor with source ids 1 and 2,
     * and both route back into this object.
     */
    private final com.valdara.driver.generated.callback.OnClickListener mCallback7;

    public StudentStatusUpdateDialogueLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the slot array, so indices 0 to 13 cover every view this class reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private StudentStatusUpdateDialogueLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // It passes 0 local fields because nothing is observed, which is why onFieldChange returns
        // false. Each slot goes to its field; for example, slot 13 becomes guideline and slot 10
        // becomes view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.qaptive.base.ui.customviews.IconView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.qaptive.base.ui.customviews.IconView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that mapBindings used to place each bound view into its slot.
        this.addressTextView.setTag(null);
        this.buttonDiv.setTag(null);
        this.iconTextViewTick.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.nameTextView.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.profileImageView.setTag(null);
        this.question.setTag(null);
        // Stores this binding on the root, so bind and getBinding on that view return it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.valdara.driver.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.valdara.driver.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first pass fills every view, including the button
        // listeners that only bit 0x20 attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value. After this,
                // later tests see bit 5 plus whatever the setters add.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts. executeBindings zeroes the field, so this turns false once a pass
            // has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so callers can tell whether the
        // variable belongs here.
        boolean variableSet = true;
        if (BR.eventsListener == variableId) {
            setEventsListener((com.valdara.driver.ui.dialogue.EventsListener) variable);
        }
        else if (BR.isForConformation == variableId) {
            // This is an unboxing cast, so a null or non-Boolean value throws here instead of
            // being ignored.
            setIsForConformation((boolean) variable);
        }
        else if (BR.student == variableId) {
            setStudent((com.valdara.driver.models.Student) variable);
        }
        else if (BR.confirmQuestion == variableId) {
            setConfirmQuestion((java.lang.String) variable);
        }
        else if (BR.dialoueType == variableId) {
            setDialoueType((com.valdara.driver.ui.dialogue.StudentStatusUpdateDialogue.DialogueType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventsListener(@Nullable com.valdara.driver.ui.dialogue.EventsListener EventsListener) {
        // No view depends on bit 0x1, so the rebind changes nothing on screen. Only the click
        // handler picks up the new listener.
        this.mEventsListener = EventsListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventsListener);
        super.requestRebind();
    }
    @Override
    public void setIsForConformation(boolean IsForConformation) {
        // Bit 0x2 feeds two masks in executeBindings: 0x22 for show/hide and 0x32 for the drawable
        // choice.
        this.mIsForConformation = IsForConformation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isForConformation);
        super.requestRebind();
    }
    @Override
    public void setStudent(@Nullable com.valdara.driver.models.Student Student) {
        // Bit 0x4 reloads the name, address and image together. A change inside the same Student
        // object reaches the views only by calling setStudent again.
        this.mStudent = Student;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.student);
        super.requestRebind();
    }
    @Override
    public void setConfirmQuestion(@Nullable java.lang.String ConfirmQuestion) {
        // Bit 0x8 affects only the question text, through mask 0x28.
        this.mConfirmQuestion = ConfirmQuestion;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.confirmQuestion);
        super.requestRebind();
    }
    @Override
    public void setDialoueType(@Nullable com.valdara.driver.ui.dialogue.StudentStatusUpdateDialogue.DialogueType DialoueType) {
        // Bit 0x10 affects only the drawable choice, through mask 0x32, and not the text or
        // visibility.
        this.mDialoueType = DialoueType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dialoueType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable values are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdara.driver.ui.dialogue.EventsListener eventsListener = mEventsListener;
        boolean isForConformation = mIsForConformation;
        com.valdara.driver.models.Student student = mStudent;
        java.lang.String confirmQuestion = mConfirmQuestion;
        com.valdara.driver.ui.dialogue.StudentStatusUpdateDialogue.DialogueType dialoueType = mDialoueType;
        boolean notForConformation = false;
        java.lang.String studentLocationName = null;
        java.lang.String studentFirstName = null;
        java.lang.String studentImageRemote = null;
        boolean dialoueTypePick = false;
        boolean pickConfirmed = false;
        boolean dialoueTypeDrop = false;
        boolean dropConfirmed = false;
        boolean dialoueTypeAbsent = false;
        boolean absentConfirmed = false;
        Drawable profileBackground = null;
        Drawable tickDrawable = null;

        // Mask 0x22 means invalidateAll or isForConformation changed.
        if ((dirtyFlags & 0x22L) != 0) {
            notForConformation = !isForConformation;
        }
        // Mask 0x24 means invalidateAll or the student changed. A null student leaves all three
        // strings null.
        if ((dirtyFlags & 0x24L) != 0) {
                if (student != null) {
                    // read student.firstName
                    studentFirstName = student.getFirstName();
                    // read student.imageRemote
                    studentImageRemote = student.getImageRemote();
                    // read student.locationName
                    studentLocationName = student.getLocationName();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // This is an identity comparison on the enum, and a null type gives false here as well
            // as at the drop and absent checks.
            dialoueTypePick = dialoueType == StudentStatusUpdateDialogue.DialogueType.PICK;
            dirtyFlags |= dialoueTypePick ? 0x800L : 0x400L;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // For example, PICK with isForConformation true sets 0x80 and 0x800000, which skips
            // the drop and absent stages. Anything else sets 0x40 and 0x400000, which opens the
            // drop stage.
            pickConfirmed = dialoueTypePick ? isForConformation : false;
            if (pickConfirmed) {
                dirtyFlags |= 0x80L | 0x800000L;
            } else {
                dirtyFlags |= 0x40L | 0x400000L;
            }
        }
        if ((dirtyFlags & 0x400040L) != 0) {
            dialoueTypeDrop = dialoueType == StudentStatusUpdateDialogue.DialogueType.DROP;
            dirtyFlags |= dialoueTypeDrop ? 0x8000L : 0x4000L;
        }
        if ((dirtyFlags & 0x400040L) != 0) {
            // DROP with true sets 0x2000 and 0x20000, so the absent stage is skipped. Otherwise,
            // 0x1000 and 0x10000 open it.
            dropConfirmed = dialoueTypeDrop ? isForConformation : false;
            if ((dirtyFlags & 0x400000L) != 0) {
                dirtyFlags |= dropConfirmed ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= dropConfirmed ? 0x20000L : 0x10000L;
            }
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            dialoueTypeAbsent = dialoueType == StudentStatusUpdateDialogue.DialogueType.ABSENT;
            dirtyFlags |= dialoueTypeAbsent ? 0x200000L : 0x100000L;
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            // Example: ABSENT with true gives the red ring and the red close icon. With
            // isForConformation false, every stage is false, so the ring is white and the tick
            // drawable stays null.
            absentConfirmed = dialoueTypeAbsent ? isForConformation : false;
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= absentConfirmed ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= absentConfirmed ? 0x80000L : 0x40000L;
            }
            // Absent-level result: a red ring when absent is confirmed, otherwise white. The red
            // close icon applies when absent is confirmed and neither pick nor drop is.
            profileBackground = (dirtyFlags & 0x10000L) != 0
                    ? AppCompatResources.getDrawable(this.profileImageView.getContext(),
                    absentConfirmed ? R.drawable.circle_bg_red_strok : R.drawable.circle_white_strok) : null;
            tickDrawable = (dirtyFlags & 0x1000L) != 0 && absentConfirmed
                    ? AppCompatResources.getDrawable(this.iconTextViewTick.getContext(), R.drawable.ic_red_close) : null;
        }
        // Applies the drop stage's tick. When pick was not confirmed and drop was, the green tick
        // is set. When pick was confirmed, the local is reset to null before the pick stage sets
        // it. For example, DROP with true ends with the green tick and the blue ring.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (dropConfirmed) {
                tickDrawable = AppCompatResources.getDrawable(this.iconTextViewTick.getContext(), R.drawable.ic_green_tick);
            }
        } else {
            tickDrawable = null;
        }
        // A confirmed drop gives the blue ring. A confirmed pick clears the local here and takes
        // its green ring below.
        if ((dirtyFlags & 0x40L) != 0) {
            if (dropConfirmed) {
                profileBackground = AppCompatResources.getDrawable(this.profileImageView.getContext(), R.drawable.circle_bg_blue_strok);
            }
        } else {
            profileBackground = null;
        }
        // A confirmed pick sets the green ring and the green tick. When neither the type nor the
        // switch is dirty, both locals are cleared, but the block that applies them tests the same
        // mask and is skipped.
        if ((dirtyFlags & 0x32L) != 0) {
            if (pickConfirmed) {
                profileBackground = AppCompatResources.getDrawable(this.profileImageView.getContext(), R.drawable.circle_bg_green_strok);
                tickDrawable = AppCompatResources.getDrawable(this.iconTextViewTick.getContext(), R.drawable.ic_green_tick);
            }
        } else {
            tickDrawable = null;
            profileBackground = null;
        }
        // The callbacks are fixed objects, so attaching them on the full rebind alone keeps them
        // in place.
        if ((dirtyFlags & 0x20L) != 0) {
            this.negativeButton.setOnClickListener(mCallback7);
            this.positiveButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // All six views receive the same notForConformation value, so they switch together.
            com.valdara.driver.ui.adapters.CustomBindingAdapter.showHide(this.buttonDiv, notForConformation);
            com.valdara.driver.ui.adapters.CustomBindingAdapter.showHide(this.iconTextViewTick, notForConformation);
            com.valdara.driver.ui.adapters.CustomBindingAdapter.showHide(this.mboundView9, notForConformation);
            com.valdara.driver.ui.adapters.CustomBindingAdapter.showHide(this.negativeButton, notForConformation);
            com.valdara.driver.ui.adapters.CustomBindingAdapter.showHide(this.positiveButton, notForConformation);
            com.valdara.driver.ui.adapters.CustomBindingAdapter.showHide(this.question, notForConformation);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.question, confirmQuestion);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // With a null student, the null values are still pushed, so the previous student's
            // name, address and image input are replaced.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTextView, studentLocationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, studentFirstName);
            com.valdara.driver.ui.adapters.CustomBindingAdapter.setImageUri(this.profileImageView, studentImageRemote, true);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs whenever the type or switch changed. For example, PICK with isForConformation
            // false passes through all three stages and ends with a white ring and a null tick
            // drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconTextViewTick, tickDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.profileImageView, profileBackground);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valdara.driver.ui.dialogue.EventsListener eventsListener = mEventsListener;

        // The source ids match those given to mCallback6 (1, positive button) and mCallback7 (2,
        // negative button). Without a listener, the click does nothing.
        switch(sourceId) {
            case 1: {
                if (eventsListener != null) {
                    eventsListener.onButtonClick(EventsListener.EVENT.POSITIVE);
                }
                break;
            }
            case 2: {
                if (eventsListener != null) {
                    eventsListener.onButtonClick(EventsListener.EVENT.NEGATIVE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventsListener
        flag 1 (0x2L): isForConformation
        flag 2 (0x4L): student
        flag 3 (0x8L): confirmQuestion
        flag 4 (0x10L): dialoueType
        flag 5 (0x20L): invalidateAll
        higher flags: derived dialoueType / isForConformation expressions
    flag mapping end*/
}
