/*
 * Keeps the deviceName and userId text views in step with a ProfileViewModel's deviceName and
 * email LiveData. Setting the view model, or a change in either LiveData, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, points the
 * observers at the current LiveData objects and pushes their values into the two views. The
 * constructor assigns every view before calling invalidateAll, which marks everything dirty so the
 * first pass binds all of it. Reads and writes of mDirtyFlags all happen inside
 * synchronized(this).
 */
package com.valdara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.BR;
import com.valdara.driver.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 3 and 4 of the bindings
        // array that mapBindings fills. Slot 0 is the root and slots 1 and 2 are the views whose
        // text is set.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_name_title, 3);
        sViewsWithIds.put(R.id.user_id_title, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot per recorded view: the root, the two bound
        // text views and the two titles.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots. Slot 0 is for the deviceName LiveData and slot 1
        // for email, matching the ids used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Clears the tag that was used to locate this view while mapping bindings.
        this.deviceName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userId.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it requests reads
        // deviceName and userId.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. 0x8 alone matches both masks 0xd and 0xe in
            // executeBindings, so both texts and both observer registrations are redone.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Any id other than viewModel returns false, meaning this binding did not take the value.
        if (BR.viewModel == variableId) {
            setViewModel((com.valdara.driver.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 matches both masks 0xd and 0xe, so swapping the view model rebinds both texts and
     * moves both observers to the new model's LiveData. Passing null is accepted and leaves both
     * texts null.
     */
    public void setViewModel(@Nullable com.valdara.driver.viewmodel.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0. It sets bit 0x1, which only mask 0xd matches, so only the deviceName text is
     * refreshed.
     */
    private boolean onChangeViewModelDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviceName, int fieldId) {
        // Only BR._all (the value itself changed) marks the flag. Returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1. It sets bit 0x2, which only mask 0xe matches, so only the userId text is
     * refreshed.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A change that arrives while the views are
        // being written then sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdara.driver.viewmodel.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelDeviceNameGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;

        // 0xf is the union of all four flag bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together. Example: a deviceName change leaves flags at 0x1,
            // and 0x1 & 0xd is 1, so this branch runs; 0x1 & 0xe is 0, so email is skipped.
            if((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.deviceName
                    viewModelDeviceName = (viewModel != null) ? viewModel.getDeviceName() : null;

                    // Points slot 0 at the current LiveData, replacing any earlier one. With a
                    // null view model it passes null, which leaves slot 0 unobserved.
                    updateLiveDataRegistration(0, viewModelDeviceName);

                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.getValue()
                        viewModelDeviceNameGetValue = viewModelDeviceName.getValue();
                    }
            }


            // 0xe is 0x2, 0x4 and 0x8 together: an email change, a new view model, or a full pass.
            if((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.email
                    viewModelEmail = (viewModel != null) ? viewModel.getEmail() : null;

                    // Slot 1 follows the same rule as slot 0, for the email LiveData.
                    updateLiveDataRegistration(1, viewModelEmail);

                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
        }
        // Uses the same mask as the read above, so a null model or a null value reaches setText as
        // null text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, viewModelDeviceNameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userId, viewModelEmailGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceName
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
