/*
 * Feeds a TripListAdapter to the RecyclerView and the text of viewModel.triplistError to a
 * TextView, and hands the reservation button, swipe-refresh layout and empty view to the base type
 * as views with ids but no expressions. Each setter marks its own dirty bit and schedules a
 * rebind. A change posted to the triplistError LiveData reaches onFieldChange as local field 0 and
 * marks bit 0x1. executeBindings clears the flags under the lock, re-reads and re-registers the
 * LiveData when the error, the view model or a full rebind is pending, and then updates only the
 * views whose bits are set.
 */
package com.valdara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.BR;
import com.valdara.driver.R;

/**
 * Gives the TripListAdapter to the list and shows viewModel.triplistError in the empty view.
 */
public class FragmentTripListForLoginBindingImpl extends FragmentTripListForLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reservation_list, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        // These three views have ids but no expressions, so they take slots 3 to 5 after the bound
        // root, list and text view at 0 to 2, giving the 6 slots asked of mapBindings.
        sViewsWithIds.put(R.id.empty_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentTripListForLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTripListForLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the triplistError LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, since it is part of both masks used in executeBindings.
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
        if (BR.adapter == variableId) {
            setAdapter((com.valdara.driver.ui.adapters.TripListAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valdara.driver.viewmodel.ConductorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.valdara.driver.ui.adapters.TripListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valdara.driver.viewmodel.ConductorViewModel ViewModel) {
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
                // Case 0 matches the slot passed to updateLiveDataRegistration, so renumbering one
                // requires renumbering the other.
                return onChangeViewModelTriplistError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTriplistError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTriplistError, int fieldId) {
        // Only BR._all marks the flag and returns true; any other field id leaves the bindings as
        // they are.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdara.driver.ui.adapters.TripListAdapter adapter = mAdapter;
        com.valdara.driver.viewmodel.ConductorViewModel viewModel = mViewModel;
        java.lang.String viewModelTriplistErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTriplistError = null;

        // 0xd is the error, view-model and full-rebind bits. Setting a new view model (0x4) lands
        // here and re-reads its LiveData, while 0x4 & 0xa = 0 leaves the adapter alone.
        if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.getTriplistError
                    viewModelTriplistError = (viewModel != null) ? viewModel.getTriplistError() : null;

                    // Moves the slot-0 observer to the current LiveData; with a null view model,
                    // null is passed and the old registration is dropped.
                    updateLiveDataRegistration(0, viewModelTriplistError);

                    if (viewModelTriplistError != null) {
                        viewModelTriplistErrorGetValue = viewModelTriplistError.getValue();
                    }
            }

        // 0xa is the adapter bit plus the full-rebind bit.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text is null when the view model, its LiveData or the LiveData's value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTriplistErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.triplistError
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
