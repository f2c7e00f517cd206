/*
 * Fills the trip details screen from four bound values and one observed LiveData. Each setter
 * stores its value, sets its bit in mDirtyFlags and requests a rebind; executeBindings takes and
 * clears the bits and updates only the views whose mask matches. tripDetailViewModel.tripStarted
 * is observed through local slot 0, so its changes arrive through onFieldChange as flag 0x1. The
 * two buttons share one click path that tells them apart by source id 1 or 2 and forwards to the
 * current view model.
 */
package com.valdara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.BR;

/**
 * Writes the trip into the labels, shows the countdown while showTimer is true with timeCount as its
 * duration, and shows start or end by tripDetailViewModel.tripStarted; the buttons call startTrip()
 * and endTrip().
 */
public class FragmentTripDetailsBindingImpl extends FragmentTripDetailsBinding implements com.valdara.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings fills all nine slots, 0 to 8, from the layout alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * These three labels have bound text but no field in the base type, so they are held here.
     */
    @NonNull
    private final com.valdara.driver.ui.customviews.IconTextViewLabel mboundView1;
    @NonNull
    private final com.valdara.driver.ui.customviews.IconTextViewLabel mboundView2;
    @NonNull
    private final com.valdara.driver.ui.customviews.IconTextViewLabel mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * mCallback15 and mCallback24 route start and end clicks into _internalCallbackOnClick with
     * source ids 1 and 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FragmentTripDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTripDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed-slot count, used only by tripStarted; the casts follow the base
        // constructor's order: counter, endTripButton, startTripButton, timeIconText,
        // totalStudentIconText.
        super(bindingComponent, root, 1
            , (com.valdara.driver.ui.customviews.CounterView) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (com.valdara.driver.ui.customviews.IconTextViewLabel) bindings[4]
            , (com.valdara.driver.ui.customviews.IconTextViewLabel) bindings[3]
            );
        this.counter.setTag(null);
        this.endTripButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.valdara.driver.ui.customviews.IconTextViewLabel) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.valdara.driver.ui.customviews.IconTextViewLabel) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.valdara.driver.ui.customviews.IconTextViewLabel) bindings[5];
        this.mboundView5.setTag(null);
        this.startTripButton.setTag(null);
        this.timeIconText.setTag(null);
        this.totalStudentIconText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.valdara.driver.generated.callback.OnClickListener(this, 1);
        // Each callback holds this binding and its source id; the first full pass attaches them to
        // the buttons.
        mCallback24 = new com.valdara.driver.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, which also sets the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only flag 5 set; every mask in executeBindings contains 0x20, so all
                // views and both listeners are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Four ids are accepted; any other returns false and changes nothing. A value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (BR.tripDetail == variableId) {
            setTripDetail((com.valdara.driver.models.TripDetails) variable);
        }
        else if (BR.tripDetailViewModel == variableId) {
            setTripDetailViewModel((com.valdara.driver.viewmodel.TripDetailsViewModel) variable);
        }
        else if (BR.showTimer == variableId) {
            setShowTimer((java.lang.Boolean) variable);
        }
        else if (BR.timeCount == variableId) {
            setTimeCount((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTripDetail(@Nullable com.valdara.driver.models.TripDetails TripDetail) {
        this.mTripDetail = TripDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tripDetail);
        super.requestRebind();
    }
    @Override
    public void setTripDetailViewModel(@Nullable com.valdara.driver.viewmodel.TripDetailsViewModel TripDetailViewModel) {
        this.mTripDetailViewModel = TripDetailViewModel;
        synchronized(this) {
            // 0x4 lies in mask 0x25, so the next pass asks the new view model for tripStarted and
            // moves slot 0's observer to that LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tripDetailViewModel);
        super.requestRebind();
    }
    @Override
    public void setShowTimer(@Nullable java.lang.Boolean ShowTimer) {
        this.mShowTimer = ShowTimer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showTimer);
        super.requestRebind();
    }
    @Override
    public void setTimeCount(@Nullable java.lang.Float TimeCount) {
        this.mTimeCount = TimeCount;
        synchronized(this) {
            // Of the masks used, only 0x30 contains 0x10, so a new count updates the counter's
            // time without touching its visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.timeCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed value; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTripDetailViewModelTripStarted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTripDetailViewModelTripStarted(androidx.lifecycle.LiveData<java.lang.Boolean> TripDetailViewModelTripStarted, int fieldId) {
        // Only a whole-value change, reported as BR._all, sets flag 0 and returns true to request
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set by a setter during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdara.driver.models.TripDetails tripDetail = mTripDetail;
        com.valdara.driver.viewmodel.TripDetailsViewModel tripDetailViewModel = mTripDetailViewModel;
        java.lang.Boolean showTimer = mShowTimer;
        java.lang.Float timeCount = mTimeCount;
        java.lang.String tripDetailRoute = null;
        java.lang.String tripDetailBusNumber = null;
        java.lang.String tripDetailTotalStudents = null;
        java.lang.String tripDetailStartTime = null;
        java.lang.String tripDetailConductorName = null;
        java.lang.Boolean tripDetailViewModelTripStartedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> tripDetailViewModelTripStarted = null;
        boolean tripStarted = false;
        boolean notTripStarted = false;
        boolean notShowTimer = false;
        float timeCountFloat = 0f;

        // 0x22 is tripDetail or a full invalidate. A null tripDetail leaves all five strings null,
        // and each label then gets a null body.
        if ((dirtyFlags & 0x22L) != 0) {

                if (tripDetail != null) {
                    // read tripDetail.route
                    tripDetailRoute = tripDetail.getRoute();
                    // read tripDetail.busNumber
                    tripDetailBusNumber = tripDetail.getBusNumber();
                    // read tripDetail.totalStudents
                    tripDetailTotalStudents = tripDetail.getTotalStudents();
                    // read tripDetail.startTime
                    tripDetailStartTime = tripDetail.getStartTime();
                    // read tripDetail.conductorName
                    tripDetailConductorName = tripDetail.getConductorName();
                }
        }
        // 0x25 joins tripStarted changes (0x1), a new view model (0x4) and a full invalidate, so
        // the LiveData is looked up and re-registered in any of those cases.
        if ((dirtyFlags & 0x25L) != 0) {

                    // read tripDetailViewModel.getTripStarted
                    tripDetailViewModelTripStarted = (tripDetailViewModel != null) ? tripDetailViewModel.getTripStarted() : null;

                    updateLiveDataRegistration(0, tripDetailViewModelTripStarted);

                    if (tripDetailViewModelTripStarted != null) {
                        tripDetailViewModelTripStartedGetValue = tripDetailViewModelTripStarted.getValue();
                    }
            }

        // safeUnbox turns a null Boolean into false; with no view model or no value yet,
        // tripStarted is false and notTripStarted is true.
        if ((dirtyFlags & 0x25L) != 0) {
                // read safeUnbox(tripDetailViewModel.tripStarted.getValue())
                tripStarted = androidx.databinding.ViewDataBinding.safeUnbox(tripDetailViewModelTripStartedGetValue);
                notTripStarted = !tripStarted;
        }
        // A null showTimer unboxes to false, so notShowTimer is true.
        if ((dirtyFlags & 0x28L) != 0) {
                // read !safeUnbox(showTimer)
                notShowTimer = !androidx.databinding.ViewDataBinding.safeUnbox(showTimer);
        }
        // A null timeCount becomes 0f.
        if ((dirtyFlags & 0x30L) != 0) {
                // read safeUnbox(timeCount)
                timeCountFloat = androidx.databinding.ViewDataBinding.safeUnbox(timeCount);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView1.setBody(tripDetailRoute);
            this.mboundView2.setBody(tripDetailBusNumber);
            this.totalStudentIconText.setBody(tripDetailTotalStudents);
            this.timeIconText.setBody(tripDetailStartTime);
            this.mboundView5.setBody(tripDetailConductorName);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.valdara.driver.ui.adapters.CustomBindingAdapter.showHide(this.counter, notShowTimer);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.counter.setTimeCount(timeCountFloat);
        }
        // startTripButton gets tripStarted and endTripButton its negation, so the two always
        // receive opposite values; a false or null tripStarted passes false for start and true for
        // end.
        if ((dirtyFlags & 0x25L) != 0) {

            com.valdara.driver.ui.adapters.CustomBindingAdapter.showHide(this.startTripButton, tripStarted);
            com.valdara.driver.ui.adapters.CustomBindingAdapter.showHide(this.endTripButton, notTripStarted);
        }
        // Listeners are set only on a full invalidate; they need no refresh because the callback
        // reads mTripDetailViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.startTripButton.setOnClickListener(mCallback15);
            this.endTripButton.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valdara.driver.viewmodel.TripDetailsViewModel tripDetailViewModel = mTripDetailViewModel;
        // The view model was read into a local once, so the null check and the call use the same
        // instance; a click while it is null does nothing.
        switch(sourceId) {
            case 1: {
                if (tripDetailViewModel != null) {
                    tripDetailViewModel.startTrip();
                }
                break;
            }
            case 2: {
                if (tripDetailViewModel != null) {
                    tripDetailViewModel.endTrip();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tripDetailViewModel.tripStarted
        flag 1 (0x2L): tripDetail
        flag 2 (0x4L): tripDetailViewModel
        flag 3 (0x8L): showTimer
        flag 4 (0x10L): timeCount
        flag 5 (0x20L): null
    flag mapping end*/
}
