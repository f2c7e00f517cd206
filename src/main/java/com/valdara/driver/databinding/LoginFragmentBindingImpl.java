/*
 * Binds the login form to a LoginViewModel in both directions. The email and password LiveData
 * fill the two text fields, and text typed into them is written back through
 * InverseBindingListeners. The emailError and passwordError LiveData go to
 * CustomBindingAdapter.setError on the matching field, and a button click calls viewmodel.login().
 * The four LiveData are watched as local fields 0 to 3, each marking its own dirty bit through
 * onFieldChange, while setViewmodel marks 0x10 and invalidateAll marks 0x20. executeBindings
 * re-reads and re-registers only the LiveData whose bit, the view-model bit or the full-rebind bit
 * is set, and it attaches text watchers and the click listener only on a full pass.
 */
package com.valdara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.BR;

/**
 * Two-way binds e-mail and password to viewmodel.email and viewmodel.password, each with its error.
 * The button calls viewmodel.login().
 */
public class LoginFragmentBindingImpl extends LoginFragmentBinding implements com.valdara.driver.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Text typed into the e-mail field flows back into viewmodel.email.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the e-mail field. The new value triggers
        // onChangeViewmodelEmail and a rebind; TextViewBindingAdapter.setText then sees the same
        // text and leaves the field alone, so no loop starts.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.valdara.driver.viewmodel.LoginViewModel viewmodel = mViewmodel;
            androidx.lifecycle.MutableLiveData<java.lang.String> liveData = null;
            if (viewmodel != null) {
                liveData = viewmodel.getEmail();
                // With no view model, or a null LiveData, the typed text is kept only in the view.
                if (liveData != null) {
                    liveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Text typed into the password field flows back into viewmodel.password.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the e-mail listener, but writes into viewmodel.password.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.valdara.driver.viewmodel.LoginViewModel viewmodel = mViewmodel;
            androidx.lifecycle.MutableLiveData<java.lang.String> liveData = null;
            if (viewmodel != null) {
                liveData = viewmodel.getPassword();
                if (liveData != null) {
                    // LiveData.setValue must run on the main thread, which is where text changes
                    // are reported.
                    liveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the two fields at 1 and 2, and the button at 3. There are no
        // views that have only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per watched LiveData: 0 emailError, 1 passwordError, 2 email, 3
        // password.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.valdara.driver.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback25 exists, because the full pass it schedules attaches that listener
        // to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that installs the listeners, and it also lies in every
                // per-view mask.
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
        boolean variableSet = true;
        // Only BR.viewmodel matches; any other id, including one for a differently spelled
        // variable, returns false and sets nothing.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.valdara.driver.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.valdara.driver.viewmodel.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 lies in every per-field mask, so a new view model re-reads all four LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers equal the slots passed to updateLiveDataRegistration in
        // executeBindings, and in the same order they set flags 0x1, 0x2, 0x4 and 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEmailError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelPasswordError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEmailError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEmailError, int fieldId) {
        // Only BR._all marks a flag; the other three handlers follow the same rule for their own
        // bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPasswordError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        com.valdara.driver.viewmodel.LoginViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelEmailErrorGetValue = null;
        java.lang.String viewmodelPasswordErrorGetValue = null;
        java.lang.String viewmodelEmailGetValue = null;
        java.lang.String viewmodelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEmailError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPasswordError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPassword = null;

        // 0x3f is all six bits, so this guard passes whenever anything is pending.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is emailError plus view model plus full rebind; a change to the password error
            // alone (0x2) skips this read.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewmodel.getEmailError
                    viewmodelEmailError = (viewmodel != null) ? viewmodel.getEmailError() : null;

                    // Moves the slot-0 observer onto the current LiveData; passing null drops the
                    // previous registration.
                    updateLiveDataRegistration(0, viewmodelEmailError);

                    if (viewmodelEmailError != null) {
                        viewmodelEmailErrorGetValue = viewmodelEmailError.getValue();
                    }
            }

            // 0x32 pairs the password-error bit with 0x30.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewmodel.getPasswordError
                    viewmodelPasswordError = (viewmodel != null) ? viewmodel.getPasswordError() : null;

                    updateLiveDataRegistration(1, viewmodelPasswordError);

                    if (viewmodelPasswordError != null) {
                        viewmodelPasswordErrorGetValue = viewmodelPasswordError.getValue();
                    }
            }

            // 0x34 is the email bit plus 0x30; typing sets 0x4 through the inverse listener and
            // comes through here.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewmodel.getEmail
                    viewmodelEmail = (viewmodel != null) ? viewmodel.getEmail() : null;

                    updateLiveDataRegistration(2, viewmodelEmail);

                    if (viewmodelEmail != null) {
                        viewmodelEmailGetValue = viewmodelEmail.getValue();
                    }
            }

            // 0x38 pairs the password bit with 0x30.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewmodel.getPassword
                    viewmodelPassword = (viewmodel != null) ? viewmodel.getPassword() : null;

                    updateLiveDataRegistration(3, viewmodelPassword);

                    if (viewmodelPassword != null) {
                        viewmodelPasswordGetValue = viewmodelPassword.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read, so a value is never taken from a local that
        // was not read.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelEmailGetValue);
        }
        // setError receives null when there is no view model, no LiveData or no value.
        if ((dirtyFlags & 0x31L) != 0) {

            com.valdara.driver.ui.adapters.CustomBindingAdapter.setError(this.mboundView1, viewmodelEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelPasswordGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.valdara.driver.ui.adapters.CustomBindingAdapter.setError(this.mboundView2, viewmodelPasswordErrorGetValue);
        }
        // Runs only on a full pass; the listeners read mViewmodel when they fire, so swapping the
        // view model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the inverse listener is given; the before, on and after text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback25);
        }
    }
    /**
     * sourceId is not checked, because 1 is the only callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valdara.driver.viewmodel.LoginViewModel viewmodel = mViewmodel;
        // With no view model, a click does nothing.
        if (viewmodel != null) {
            viewmodel.login();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.emailError
        flag 1 (0x2L): viewmodel.passwordError
        flag 2 (0x4L): viewmodel.email
        flag 3 (0x8L): viewmodel.password
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
