/*
 * Writes four student-count strings and four TripDetails fields into labels, with one bit per
 * value in a dirty-flag word. Each setter stores its value, ORs its bit and schedules a rebind;
 * invalidateAll sets bit 0x20, which is part of every mask. executeBindings takes and clears the
 * bits under the instance lock, copies the fields to locals and then updates just the labels whose
 * mask meets the taken bits. The constructor's invalidateAll ensures the first pass fills every
 * label.
 */
package com.valdara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.BR;

/**
 * Writes the student counts and the saved trip details into the labels.
 */
public class FragmentAboutBindingImpl extends FragmentAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.valdara.driver.ui.customviews.IconTextViewLabel mboundView2;
    @NonNull
    private final com.valdara.driver.ui.customviews.IconTextViewLabel mboundView3;
    @NonNull
    private final com.valdara.driver.ui.customviews.IconTextViewLabel mboundView4;
    @NonNull
    private final com.valdara.driver.ui.customviews.IconTextViewLabel mboundView6;
    @NonNull
    private final com.valdara.driver.ui.customviews.IconTextViewLabel mboundView7;
    @NonNull
    private final com.valdara.driver.ui.customviews.IconTextViewLabel mboundView8;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the scroll view root and 1 to 8 are labels, found by binding tags since
        // no id lookup is registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes timeIconText and slot 1 totalStudentIconText; the other labels are kept
        // in private fields named by slot number.
        super(bindingComponent, root, 0
            , (com.valdara.driver.ui.customviews.IconTextViewLabel) bindings[5]
            , (com.valdara.driver.ui.customviews.IconTextViewLabel) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.valdara.driver.ui.customviews.IconTextViewLabel) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.valdara.driver.ui.customviews.IconTextViewLabel) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.valdara.driver.ui.customviews.IconTextViewLabel) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.valdara.driver.ui.customviews.IconTextViewLabel) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.valdara.driver.ui.customviews.IconTextViewLabel) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.valdara.driver.ui.customviews.IconTextViewLabel) bindings[8];
        this.mboundView8.setTag(null);
        // Clearing the tags drops the lookup markers once every view is held in a field.
        this.timeIconText.setTag(null);
        this.totalStudentIconText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every label is written even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; each mask in executeBindings includes it, so
                // assigning it alone updates all eight labels.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the variable id to a setter; an unknown id returns false and changes nothing,
        // and a value of the wrong type fails in the cast with ClassCastException.
        if (BR.totalStudents == variableId) {
            setTotalStudents((java.lang.String) variable);
        }
        else if (BR.inBusStudentCount == variableId) {
            setInBusStudentCount((java.lang.String) variable);
        }
        else if (BR.dropStudentCount == variableId) {
            setDropStudentCount((java.lang.String) variable);
        }
        else if (BR.absentStudentCount == variableId) {
            setAbsentStudentCount((java.lang.String) variable);
        }
        else if (BR.tripDetail == variableId) {
            setTripDetail((com.valdara.driver.models.TripDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalStudents(@Nullable java.lang.String TotalStudents) {
        this.mTotalStudents = TotalStudents;
        synchronized(this) {
            // Bit 0x1 selects only the total-students label, through mask 0x21.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.totalStudents);
        super.requestRebind();
    }
    @Override
    public void setInBusStudentCount(@Nullable java.lang.String InBusStudentCount) {
        this.mInBusStudentCount = InBusStudentCount;
        synchronized(this) {
            // Bit 0x2 drives only mboundView2, through mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inBusStudentCount);
        super.requestRebind();
    }
    @Override
    public void setDropStudentCount(@Nullable java.lang.String DropStudentCount) {
        this.mDropStudentCount = DropStudentCount;
        synchronized(this) {
            // Bit 0x4 drives only mboundView3, through mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dropStudentCount);
        super.requestRebind();
    }
    @Override
    public void setAbsentStudentCount(@Nullable java.lang.String AbsentStudentCount) {
        this.mAbsentStudentCount = AbsentStudentCount;
        synchronized(this) {
            // Bit 0x8 drives only mboundView4, through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.absentStudentCount);
        super.requestRebind();
    }
    @Override
    public void setTripDetail(@Nullable com.valdara.driver.models.TripDetails TripDetail) {
        this.mTripDetail = TripDetail;
        synchronized(this) {
            // Bit 0x10 drives all four trip labels through mask 0x30, since they share one source
            // object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tripDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so outside changes never set bits here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter running afterwards sets a
            // fresh bit and triggers its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the checks below all work from the same values
        // for this pass.
        java.lang.String totalStudents = mTotalStudents;
        java.lang.String inBusStudentCount = mInBusStudentCount;
        java.lang.String dropStudentCount = mDropStudentCount;
        java.lang.String absentStudentCount = mAbsentStudentCount;
        com.valdara.driver.models.TripDetails tripDetail = mTripDetail;
        java.lang.String tripDetailStartTime = null;
        java.lang.String tripDetailRoute = null;
        java.lang.String tripDetailBusNumber = null;
        java.lang.String tripDetailConductorName = null;

        // The getters run only when the trip detail changed or on a full refresh; with a null
        // tripDetail all four locals stay null.
        if ((dirtyFlags & 0x30L) != 0) {

                if (tripDetail != null) {
                    // read tripDetail.startTime
                    tripDetailStartTime = tripDetail.getStartTime();
                    // read tripDetail.route
                    tripDetailRoute = tripDetail.getRoute();
                    // read tripDetail.busNumber
                    tripDetailBusNumber = tripDetail.getBusNumber();
                    // read tripDetail.conductorName
                    tripDetailConductorName = tripDetail.getConductorName();
                }
        }
        // Example: after setDropStudentCount the taken bits are 0x4; 0x4 & 0x21 is 0, so this
        // label is skipped, while 0x4 & 0x24 below is nonzero and only mboundView3 is written.
        if ((dirtyFlags & 0x21L) != 0) {

            this.totalStudentIconText.setBody(totalStudents);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView2.setBody(inBusStudentCount);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView3.setBody(dropStudentCount);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView4.setBody(absentStudentCount);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // When tripDetail is null these labels are not skipped; setBody receives null for each
            // of them.
            this.timeIconText.setBody(tripDetailStartTime);
            this.mboundView6.setBody(tripDetailRoute);
            this.mboundView7.setBody(tripDetailBusNumber);
            this.mboundView8.setBody(tripDetailConductorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalStudents
        flag 1 (0x2L): inBusStudentCount
        flag 2 (0x4L): dropStudentCount
        flag 3 (0x8L): absentStudentCount
        flag 4 (0x10L): tripDetail
        flag 5 (0x20L): null
    flag mapping end*/
}
