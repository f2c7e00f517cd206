/*
 * Drives the visibility of newVersionAvialableTxt from a LiveData<Boolean> held by the bound
 * AboutUsViewModel. Bit 0x2 marks a new view model, bit 0x1 a change reported by the observed
 * LiveData and bit 0x4 a full refresh; any of them reruns the same single update. On each pass
 * executeBindings fetches the LiveData from the current model, re-registers observation in slot 0
 * and passes the negated boolean to showHide. Changes to the LiveData itself reach this class
 * through onFieldChange, which sets bit 0x1 and so leads to a pass.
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
 * Shows the new-version link only while data.newVersionTxtVisibilityFlag is true.
 */
public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.version to slot 2 so mapBindings finds that view by id rather than by binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.version, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root layout, 1 the bound text, 2 the version text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0 for the LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // version is not cleared here because it is matched by id, not by a binding tag.
        this.newVersionAvialableTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; 0x4 falls inside the 0x7 mask, so the first pass reads the
                // LiveData and sets up its observation.
                mDirtyFlags = 0x4L;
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
        if (BR.data == variableId) {
            // Other ids return false; a value that is not an AboutUsViewModel fails in the cast.
            setData((com.valdara.driver.viewmodel.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valdara.driver.viewmodel.AboutUsViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // The LiveData is not fetched here; the next pass reads it from the new model and
            // moves the observation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings; no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeDataNewVersionTxtVisibilityFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataNewVersionTxtVisibilityFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataNewVersionTxtVisibilityFlag, int fieldId) {
        // LiveData changes arrive with BR._all; returning true makes the base class schedule a
        // rebind, and bit 0x1 lets that pass through the 0x7 mask.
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
        com.valdara.driver.viewmodel.AboutUsViewModel data = mData;
        java.lang.Boolean dataNewVersionTxtVisibilityFlagGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataNewVersionTxtVisibilityFlag = null;
        boolean notDataNewVersionTxtVisibilityFlag = false;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    // read data.getNewVersionTxtVisibilityFlag
                    dataNewVersionTxtVisibilityFlag = (data != null) ? data.getNewVersionTxtVisibilityFlag() : null;

                    // Points slot 0 at the current LiveData: after a view-model swap the old one
                    // stops being watched, and null ends observation.
                    updateLiveDataRegistration(0, dataNewVersionTxtVisibilityFlag);

                    if (dataNewVersionTxtVisibilityFlag != null) {
                        // getValue may be null before the LiveData has received its first value.
                        dataNewVersionTxtVisibilityFlagGetValue = dataNewVersionTxtVisibilityFlag.getValue();
                    }
            }

                // read !safeUnbox(data.newVersionTxtVisibilityFlag.getValue())
                notDataNewVersionTxtVisibilityFlag = !androidx.databinding.ViewDataBinding.safeUnbox(dataNewVersionTxtVisibilityFlagGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // showHide receives the negated flag, not the LiveData value itself.
            com.valdara.driver.ui.adapters.CustomBindingAdapter.showHide(this.newVersionAvialableTxt, notDataNewVersionTxtVisibilityFlag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.newVersionTxtVisibilityFlag
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
