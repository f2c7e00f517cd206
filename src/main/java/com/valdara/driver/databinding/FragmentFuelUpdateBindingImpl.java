/*
 * Binds the fuel update card layout to a FuelUpdateViewModel. Three text fields show the odometer,
 * fuel and price LiveData strings and write edits back to them, and each field also shows an error
 * string. Two radio buttons and a submit button pass their clicks to the model. Observed LiveData
 * changes and setData set bits in mDirtyFlags, and executeBindings later takes a snapshot of those
 * bits and reapplies only the view properties whose masks they hit. Listeners and text watchers
 * are attached only in a pass that follows invalidateAll, which sets the 0x80 bit, and edits come
 * back through the three InverseBindingListeners.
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
import com.valdara.driver.viewmodel.FuelUpdateViewModel;

public class FragmentFuelUpdateBindingImpl extends FragmentFuelUpdateBinding implements com.valdara.driver.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included in this one, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get their slot from this table, so the odometer,
        // quantity and price layouts and the radio group land in slots 7 to 10. Slots 0 to 6 hold
        // the root and the six views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.odometerFilledTextField, 7);
        sViewsWithIds.put(R.id.fuelRadioGroup, 8);
        sViewsWithIds.put(R.id.quantityFilledTextField, 9);
        sViewsWithIds.put(R.id.priceFilledTextField, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback17;
    /**
     * Each listener wraps this binding with a source id: 2 for mCallback17, 1 for mCallback16 and
     * 3 for mCallback18. _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback18;

    /**
     * mapBindings walks the view tree under root once and fills an 11-slot array (indexes 0 to
     * 10). The private constructor then casts each slot to its view type.
     */
    public FragmentFuelUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFuelUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 6 is the number of LiveData slots, ids 0 to 5, that updateLiveDataRegistration
        // and onFieldChange share.
        super(bindingComponent, root, 6
            , (android.widget.RadioGroup) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tags that mapBindings read to locate these views are reset to null, so they are no
        // longer attached to the views.
        this.mboundView0.setTag(null);
        this.odometerEditText.setTag(null);
        this.priceEditText.setTag(null);
        this.quantityEditText.setTag(null);
        this.radioBtnDiesel.setTag(null);
        this.radioBtnPetrol.setTag(null);
        this.submit.setTag(null);
        // Stores this binding on the root view, so a later lookup or bind on the same root finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback17 = new com.valdara.driver.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.valdara.driver.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.valdara.driver.generated.callback.OnClickListener(this, 3);
        // Only 0x80 is set here. Every mask in executeBindings includes 0x80, so the first pass
        // fills every text and error and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, with no loss: any bit dropped here is
                // covered because 0x80 already matches every block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has values to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than data returns false, so the caller knows this layout does not declare
        // it.
        if (BR.data == variableId) {
            setData((FuelUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FuelUpdateViewModel Data) {
        // The model is stored before its bit is set, so the pass scheduled below reads the new
        // value.
        this.mData = Data;
        synchronized(this) {
            // 0x40 is in all six property masks (0xc1 to 0xe0) but does not match the 0x80
            // listener check. A new model therefore refreshes every text and error and
            // re-registers every LiveData slot, while the listeners stay as they are.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration: 0 odometerError,
        // 1 price, 2 odometer, 3 fuelError, 4 fuel, 5 priceError. A true result makes the binding
        // schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataOdometerError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataOdometer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataFuelError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataFuel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataPriceError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataOdometerError(androidx.lifecycle.MutableLiveData<java.lang.String> DataOdometerError, int fieldId) {
        switch (fieldId) {
            // Only BR._all, the whole LiveData value, marks a flag. Other ids return false and
            // cause no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each of these six handlers sets the one bit for its slot. For example, a change to price
     * sets 0x2, which only the 0xc2 checks match, so the pass reads price again and resets only
     * priceEditText's text.
     */
    private boolean onChangeDataPrice(androidx.lifecycle.MutableLiveData<java.lang.String> DataPrice, int fieldId) {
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
    private boolean onChangeDataOdometer(androidx.lifecycle.MutableLiveData<java.lang.String> DataOdometer, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataFuelError(androidx.lifecycle.MutableLiveData<java.lang.String> DataFuelError, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataFuel(androidx.lifecycle.MutableLiveData<java.lang.String> DataFuel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataPriceError(androidx.lifecycle.MutableLiveData<java.lang.String> DataPriceError, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataOdometerErrorGetValue = null;
        java.lang.String dataPriceGetValue = null;
        java.lang.String dataOdometerGetValue = null;
        java.lang.String dataFuelErrorGetValue = null;
        java.lang.String dataFuelGetValue = null;
        java.lang.String dataPriceErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataOdometerError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataOdometer = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataFuelError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataFuel = null;
        com.valdara.driver.viewmodel.FuelUpdateViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataPriceError = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Each inner mask is 0x80 (full pass) plus 0x40 (new model) plus the slot's own bit.
            // For example, 0xc1 = 0x80 + 0x40 + 0x1 for odometerError.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // A null model leaves both the LiveData and its value null, so the field's
                    // error is later set to null.
                    if (data != null) {
                        // read data.odometerError
                        dataOdometerError = data.getOdometerError();
                    }
                    // Registration runs every time this block runs, even with null, so slot 0
                    // tracks the LiveData of the current model and not that of an earlier one.
                    updateLiveDataRegistration(0, dataOdometerError);


                    if (dataOdometerError != null) {
                        // read data.odometerError.getValue()
                        dataOdometerErrorGetValue = dataOdometerError.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (data != null) {
                        // read data.price
                        dataPrice = data.getPrice();
                    }
                    updateLiveDataRegistration(1, dataPrice);


                    if (dataPrice != null) {
                        // read data.price.getValue()
                        dataPriceGetValue = dataPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (data != null) {
                        // read data.odometer
                        dataOdometer = data.getOdometer();
                    }
                    updateLiveDataRegistration(2, dataOdometer);


                    if (dataOdometer != null) {
                        // read data.odometer.getValue()
                        dataOdometerGetValue = dataOdometer.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (data != null) {
                        // read data.fuelError
                        dataFuelError = data.getFuelError();
                    }
                    updateLiveDataRegistration(3, dataFuelError);


                    if (dataFuelError != null) {
                        // read data.fuelError.getValue()
                        dataFuelErrorGetValue = dataFuelError.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (data != null) {
                        // read data.fuel
                        dataFuel = data.getFuel();
                    }
                    updateLiveDataRegistration(4, dataFuel);


                    if (dataFuel != null) {
                        // read data.fuel.getValue()
                        dataFuelGetValue = dataFuel.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (data != null) {
                        // read data.priceError
                        dataPriceError = data.getPriceError();
                    }
                    updateLiveDataRegistration(5, dataPriceError);


                    if (dataPriceError != null) {
                        // read data.priceError.getValue()
                        dataPriceErrorGetValue = dataPriceError.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {
            // All reads finish before any view is touched. The odometer field shows data.odometer,
            // and its error comes from data.odometerError.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.odometerEditText, dataOdometerGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.valdara.driver.ui.adapters.CustomBindingAdapter.setError(this.odometerEditText, dataOdometerErrorGetValue);
        }
        // 0x80 is set only by invalidateAll, so the watchers and click listeners are attached on a
        // full pass and not on each model or value change.
        if ((dirtyFlags & 0x80L) != 0) {
            // Only the last argument is non-null. It is the listener that turns each text change
            // into a write to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.odometerEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, odometerEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.quantityEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, quantityEditTextandroidTextAttrChanged);
            // Diesel has source id 2 and petrol has id 1. Both lead to the same model method,
            // which receives the clicked view to tell them apart.
            this.radioBtnDiesel.setOnClickListener(mCallback17);
            this.radioBtnPetrol.setOnClickListener(mCallback16);
            this.submit.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceEditText, dataPriceGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            com.valdara.driver.ui.adapters.CustomBindingAdapter.setError(this.priceEditText, dataPriceErrorGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The quantity field shows data.fuel, and its error below comes from data.fuelError.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityEditText, dataFuelGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            com.valdara.driver.ui.adapters.CustomBindingAdapter.setError(this.quantityEditText, dataFuelErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg0) {
        // A model that is null at the time of the click makes the click do nothing, and an id
        // other than 1, 2 or 3 matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.valdara.driver.viewmodel.FuelUpdateViewModel data = mData;
                if (data != null) {
                    data.onRadioButtonClicked(callbackArg0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.valdara.driver.viewmodel.FuelUpdateViewModel data = mData;
                if (data != null) {
                    data.onRadioButtonClicked(callbackArg0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.valdara.driver.viewmodel.FuelUpdateViewModel data = mData;
                if (data != null) {
                    // Submit passes no view; the model acts on its own LiveData values.
                    data.onSubmit();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener odometerEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when odometerEditText's text changes. It reads the text as a String and stores it
        // in data.odometer, and the edit is dropped when the model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of data.odometer.getValue()
            //         is data.odometer.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(odometerEditText);
            // localize variables for thread safety
            com.valdara.driver.viewmodel.FuelUpdateViewModel data = mData;
            // data.odometer != null
            boolean dataOdometerJavaLangObjectNull = false;
            // data.odometer
            androidx.lifecycle.MutableLiveData<java.lang.String> dataOdometer = null;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataOdometer = data.getOdometer();
                dataOdometerJavaLangObjectNull = (dataOdometer) != (null);
                if (dataOdometerJavaLangObjectNull) {




                    // When slot 2 is observed, this value change comes back through
                    // onChangeDataOdometer, sets 0x4 and schedules a pass that sets the same text
                    // on the field again.
                    dataOdometer.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener priceEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the odometer listener, but it copies priceEditText's text into data.price,
        // watched as slot 1 (bit 0x2).
        @Override
        public void onChange() {
            // Inverse of data.price.getValue()
            //         is data.price.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(priceEditText);
            // localize variables for thread safety
            com.valdara.driver.viewmodel.FuelUpdateViewModel data = mData;
            // data.price != null
            boolean dataPriceJavaLangObjectNull = false;
            // data.price
            androidx.lifecycle.MutableLiveData<java.lang.String> dataPrice = null;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataPrice = data.getPrice();
                dataPriceJavaLangObjectNull = (dataPrice) != (null);
                if (dataPriceJavaLangObjectNull) {




                    dataPrice.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener quantityEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The quantity field writes into data.fuel, which is slot 4 (bit 0x10), not a field named
        // quantity.
        @Override
        public void onChange() {
            // Inverse of data.fuel.getValue()
            //         is data.fuel.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(quantityEditText);
            // localize variables for thread safety
            com.valdara.driver.viewmodel.FuelUpdateViewModel data = mData;
            // data.fuel != null
            boolean dataFuelJavaLangObjectNull = false;
            // data.fuel
            androidx.lifecycle.MutableLiveData<java.lang.String> dataFuel = null;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataFuel = data.getFuel();
                dataFuelJavaLangObjectNull = (dataFuel) != (null);
                if (dataFuelJavaLangObjectNull) {




                    dataFuel.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.odometerError
        flag 1 (0x2L): data.price
        flag 2 (0x4L): data.odometer
        flag 3 (0x8L): data.fuelError
        flag 4 (0x10L): data.fuel
        flag 5 (0x20L): data.priceError
        flag 6 (0x40L): data
        flag 7 (0x80L): null
    flag mapping end*/
}
