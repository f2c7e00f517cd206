/*
 * Binds a Student, a headline string, a view-type number and two listener objects onto a search
 * list item that holds two alternative cards. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those flags under the
 * object lock, recomputes only what the set bits touch, and pushes text, image, backgrounds,
 * elevation and click state onto the views. Four OnClickListener objects carry source ids 1 to 4.
 * Each click comes back through _internalCallbackOnClick, which hands the current student to the
 * item callback or to the student action listener.
 */
package com.valdara.driver.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valdara.driver.BR;
import com.valdara.driver.R;
import com.valdara.driver.dataprovider.db.tables.Status;
import com.valdara.driver.ui.adapters.CustomBindingAdapter;

/**
 * Implements the callback Listener so that each wrapped click listener created in the constructor
 * reports back to _internalCallbackOnClick with its own source id.
 */
public class SearchItemLayoutBindingImpl extends SearchItemLayoutBinding implements com.valdara.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 11 to 17 of the bindings array hold views that have ids but no binding
        // expressions. mapBindings uses this table to place them after the expression-bound views
        // in slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.marker, 11);
        sViewsWithIds.put(R.id.parent_view, 12);
        sViewsWithIds.put(R.id.top_view, 13);
        sViewsWithIds.put(R.id.location_container, 14);
        sViewsWithIds.put(R.id.location_indication_image, 15);
        sViewsWithIds.put(R.id.bottom_view, 16);
        sViewsWithIds.put(R.id.absent_icn, 17);
    }
    /**
     * One bit per input: 0x1 headline, 0x2 callback, 0x4 studentActionCallBacks, 0x8 viewType,
     * 0x10 student and 0x20 full rebind. It starts as all ones, but the constructor's
     * invalidateAll call replaces it with 0x20 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending input bits are dropped. That loses nothing,
            // because every input mask tested in executeBindings (0x28, 0x30, 0x20, 0x21) includes
            // 0x20, so every block runs.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x20 from invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id leaves every field untouched and returns false. A known id with an object
        // of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.headline == variableId) {
            setHeadline((java.lang.String) variable);
        } else if (BR.callback == variableId) {
            setCallback((com.qaptive.base.ui.adapters.ItemClickCallBack) variable);
        } else if (BR.studentActionCallBacks == variableId) {
            setStudentActionCallBacks((com.valdara.driver.ui.screens.callback.StudentActionListener) variable);
        } else if (BR.viewType == variableId) {
            setViewType((java.lang.Integer) variable);
        } else if (BR.student == variableId) {
            setStudent((com.valdara.driver.models.Student) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeadline(@Nullable java.lang.String Headline) {
        this.mHeadline = Headline;
        synchronized (this) {
            // Bit 0x1 reaches only the headline text, through the 0x21 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headline);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.qaptive.base.ui.adapters.ItemClickCallBack Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            // Neither bit 0x2 nor bit 0x4 gates any view update. The click handler reads mCallback
            // and mStudentActionCallBacks at click time, so a new listener takes effect even
            // before the rebind runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setStudentActionCallBacks(@Nullable com.valdara.driver.ui.screens.callback.StudentActionListener StudentActionCallBacks) {
        this.mStudentActionCallBacks = StudentActionCallBacks;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.studentActionCallBacks);
        super.requestRebind();
    }

    @Override
    public void setViewType(@Nullable java.lang.Integer ViewType) {
        this.mViewType = ViewType;
        synchronized (this) {
            // Bit 0x8 decides which card is shown, through the 0x28 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewType);
        super.requestRebind();
    }

    @Override
    public void setStudent(@Nullable com.valdara.driver.models.Student Student) {
        this.mStudent = Student;
        synchronized (this) {
            // Bit 0x10 drives every student-derived view under the 0x30 mask: texts, image, status
            // background, call button, absent button and card elevation.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.student);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the superclass gets a local field count of 0), so no
     * change notification ever leads to a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SearchItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: 0 to 10 for views found through their layout tags, and 11 to 17 for the
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private SearchItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. A mismatch throws ClassCastException
        // when the item is bound.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.RelativeLayout) bindings[16]
                , (com.qaptive.base.ui.customviews.IconView) bindings[8]
                , (android.widget.RelativeLayout) bindings[14]
                , (com.qaptive.base.ui.customviews.IconView) bindings[15]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[13]
        );
        // Clears the tags the bound views carried so mapBindings could find them. setRootTag then
        // links the root view to this binding.
        this.absentButton.setTag(null);
        this.callButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.statusTextView.setTag(null);
        this.studentClass.setTag(null);
        this.studentImage.setTag(null);
        this.studentLocation.setTag(null);
        this.studentName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.valdara.driver.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.valdara.driver.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.valdara.driver.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.valdara.driver.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind. The listeners must already exist, because executeBindings
        // attaches them under bit 0x20.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during the bind sets
        // fresh bits that trigger another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headline = mHeadline;
        com.qaptive.base.ui.adapters.ItemClickCallBack callback = mCallback;
        com.valdara.driver.ui.screens.callback.StudentActionListener studentActionCallBacks = mStudentActionCallBacks;
        java.lang.Integer viewType = mViewType;
        com.valdara.driver.models.Student student = mStudent;
        boolean viewTypeInt0 = false;
        boolean viewTypeInt1 = false;
        // safeUnbox turns a null viewType into 0, so a null viewType counts as type 0. Any value
        // other than 0 or 1 leaves both flags false.
        if ((dirtyFlags & 0x28L) != 0) {
            int viewTypeValue = ViewDataBinding.safeUnbox(viewType);
            // read viewType == 0
            viewTypeInt0 = viewTypeValue == 0;
            // read viewType == 1
            viewTypeInt1 = viewTypeValue == 1;
        }
        Status studentStatus = null;
        boolean studentStatusStayback = false;
        boolean studentStatusNotStayback = false;
        boolean studentStatusInBus = false;
        boolean studentStatusNone = false;
        Spanned studentClassText = null;
        java.lang.String studentLocation = null;
        java.lang.String studentName = null;
        java.lang.String statusText = null;
        java.lang.String studentImage = null;
        // Bits above 0x20 are not inputs but branch markers written into the local copy. Each pair
        // records which side of a status test held, so later blocks evaluate only the branch that
        // applies: 0x800/0x400 mean stayback or not, 0x2000/0x1000 mean not-stayback or stayback,
        // and 0x80000/0x40000 mean in bus or not.
        if ((dirtyFlags & 0x30L) != 0) {
            java.lang.String studentDivision = null;
            java.lang.String className = null;
            // A null student leaves every text and the image null. Its null status then counts as
            // not stayback, not in bus and not None.
            if (student != null) {
                // read student.segment
                studentLocation = student.getSegment();
                // read student.studentDivision
                studentDivision = student.getStudentDivision();
                // read student.name
                studentName = student.getName();
                // read student.statusText
                statusText = student.getStatusText();
                // read student.studentClass
                className = student.getStudentClass();
                // read student.imageRemote
                studentImage = student.getImageRemote();
                // read student.status
                studentStatus = student.getStatus();
            }
            // The division and class name fill the stud_class_division string, which is then run
            // through Html.fromHtml. Any markup in that resource or in the two values is therefore
            // rendered as styled text.
            java.lang.String classText = java.lang.String.format(this.studentClass.getResources().getString(R.string.stud_class_division), studentDivision, className);
            studentStatusStayback = studentStatus == Status.STAYBACK;
            studentStatusNotStayback = studentStatus != Status.STAYBACK;
            studentStatusInBus = studentStatus == Status.InBus;
            studentStatusNone = studentStatus == Status.None;
            if ((dirtyFlags & 0x30L) != 0) {
                if (studentStatusStayback) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if (studentStatusStayback) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (studentStatusNotStayback) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (studentStatusInBus) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            studentClassText = Html.fromHtml(classText);
        }
        // students in the bus or just added to it get the pick background
        boolean studentStatusPicked = false;
        boolean callEnabled = false;
        // Entered when the student is not stayback or not in the bus. Worked case InBusAdded:
        // 0x40000 and 0x2000 are both set, so picked becomes true and call stays enabled.
        if ((dirtyFlags & 0x42000L) != 0) {
            if (student != null) {
                // read student.status
                studentStatus = student.getStatus();
            }
            studentStatusPicked = (dirtyFlags & 0x40000L) != 0 && studentStatus == Status.InBusAdded;
            callEnabled = (dirtyFlags & 0x2000L) != 0 && studentStatus != Status.EARLYLEAVING;
        }
        // Final rules: call is enabled for every status except STAYBACK and EARLYLEAVING, and
        // picked is true for InBus and InBusAdded. Bits 0x80/0x40 then record picked or not for
        // the background chain below.
        if ((dirtyFlags & 0x30L) != 0) {
            if (!studentStatusNotStayback) {
                callEnabled = false;
            }
            if (studentStatusInBus) {
                studentStatusPicked = true;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (studentStatusPicked) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            // These values are never applied without a student or full rebind, because every view
            // they feed is set under the same 0x30 mask.
            callEnabled = false;
            studentStatusPicked = false;
        }
        boolean studentStatusAbsent = false;
        // Only unpicked students are tested for Absent. 0x200000 marks absent, and 0x100000 marks
        // neither picked nor absent.
        if ((dirtyFlags & 0x40L) != 0) {
            if (student != null) {
                // read student.status
                studentStatus = student.getStatus();
            }
            studentStatusAbsent = studentStatus == Status.Absent;
            if ((dirtyFlags & 0x40L) != 0) {
                if (studentStatusAbsent) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        // For a student who is neither picked nor absent, stayback is tested again and recorded as
        // 0x8000 for stayback or 0x4000 for any other status.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (student != null) {
                // read student.status
                studentStatus = student.getStatus();
            }
            studentStatusStayback = studentStatus == Status.STAYBACK;
            if ((dirtyFlags & 0x30L) != 0) {
                if (studentStatusStayback) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if (studentStatusStayback) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        boolean studentStatusEarlyLeaving = false;
        Drawable statusBackground = null;
        // EARLYLEAVING takes the picked-by-parent background and any other remaining status takes
        // the drop background, but only on the 0x4000 path (not picked, absent or stayback).
        // Example: status None sets 0x40, then 0x100000, then 0x4000, and ends with
        // cornered_background_drop.
        if ((dirtyFlags & 0x4400L) != 0) {
            studentStatusEarlyLeaving = studentStatus == Status.EARLYLEAVING;
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= studentStatusEarlyLeaving ? 0x200L : 0x100L;
            }
            statusBackground = (dirtyFlags & 0x4000L) != 0
                    ? AppCompatResources.getDrawable(statusTextView.getContext(),
                    studentStatusEarlyLeaving ? R.drawable.cornered_bg_picked_by_parent : R.drawable.cornered_background_drop) : null;
        }
        float cardElevation = 0;
        // Stayback is folded into studentStatusEarlyLeaving here, so from this point that local is
        // true for STAYBACK as well as EARLYLEAVING. Both statuses get the disabled card
        // elevation, and every other status gets the enabled one.
        if ((dirtyFlags & 0x30L) != 0) {
            if (studentStatusStayback) {
                studentStatusEarlyLeaving = true;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= studentStatusEarlyLeaving ? 0x20000L : 0x10000L;
            }
            // stayback and early leaving students get the disabled card elevation
            cardElevation = mboundView3.getResources()
                    .getDimension(studentStatusEarlyLeaving ? R.dimen.card_elevation_disabled : R.dimen.card_elevation_enabled);
        }
        // The stayback background applies on the 0x100000 path. When that path was not taken
        // (picked or absent), the background chosen so far is reset to null.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (studentStatusStayback) {
                statusBackground = AppCompatResources.getDrawable(statusTextView.getContext(), R.drawable.cornered_bg_stayback);
            }
        } else {
            statusBackground = null;
        }
        // Absent replaces it with its own background. On the picked path (0x40 unset) it becomes
        // null, because the pick drawable is used below instead.
        if ((dirtyFlags & 0x40L) != 0) {
            if (studentStatusAbsent) {
                statusBackground = AppCompatResources.getDrawable(statusTextView.getContext(), R.drawable.cornered_background_absent);
            }
        } else {
            statusBackground = null;
        }
        Drawable statusTextViewBackground = null;
        // Resulting order for the status badge background: picked (InBus, InBusAdded) first, then
        // Absent, STAYBACK and EARLYLEAVING, with the drop background for any other status,
        // including null.
        if ((dirtyFlags & 0x30L) != 0) {
            statusTextViewBackground = studentStatusPicked
                    ? AppCompatResources.getDrawable(statusTextView.getContext(), R.drawable.cornered_background_pick)
                    : statusBackground;
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // setOnClick also sets clickable to studentStatusNone. The absent button therefore
            // accepts clicks only while the status is None, though its listener stays attached.
            ViewBindingAdapter.setOnClick(this.absentButton, this.mCallback23, studentStatusNone);
            this.callButton.setEnabled(callEnabled);
            this.mboundView3.setCardElevation(cardElevation);
            ViewBindingAdapter.setBackground(this.statusTextView, statusTextViewBackground);
            TextViewBindingAdapter.setText(this.statusTextView, statusText);
            CustomBindingAdapter.showHide(this.statusTextView, studentStatusNone);
            TextViewBindingAdapter.setText(this.studentClass, studentClassText);
            CustomBindingAdapter.setImageUri(this.studentImage, studentImage, true);
            TextViewBindingAdapter.setText(this.studentLocation, studentLocation);
            TextViewBindingAdapter.setText(this.studentName, studentName);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // These three listeners never change, so they are attached only on a full rebind,
            // marked by 0x20.
            this.callButton.setOnClickListener(mCallback22);
            this.mboundView1.setOnClickListener(mCallback20);
            this.mboundView3.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // viewTypeInt0 drives the headline text and the card for id 1, and viewTypeInt1 drives
            // the card for id 2. Each flag is passed to showHide.
            CustomBindingAdapter.showHide(this.mboundView1, viewTypeInt0);
            CustomBindingAdapter.showHide(this.mboundView2, viewTypeInt0);
            CustomBindingAdapter.showHide(this.mboundView3, viewTypeInt1);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, headline);
        }
    }

    /**
     * Copies the fields to locals so a single click sees one consistent set of values. The student
     * handed on is whatever the field holds at click time, possibly null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // student
        com.valdara.driver.models.Student student = mStudent;
        // studentActionCallBacks
        com.valdara.driver.ui.screens.callback.StudentActionListener studentActionCallBacks = mStudentActionCallBacks;
        // callback
        com.qaptive.base.ui.adapters.ItemClickCallBack callback = mCallback;

        // Ids 1 and 2 (the two cards) both go to the item callback, 3 (call button) goes to
        // onClickCall and 4 (absent button) goes to onClickPikDrop. A null listener turns the
        // click into a no-op.
        switch (sourceId) {
            case 1: {
                if (callback != null) {
                    callback.onClick(student);
                }
                break;
            }
            case 2: {
                if (callback != null) {
                    callback.onClick(student);
                }
                break;
            }
            case 3: {
                if (studentActionCallBacks != null) {
                    studentActionCallBacks.onClickCall(student);
                }
                break;
            }
            case 4: {
                if (studentActionCallBacks != null) {
                    studentActionCallBacks.onClickPikDrop(student);
                }
                break;
            }
        }
    }
}
