/*
 * Connects the OTP screen to three LiveData values on the view model. otpError drives the field's
 * error, otpTxt is bound both ways to the field's text, and resendTxtStateFlag, negated, goes to
 * showHide for the resend text. Setting the model or calling invalidateAll sets dirty bits, and
 * each LiveData change arrives through onFieldChange as its own bit. executeBindings then reads
 * and clears the bits and refreshes only the views whose masks match. The text watcher and both
 * click listeners are attached in the pass after invalidateAll, and clicks reach the model through
 * _internalCallbackOnClick by source id.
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
 * Two-way binds the OTP field to OtpViewModel.otpTxt with otpError as its error. Verify calls
 * verifyOnclick(); the resend text shows while resendTxtStateFlag is true and calls
 * resendButtonVisibiltyChange().
 */
public class FragmentOtpverificationBindingImpl extends FragmentOtpverificationBinding implements com.valdara.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // otp_title, otp_input and otp_counter are found by id into slots 4 to 6. Slots 1 to 3
        // (the field, the verify button and the resend text) are found by layout tags, and slot 0
        // is the root.
        sViewsWithIds.put(R.id.otp_title, 4);
        sViewsWithIds.put(R.id.otp_input, 5);
        sViewsWithIds.put(R.id.otp_counter, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Text typed into the OTP field flows back into OtpViewModel.otpTxt.
     */
    private androidx.databinding.InverseBindingListener otpEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text and writes it into otpTxt; nothing is written while
            // the model or its otpTxt LiveData is null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpEditText);
            com.valdara.driver.viewmodel.ConductorViewModel OtpViewModel = mOtpViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> liveData = null;
            if (OtpViewModel != null) {
                liveData = OtpViewModel.getOtpTxt();
                if (liveData != null) {
                    // This change comes back as bit 0x2 and calls TextViewBindingAdapter.setText
                    // with the same string. That method skips text that is unchanged, so no loop
                    // forms between the field and the LiveData.
                    liveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public FragmentOtpverificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, three tagged views and three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOtpverificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 is otpError, slot 1 is otpTxt and slot 2 is
        // resendTxtStateFlag. These ids must match the onFieldChange cases and the
        // updateLiveDataRegistration calls below.
        super(bindingComponent, root, 3
            , (com.valdara.driver.ui.customviews.CounterView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otpEditText.setTag(null);
        this.resendTxt.setTag(null);
        this.verifyButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.valdara.driver.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.valdara.driver.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask in executeBindings, so after this call the pass
                // re-reads all three LiveData and installs the listeners.
                mDirtyFlags = 0x10L;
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
        if (BR.OtpViewModel == variableId) {
            setOtpViewModel((com.valdara.driver.viewmodel.ConductorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtpViewModel(@Nullable com.valdara.driver.viewmodel.ConductorViewModel OtpViewModel) {
        this.mOtpViewModel = OtpViewModel;
        synchronized(this) {
            // 0x8 is contained in masks 0x19, 0x1a and 0x1c, so a new model makes the next pass
            // re-read and re-register all three LiveData from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.OtpViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateLiveDataRegistration; unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOtpViewModelOtpError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOtpViewModelOtpTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOtpViewModelResendTxtStateFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtpViewModelOtpError(androidx.lifecycle.MutableLiveData<java.lang.String> OtpViewModelOtpError, int fieldId) {
        // Only a whole-value notification, BR._all, marks the field dirty, and returning true
        // tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtpViewModelOtpTxt(androidx.lifecycle.MutableLiveData<java.lang.String> OtpViewModelOtpTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtpViewModelResendTxtStateFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OtpViewModelResendTxtStateFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.valdara.driver.viewmodel.ConductorViewModel OtpViewModel = mOtpViewModel;
        java.lang.String otpViewModelOtpErrorGetValue = null;
        java.lang.String otpViewModelOtpTxtGetValue = null;
        java.lang.Boolean otpViewModelResendTxtStateFlagGetValue = null;
        boolean notOtpViewModelResendTxtStateFlag = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> otpViewModelOtpError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> otpViewModelOtpTxt = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> otpViewModelResendTxtStateFlag = null;

        // 0x1f covers all five bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is otpError, the model and invalidate. For example, a new error value sets only
            // 0x1, so this branch runs while the otpTxt and resend branches are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read OtpViewModel.getOtpError
                    otpViewModelOtpError = (OtpViewModel != null) ? OtpViewModel.getOtpError() : null;

                    // Moves slot 0's observer to this LiveData and drops any earlier one; a null
                    // argument only unregisters. Observing LiveData needs a lifecycle owner set on
                    // the binding.
                    updateLiveDataRegistration(0, otpViewModelOtpError);

                    if (otpViewModelOtpError != null) {
                        otpViewModelOtpErrorGetValue = otpViewModelOtpError.getValue();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    // read OtpViewModel.getOtpTxt
                    otpViewModelOtpTxt = (OtpViewModel != null) ? OtpViewModel.getOtpTxt() : null;

                    updateLiveDataRegistration(1, otpViewModelOtpTxt);

                    if (otpViewModelOtpTxt != null) {
                        otpViewModelOtpTxtGetValue = otpViewModelOtpTxt.getValue();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    // read OtpViewModel.getResendTxtStateFlag
                    otpViewModelResendTxtStateFlag = (OtpViewModel != null) ? OtpViewModel.getResendTxtStateFlag() : null;

                    updateLiveDataRegistration(2, otpViewModelResendTxtStateFlag);

                    if (otpViewModelResendTxtStateFlag != null) {
                        otpViewModelResendTxtStateFlagGetValue = otpViewModelResendTxtStateFlag.getValue();
                    }
            }

            // safeUnbox turns a null Boolean into false, so with no model or no value the negated
            // flag passed to showHide is true.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read !safeUnbox(OtpViewModel.resendTxtStateFlag.getValue())
                    notOtpViewModelResendTxtStateFlag = !androidx.databinding.ViewDataBinding.safeUnbox(otpViewModelResendTxtStateFlagGetValue);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.valdara.driver.ui.adapters.CustomBindingAdapter.setError(this.otpEditText, otpViewModelOtpErrorGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpEditText, otpViewModelOtpTxtGetValue);
        }
        // Only the invalidate bit reaches this block, so the watcher and click listeners are
        // installed on the first pass and are not touched when the model changes later.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpEditTextandroidTextAttrChanged);
            this.resendTxt.setOnClickListener(mCallback5);
            this.verifyButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.valdara.driver.ui.adapters.CustomBindingAdapter.showHide(this.resendTxt, notOtpViewModelResendTxtStateFlag);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valdara.driver.viewmodel.ConductorViewModel OtpViewModel = mOtpViewModel;
        // With a null model a click is ignored; the model is read once at the top so both cases
        // see the same reference.
        switch(sourceId) {
            case 1: {
                if (OtpViewModel != null) {
                    OtpViewModel.verifyOnclick();
                }
                break;
            }
            case 2: {
                if (OtpViewModel != null) {
                    OtpViewModel.resendButtonVisibiltyChange();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OtpViewModel.otpError
        flag 1 (0x2L): OtpViewModel.otpTxt
        flag 2 (0x4L): OtpViewModel.resendTxtStateFlag
        flag 3 (0x8L): OtpViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
