/*
 * Binds the NFC scan layout's spinner to a ScanViewModel. The spinner's entries come from the
 * languages LiveData, and its selected position is bound both ways to selectedLanguage.
 * setViewModel and changes in the two observed LiveData slots set bits in mDirtyFlags, and
 * executeBindings reapplies only the properties whose masks those bits hit. The item-selected
 * listener is attached only in the pass after invalidateAll's 0x8 bit, and it writes the chosen
 * position back into selectedLanguage.
 */
package com.valdara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.BR;
import com.valdara.driver.R;
import com.valdara.driver.viewmodel.ScanViewModel;

public class FragmentNfcScanBindingImpl extends FragmentNfcScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four views with ids but no expressions take slots 2 to 5. Slot 0 is the root and
        // slot 1 is the spinner, both located through their binding tags.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.scan_icn, 3);
        sViewsWithIds.put(R.id.scan_hint_texTextView, 4);
        sViewsWithIds.put(R.id.scan_button, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The spinner is kept in a private field, not exposed through the base class like the other
     * views.
     */
    @NonNull
    private final android.widget.Spinner mboundView1;

    public FragmentNfcScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNfcScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 matches the two LiveData slots: languages (0) and selectedLanguage (1).
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.qaptive.base.ui.customviews.IconView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Spinner) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Only 0x8 is set, and both value masks and the listener check include it. The first pass
        // therefore sets the entries, the selection and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids other than viewModel return false.
        if (BR.viewModel == variableId) {
            setViewModel((ScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both value masks, 0xd and 0xe, but does not match the 0x8 listener check.
            // A new model therefore refreshes the entries and the selection and re-registers both
            // slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the languages list and slot 1 is the selected index. A true result makes the
        // binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguages((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedLanguage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguages(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelLanguages, int fieldId) {
        switch (fieldId) {
            // Only a change to the whole LiveData value sets a bit. Any other field id returns
            // false and causes no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSelectedLanguage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedLanguage, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets changes that arrive during this pass
        // schedule the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> viewModelLanguagesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedLanguage = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelLanguages = null;
        com.valdara.driver.viewmodel.ScanViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSelectedLanguageGetValue = null;

        // 0xd = 0x8 + 0x4 + 0x1 for languages, and 0xe = 0x8 + 0x4 + 0x2 for the selection. For
        // example, a change to selectedLanguage alone sets 0x2, which matches only 0xe, so the
        // entries are left as they are.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.languages
                        viewModelLanguages = viewModel.getLanguages();
                    }
                    // This runs even with null, so slot 0 follows the languages LiveData of the
                    // current model.
                    updateLiveDataRegistration(0, viewModelLanguages);


                    if (viewModelLanguages != null) {
                        // read viewModel.languages.getValue()
                        viewModelLanguagesGetValue = viewModelLanguages.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedLanguage
                        viewModelSelectedLanguage = viewModel.getSelectedLanguage();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedLanguage);


                    // A null model, a null LiveData or a null value leaves this Integer null. The
                    // safeUnbox call below turns that into 0, so the spinner then selects position
                    // 0.
                    if (viewModelSelectedLanguage != null) {
                        // read viewModel.selectedLanguage.getValue()
                        viewModelSelectedLanguageGetValue = viewModelSelectedLanguage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedLanguage.getValue())
                    viewModelSelectedLanguageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedLanguageGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // The entries are applied before the position, so a position read in the same pass
            // indexes the new list.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.mboundView1, viewModelLanguagesGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView1, viewModelSelectedLanguageGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the item-selected hook and the inverse listener are given. The nothing-selected
            // hook stays null.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView1, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, mboundView1androidSelectedItemPositionAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the spinner's selection changes. The int position is boxed into an Integer and
        // stored in selectedLanguage, and the change is dropped when the model or its LiveData is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedLanguage.getValue()
            //         is viewModel.selectedLanguage.setValue((java.lang.Integer) callbackArg_0)
            int callbackArg0 = mboundView1.getSelectedItemPosition();
            // localize variables for thread safety
            com.valdara.driver.viewmodel.ScanViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedLanguage
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedLanguage = null;
            // viewModel.selectedLanguage != null
            boolean viewModelSelectedLanguageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSelectedLanguage = viewModel.getSelectedLanguage();
                viewModelSelectedLanguageJavaLangObjectNull = (viewModelSelectedLanguage) != (null);
                if (viewModelSelectedLanguageJavaLangObjectNull) {




                    // When slot 1 is observed, this sets 0x2, and the next pass sets the same
                    // position on the spinner again.
                    viewModelSelectedLanguage.setValue(((java.lang.Integer) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.languages
        flag 1 (0x2L): viewModel.selectedLanguage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
