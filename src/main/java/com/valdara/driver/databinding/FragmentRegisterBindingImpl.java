/*
 * Binds the register layout to a LoginViewModel in both directions. The deviseName and
 * deviseNameError LiveData flow into the text field's text and error, and every edit of the field
 * flows back into deviseName. A button click reaches _internalCallbackOnClick through mCallback9
 * and calls register on the current view model. Variable changes and LiveData callbacks set bits
 * in mDirtyFlags and request a rebind, and executeBindings consumes the bits, refreshes the
 * observers and writes the views. Listeners are attached only on the full pass flagged by 0x8,
 * which invalidateAll sets at the end of construction.
 */
package com.valdara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.BR;
import com.valdara.driver.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements com.valdara.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 3 to 6 of the bindings array. Slot 0 is the root, slot 1 the
        // text field and slot 2 the button.
        sViewsWithIds.put(R.id.logo_img, 3);
        sViewsWithIds.put(R.id.head_line, 4);
        sViewsWithIds.put(R.id.device_name_input, 5);
        sViewsWithIds.put(R.id.school_name, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * A single listener object reused for the button; the id 1 it is built with comes back as
     * sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Called when the field's text changes, once setTextWatcher has installed it in
     * executeBindings. It copies the current text into viewModel.deviseName.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deviseName.getValue()
            //         is viewModel.deviseName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.valdara.driver.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.deviseName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviseName = null;
            // viewModel.deviseName != null
            boolean viewModelDeviseNameJavaLangObjectNull = false;



            // If the view model or its deviseName LiveData is null, the edit is simply not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeviseName = viewModel.getDeviseName();

                viewModelDeviseNameJavaLangObjectNull = (viewModelDeviseName) != (null);
                if (viewModelDeviseNameJavaLangObjectNull) {




                    // Setting the LiveData notifies slot 1, so a rebind follows and sets the same
                    // text again. TextViewBindingAdapter.setText leaves the field untouched when
                    // the text is unchanged, so the edit does not loop.
                    viewModelDeviseName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the text field, the button and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for deviseNameError and slot 1 for deviseName.
        super(bindingComponent, root, 2
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (com.qaptive.labelspinnerlibrary.LabelSpinner) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Created after the views are assigned and before invalidateAll, because the first binding
        // pass hands this listener to the button.
        mCallback9 = new com.valdara.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 matches 0xd, 0xe and the listener check, so the first pass binds the text, the
            // error and both listeners.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.valdara.driver.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 matches both data masks, so a new model rebinds the text and error and moves the
     * observers. The listeners are not reattached, because they read mViewModel only when they
     * run.
     */
    public void setViewModel(@Nullable com.valdara.driver.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (the error) maps to bit 0x1, and slot 1 (the name) maps to bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviseNameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviseName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the flag; returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeViewModelDeviseNameError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviseNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviseName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviseName, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so bits set while binding start another
            // pass.
            mDirtyFlags = 0;
        }
        com.valdara.driver.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelDeviseNameGetValue = null;
        java.lang.String viewModelDeviseNameErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviseNameError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviseName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers error changes, a new view model or a full pass. Example: after an edit,
            // flags of 0x2 give 0x2 & 0xd = 0, so the error is not re-read.
            if((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.deviseNameError
                    viewModelDeviseNameError = (viewModel != null) ? viewModel.getDeviseNameError() : null;

                    // Points slot 0 at the current LiveData; passing null drops the observer.
                    updateLiveDataRegistration(0, viewModelDeviseNameError);

                    if (viewModelDeviseNameError != null) {
                        // read viewModel.deviseNameError.getValue()
                        viewModelDeviseNameErrorGetValue = viewModelDeviseNameError.getValue();
                    }
            }


            if((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.deviseName
                    viewModelDeviseName = (viewModel != null) ? viewModel.getDeviseName() : null;

                    updateLiveDataRegistration(1, viewModelDeviseName);

                    if (viewModelDeviseName != null) {
                        // read viewModel.deviseName.getValue()
                        viewModelDeviseNameGetValue = viewModelDeviseName.getValue();
                    }
            }
        }
        // The text follows deviseName. A null model or a null value gives null text.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDeviseNameGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Hands the error string, which may be null, to CustomBindingAdapter.setError for the
            // same text field.
            com.valdara.driver.ui.adapters.CustomBindingAdapter.setError(this.mboundView1, viewModelDeviseNameErrorGetValue);
        }
        // Runs only on a full invalidation. The watcher and click listener depend on no variable,
        // so setting the view model (0x4) does not attach them again.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the inverse-binding listener is installed; the before, on and after text
            // callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback9);
        }
    }
    /**
     * sourceId is not checked because mCallback9 is the only callback. mViewModel is read at click
     * time, so a click before a model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.valdara.driver.viewmodel.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.register();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviseNameError
        flag 1 (0x2L): viewModel.deviseName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
