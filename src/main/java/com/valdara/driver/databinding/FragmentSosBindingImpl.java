/*
 * Ties the SOS form to a SosViewModel and a SpinnerAdapter in both directions. The view model's
 * three LiveData values sit in tracked slots 0 to 2, and a whole-value change in one of them sets
 * its dirty bit through onFieldChange. setViewModel, setAdapter and invalidateAll set bits 3, 4
 * and 5. executeBindings takes and clears the bits, re-reads only the values whose masks are hit
 * and updates only the views those values affect. The two inverse listeners and the click callback
 * work the other way, writing user input into the view model or calling sendSos.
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
 * The spinner shows adapter and syncs its position both ways with viewModel.selectedPosition. The
 * custom message field shows while viewModel.isCustomMessage is true and syncs both ways with
 * viewModel.customMessage. Send calls viewModel.sendSos().
 */
public class FragmentSosBindingImpl extends FragmentSosBinding implements com.valdara.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id, in slot 4; the other views carry binding tags.
        sViewsWithIds.put(R.id.sos_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Text typed into the custom message field flows back into viewModel.customMessage.
     */
    private androidx.databinding.InverseBindingListener customMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String each time the text changes.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customMessage);
            com.valdara.driver.viewmodel.SosViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> liveData = null;
            // If there is no view model yet, or it returns no LiveData, the typed text is dropped.
            if (viewModel != null) {
                liveData = viewModel.getCustomMessage();
                if (liveData != null) {
                    // LiveData allows setValue only on the main thread.
                    liveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The chosen spinner position flows back into viewModel.selectedPosition.
     */
    private androidx.databinding.InverseBindingListener sosSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg0 = sosSpinner.getSelectedItemPosition();
            com.valdara.driver.viewmodel.SosViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedPosition = null;
            if (viewModel != null) {
                viewModelSelectedPosition = viewModel.getSelectedPosition();
                if (viewModelSelectedPosition != null) {
                    // The position is stored boxed as an Integer, and a null view model or
                    // LiveData drops it as above.
                    viewModelSelectedPosition.setValue(((java.lang.Integer) (callbackArg0)));
                }
            }
        }
    };
    public FragmentSosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the spinner, 2 the custom message field, 3 the send button
        // and 4 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three tracked LiveData slots: 0 for isCustomMessage, 1 for customMessage and 2 for
        // selectedPosition.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Tags of the tagged views are cleared after lookup; the title, found by id, has none.
        this.customMessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendButton.setTag(null);
        this.sosSpinner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.valdara.driver.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x20, which hits every mask, so the first pass reads all values and installs
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the only bit that installs the text watcher, the item-selected
                // listener and the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because the field begins as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModel and adapter.
        if (BR.viewModel == variableId) {
            setViewModel((com.valdara.driver.viewmodel.SosViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((android.widget.SpinnerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valdara.driver.viewmodel.SosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x29, 0x2a and 0x2c, so a new view model re-reads and
            // re-registers all three LiveData slots, but does not touch the spinner's adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable android.widget.SpinnerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x30, so a new adapter does not re-apply the selected
            // position.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; an unknown
        // slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCustomMessage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCustomMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCustomMessage(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCustomMessage, int fieldId) {
        // Only a whole-value change (BR._all) counts, and returning true lets the base request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedPosition, int fieldId) {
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
            // A change that arrives after this copy sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdara.driver.viewmodel.SosViewModel viewModel = mViewModel;
        android.widget.SpinnerAdapter adapter = mAdapter;
        java.lang.Boolean viewModelIsCustomMessageGetValue = null;
        java.lang.String viewModelCustomMessageGetValue = null;
        java.lang.Integer viewModelSelectedPositionGetValue = null;
        int viewModelSelectedPositionInt = 0;
        boolean notViewModelIsCustomMessage = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCustomMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedPosition = null;

        // 0x2f is the union of the three read masks below, so reading is skipped when only the
        // adapter bit 0x10 is set.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 = 0x20 | 0x08 | 0x01, covering a full refresh, a new view model or a new
            // isCustomMessage value.
            if ((dirtyFlags & 0x29L) != 0) {

                    // read viewModel.isCustomMessage
                    viewModelIsCustomMessage = (viewModel != null) ? viewModel.isCustomMessage() : null;

                    // Re-registration moves slot 0's observer to the current LiveData; a null view
                    // model yields null here, which clears the slot.
                    updateLiveDataRegistration(0, viewModelIsCustomMessage);

                    if (viewModelIsCustomMessage != null) {
                        viewModelIsCustomMessageGetValue = viewModelIsCustomMessage.getValue();
                    }
            }

            // 0x2a = 0x20 | 0x08 | 0x02, covering a full refresh, a new view model or new
            // customMessage text.
            if ((dirtyFlags & 0x2aL) != 0) {

                    // read viewModel.getCustomMessage
                    viewModelCustomMessage = (viewModel != null) ? viewModel.getCustomMessage() : null;

                    updateLiveDataRegistration(1, viewModelCustomMessage);

                    if (viewModelCustomMessage != null) {
                        viewModelCustomMessageGetValue = viewModelCustomMessage.getValue();
                    }
            }

            // 0x2c = 0x20 | 0x08 | 0x04, covering a full refresh, a new view model or a new
            // selectedPosition.
            if ((dirtyFlags & 0x2cL) != 0) {

                    // read viewModel.getSelectedPosition
                    viewModelSelectedPosition = (viewModel != null) ? viewModel.getSelectedPosition() : null;

                    updateLiveDataRegistration(2, viewModelSelectedPosition);

                    if (viewModelSelectedPosition != null) {
                        viewModelSelectedPositionGetValue = viewModelSelectedPosition.getValue();
                    }
            }

            // safeUnbox turns a null Boolean into false, so a missing view model or value makes
            // this true.
            if ((dirtyFlags & 0x29L) != 0) {
                    // read !safeUnbox(viewModel.isCustomMessage.getValue())
                    notViewModelIsCustomMessage = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCustomMessageGetValue);
            }
            // safeUnbox turns null into 0; for example, with no view model set the spinner is
            // moved to position 0.
            if ((dirtyFlags & 0x2cL) != 0) {
                    // read safeUnbox(viewModel.selectedPosition.getValue())
                    viewModelSelectedPositionInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedPositionGetValue);
            }
        }
        // 0x30 = 0x20 | 0x10, covering a full refresh or a new adapter.
        if ((dirtyFlags & 0x30L) != 0) {
            // The adapter is set before the position, so the position applies to the new entries.
            this.sosSpinner.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.sosSpinner, viewModelSelectedPositionInt);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Passes the negated flag, which is true when isCustomMessage is false or unset.
            com.valdara.driver.ui.adapters.CustomBindingAdapter.showHide(this.customMessage, notViewModelIsCustomMessage);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customMessage, viewModelCustomMessageGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the inverse listener is supplied, so each text change reaches
            // customMessageandroidTextAttrChanged and nothing else. Installing it once is enough
            // because the listener reads mViewModel when it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customMessageandroidTextAttrChanged);
            // The spinner follows the same pattern: selection changes go only to the inverse
            // listener.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.sosSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, sosSpinnerandroidSelectedItemPositionAttrChanged);
            // mCallback8 was built in the constructor with source id 1; the callback ignores
            // sourceId and reads mViewModel at click time.
            this.sendButton.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valdara.driver.viewmodel.SosViewModel viewModel = mViewModel;
        // With no view model set, a click does nothing.
        if (viewModel != null) {
            viewModel.sendSos();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCustomMessage
        flag 1 (0x2L): viewModel.customMessage
        flag 2 (0x4L): viewModel.selectedPosition
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
    flag mapping end*/
}
