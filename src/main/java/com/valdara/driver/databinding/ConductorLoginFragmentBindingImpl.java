/*
 * Keeps the login form's views in step with a ConductorViewModel through five observed LiveData
 * values and two inverse listeners. A new view model or a LiveData change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and zeroes the flags under the
 * lock, re-reads only the LiveData whose bits are set, moves its observer registrations to the
 * current LiveData objects and writes the values to the views. The text watcher and item-selected
 * listener, attached on the full refresh, write user edits back into the same LiveData, from where
 * they flow round to the views again.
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
 * Two-way binds the phone number field to viewModel.phoneNumber, shows viewModel.errorPhn on it and
 * shows viewModel.countryCode in the country code field. The id-less language Spinner lists
 * viewModel.languages and syncs its selected position both ways with viewModel.selectedLanguage.
 */
public class ConductorLoginFragmentBindingImpl extends ConductorLoginFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to binding slots 3 to 11. Slots 0, 1, 2 and 12 hold the root, the two EditTexts
        // and the Spinner, which are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.change_language, 5);
        sViewsWithIds.put(R.id.phn_number_container, 6);
        sViewsWithIds.put(R.id.country_list, 7);
        sViewsWithIds.put(R.id.loader, 8);
        sViewsWithIds.put(R.id.button_login, 9);
        sViewsWithIds.put(R.id.regiter_user_text, 10);
        sViewsWithIds.put(R.id.centr_guideline, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Spinner mboundView12;
    /**
     * Text typed into the phone field flows back into viewModel.phoneNumber.
     */
    private androidx.databinding.InverseBindingListener txtPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text and sets it only when both the view model and its
            // phoneNumber LiveData exist. With a null view model, the typed text is dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtPhoneNumber);
            com.valdara.driver.viewmodel.ConductorViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> liveData = null;
            if (viewModel != null) {
                liveData = viewModel.getPhoneNumber();
                if (liveData != null) {
                    liveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public ConductorLoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ConductorLoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observed LiveData. Their ids 0 to 4 are the ones passed to
        // updateLiveDataRegistration and seen in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the view tags that were used while mapping the bound views.
        this.countryCodeField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.Spinner) bindings[12];
        this.mboundView12.setTag(null);
        this.txtPhoneNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: with only 0x20 set, 0x20 & 0xef and each inner mask are non-zero, so
                // every LiveData is read and every view is written.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.valdara.driver.viewmodel.ConductorViewModel) variable);
        }
        else if (BR.flag == variableId) {
            setFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // Unknown variable ids return false so the caller can handle them elsewhere.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valdara.driver.viewmodel.ConductorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all five read masks, so a new view model re-reads every LiveData and
            // moves each observer to the new instance. It does not set 0x20, so the listeners are
            // not attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setFlag(@Nullable java.lang.Boolean Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateLiveDataRegistration: case 0 is
        // countryCode, through case 4 for selectedLanguage. A true result makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorPhn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLanguages((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedLanguage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryCode, int fieldId) {
        // Only a whole-value change (BR._all) marks the country code dirty. Any other field id is
        // ignored and reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorPhn(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorPhn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguages(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelLanguages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Registration 3 maps to bit 0x40 and registration 4 to 0x80, since bits 0x8
                    // to 0x20 already belong to viewModel, flag and the full refresh.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedLanguage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit, which the next rebind picks up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdara.driver.viewmodel.ConductorViewModel viewModel = mViewModel;
        java.lang.String viewModelCountryCodeGetValue = null;
        java.lang.String viewModelErrorPhnGetValue = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorPhn = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        java.util.List<java.lang.String> viewModelLanguagesGetValue = null;
        java.lang.Integer viewModelSelectedLanguageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelLanguages = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedLanguage = null;

        // 0xef covers every bit except 0x10. Each inner mask joins one LiveData bit with 0x8 (view
        // model) and 0x20 (full refresh).
        if ((dirtyFlags & 0xefL) != 0) {

            // Example: the languages LiveData changing sets 0x40. 0x40 & 0x68 is non-zero, so this
            // block reads the list, while the other four masks give zero and their views are left
            // alone.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.getLanguages
                    viewModelLanguages = (viewModel != null) ? viewModel.getLanguages() : null;

                    // Re-registering on each read moves the observer to whatever LiveData the
                    // current view model returns, or drops it when that is null, so a replaced
                    // view model no longer drives these views.
                    updateLiveDataRegistration(3, viewModelLanguages);

                    if (viewModelLanguages != null) {
                        viewModelLanguagesGetValue = viewModelLanguages.getValue();
                    }
            }

            if ((dirtyFlags & 0xa8L) != 0) {

                    // read viewModel.getSelectedLanguage
                    viewModelSelectedLanguage = (viewModel != null) ? viewModel.getSelectedLanguage() : null;

                    updateLiveDataRegistration(4, viewModelSelectedLanguage);

                    if (viewModelSelectedLanguage != null) {
                        viewModelSelectedLanguageGetValue = viewModelSelectedLanguage.getValue();
                    }
            }


            if ((dirtyFlags & 0x29L) != 0) {

                    // read viewModel.getCountryCode
                    viewModelCountryCode = (viewModel != null) ? viewModel.getCountryCode() : null;

                    updateLiveDataRegistration(0, viewModelCountryCode);

                    if (viewModelCountryCode != null) {
                        viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                    }
            }

            if ((dirtyFlags & 0x2aL) != 0) {

                    // read viewModel.getErrorPhn
                    viewModelErrorPhn = (viewModel != null) ? viewModel.getErrorPhn() : null;

                    updateLiveDataRegistration(1, viewModelErrorPhn);

                    if (viewModelErrorPhn != null) {
                        viewModelErrorPhnGetValue = viewModelErrorPhn.getValue();
                    }
            }

            if ((dirtyFlags & 0x2cL) != 0) {

                    // read viewModel.getPhoneNumber
                    viewModelPhoneNumber = (viewModel != null) ? viewModel.getPhoneNumber() : null;

                    updateLiveDataRegistration(2, viewModelPhoneNumber);

                    if (viewModelPhoneNumber != null) {
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Entries are set before the position in the same pass, so the index applies to the
            // new list.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.mboundView12, viewModelLanguagesGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // safeUnbox turns a null position into 0, so a missing view model or unset
            // selectedLanguage asks for position 0. The adapter leaves the Spinner alone when the
            // position is unchanged.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView12, androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedLanguageGetValue));
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCodeField, viewModelCountryCodeGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Text echoed back from the inverse listener also arrives here.
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so the
            // user's own typing doesn't loop back into the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhoneNumber, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The errorPhn value, possibly null, goes to the app's own setError adapter. It is
            // redrawn only when errorPhn, the view model or the full refresh is dirty.
            com.valdara.driver.ui.adapters.CustomBindingAdapter.setError(this.txtPhoneNumber, viewModelErrorPhnGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only under 0x20, which only invalidateAll sets here, so the watcher and
            // listener are installed once rather than on every rebind. The text watcher passes
            // null for the before, on and after hooks and keeps only the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView12, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, mboundView12androidSelectedItemPositionAttrChanged);
        }
    }
    /**
     * The language picked in the Spinner flows back into viewModel.selectedLanguage.
     */
    private androidx.databinding.InverseBindingListener mboundView12androidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // A null view model or selectedLanguage LiveData drops the selection. Otherwise the
            // boxed position is set, which, while that LiveData is observed, marks bit 0x80 and
            // leads back to setSelectedItemPosition with the same value.
            int callbackArg_0 = mboundView12.getSelectedItemPosition();
            com.valdara.driver.viewmodel.ConductorViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.Integer> liveData = null;
            if (viewModel != null) {
                liveData = viewModel.getSelectedLanguage();
                if (liveData != null) {
                    liveData.setValue(((java.lang.Integer) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countryCode
        flag 1 (0x2L): viewModel.errorPhn
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): flag
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.languages
        flag 7 (0x80L): viewModel.selectedLanguage
    flag mapping end*/
}
