/*
 * Keeps a support form in step with a TechnicalSupportViewModel. Four MutableLiveData values
 * (subject, message and an error for each) are observed through local slots 0 to 3, and each
 * change sets one bit in mDirtyFlags. executeBindings takes and clears those bits under the lock
 * and rewrites only the text or error each bit covers. The two InverseBindingListener fields carry
 * edits the other way, writing the fields' text into data.subject and data.message. Setting data
 * marks all four values stale, and each invalidateAll pass also installs the text watchers.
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
 * Two-way binds the subject and message fields to data.subject and data.message, each with its
 * error.
 */
public class FragmentTechnicalSupportBindingImpl extends FragmentTechnicalSupportBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 3 to 7 for views with no bound expression; slots 0 to 2
        // hold the root and the two edit texts. The 8 passed to mapBindings is the total slot
        // count, 0 through 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_us, 3);
        sViewsWithIds.put(R.id.mail_us, 4);
        sViewsWithIds.put(R.id.subject_input, 5);
        sViewsWithIds.put(R.id.message_input, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Text typed into the subject field flows back into data.subject.
     */
    private androidx.databinding.InverseBindingListener subjectEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String. If mData or its subject LiveData is null
            // the edit is not stored. setValue must run on the main thread, and the stored value
            // comes back through onFieldChange as flag 0x2 and a setText that leaves the field
            // alone when the text is already equal.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subjectEditText);
            com.valdara.driver.viewmodel.TechnicalSupportViewModel data = mData;
            androidx.lifecycle.MutableLiveData<java.lang.String> liveData = null;
            if (data != null) {
                liveData = data.getSubject();
                if (liveData != null) {
                    liveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Text typed into the message field flows back into data.message.
     */
    private androidx.databinding.InverseBindingListener messageEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the subject listener, but into data.message, which returns as flag 0x8.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageEditText);
            com.valdara.driver.viewmodel.TechnicalSupportViewModel data = mData;
            androidx.lifecycle.MutableLiveData<java.lang.String> liveData = null;
            if (data != null) {
                liveData = data.getMessage();
                if (liveData != null) {
                    liveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public FragmentTechnicalSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTechnicalSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching the four cases of onFieldChange;
        // the casts take each view from the slot mapBindings filled.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the binding tags that mapBindings matched, so these views no longer carry them.
        this.mboundView0.setTag(null);
        this.messageEditText.setTag(null);
        this.subjectEditText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with flag 5 alone; each mask tested in executeBindings
                // includes 0x20, so this one bit refreshes all four values and reinstalls the text
                // watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter, a LiveData change or invalidateAll, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is accepted; any other id returns false and leaves the binding unchanged. A
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.valdara.driver.viewmodel.TechnicalSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valdara.driver.viewmodel.TechnicalSupportViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 4 (0x10) lies in masks 0x31, 0x32, 0x34 and 0x38, so a new view model makes the
            // next pass re-read and re-register all four LiveData values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // subject error, 1 subject, 2 message error, 3 message. An unknown slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSubjectError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataSubject((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataMessageError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSubjectError(androidx.lifecycle.MutableLiveData<java.lang.String> DataSubjectError, int fieldId) {
        // LiveData changes arrive as BR._all; only then is the bit set and true returned, which
        // requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSubject(androidx.lifecycle.MutableLiveData<java.lang.String> DataSubject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMessageError(androidx.lifecycle.MutableLiveData<java.lang.String> DataMessageError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMessage(androidx.lifecycle.MutableLiveData<java.lang.String> DataMessage, int fieldId) {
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
            // Takes and clears the bits in one locked step, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdara.driver.viewmodel.TechnicalSupportViewModel data = mData;
        java.lang.String dataSubjectErrorGetValue = null;
        java.lang.String dataSubjectGetValue = null;
        java.lang.String dataMessageErrorGetValue = null;
        java.lang.String dataMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataSubjectError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataSubject = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataMessageError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataMessage = null;

        // 0x3f covers all six flags; when none is set every read below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is subjectError (0x1), data (0x10) or a full invalidate (0x20). After setData
            // the flags are 0x10, and 0x10 & 0x31 is nonzero, so the error is read again; after
            // only the subject changes, 0x2 & 0x31 is zero and this block is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read data.getSubjectError
                    dataSubjectError = (data != null) ? data.getSubjectError() : null;

                    // Moves slot 0's observer to the current LiveData, or drops it when data or
                    // the getter gives null, so later changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, dataSubjectError);

                    // A null LiveData leaves the value null, and setError below still receives
                    // that null.
                    if (dataSubjectError != null) {
                        dataSubjectErrorGetValue = dataSubjectError.getValue();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    // read data.getSubject
                    dataSubject = (data != null) ? data.getSubject() : null;

                    updateLiveDataRegistration(1, dataSubject);

                    if (dataSubject != null) {
                        dataSubjectGetValue = dataSubject.getValue();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    // read data.getMessageError
                    dataMessageError = (data != null) ? data.getMessageError() : null;

                    updateLiveDataRegistration(2, dataMessageError);

                    if (dataMessageError != null) {
                        dataMessageErrorGetValue = dataMessageError.getValue();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    // read data.getMessage
                    dataMessage = (data != null) ? data.getMessage() : null;

                    updateLiveDataRegistration(3, dataMessage);

                    if (dataMessage != null) {
                        dataMessageGetValue = dataMessage.getValue();
                    }
            }
        }
        // Uses the same mask as the read, so the error is written only when it was freshly read;
        // with no view model it is null.
        if ((dirtyFlags & 0x31L) != 0) {

            com.valdara.driver.ui.adapters.CustomBindingAdapter.setError(this.subjectEditText, dataSubjectErrorGetValue);
        }
        // Flag 0x2 alone reaches here, so a subject change rewrites the text without touching
        // either error.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectEditText, dataSubjectGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.valdara.driver.ui.adapters.CustomBindingAdapter.setError(this.messageEditText, dataMessageErrorGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageEditText, dataMessageGetValue);
        }
        // Only a full invalidate installs the watchers, so setData and LiveData changes do not
        // replace them; the before, on and after callbacks are null and only the inverse listener
        // is passed, which is told of each text change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subjectEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subjectEditTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.subjectError
        flag 1 (0x2L): data.subject
        flag 2 (0x4L): data.messageError
        flag 3 (0x8L): data.message
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
