/*
 * Implements the spinner country row binding. setCountry stores the Country, marks bit 0x1 and
 * requests a rebind, and executeBindings later copies its code, name and flag onto the two text
 * views and the image view. All three views are updated together whenever either the country bit
 * or the full-rebind bit 0x2 is pending.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdara.driver.BR;

public class SpinnerCustomLayoutBindingImpl extends SpinnerCustomLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: each of the four slots is either the root or a view with a
        // binding expression.
        sViewsWithIds = null;
    }
    /**
     * 0x1 means country and 0x2 means full rebind. The constructor's invalidateAll replaces the
     * starting all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. That loses nothing, since the single 0x3 mask in
            // executeBindings covers both bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.Country == variableId) {
            setCountry((com.valdara.driver.models.CountryListData.Country) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCountry(@Nullable com.valdara.driver.models.CountryListData.Country Country) {
        this.mCountry = Country;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Country);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this never asks for a
        // rebind.
        return false;
    }

    public SpinnerCustomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the flag image, 2 the code text and 3 the name
        // text. The private constructor passes them to the superclass in code, flag, name order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SpinnerCustomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.countryCode.setTag(null);
        this.countryFlag.setTag(null);
        this.countryName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setCountry that arrives during the bind
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfCountryCode = null;
        java.lang.String countryFlag = null;
        com.valdara.driver.models.CountryListData.Country country = mCountry;
        java.lang.String countryCode = null;
        java.lang.String countryName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null country leaves all three values null, which clears both texts and passes
                // a null uri to setImageUri.
                if (country != null) {
                    // read country.code
                    countryCode = country.getCode();
                    // read country.name
                    countryName = country.getName();
                    // read country.flag
                    countryFlag = country.getFlag();
                }


                // toString on a String returns the same text. The null check keeps a missing code
                // as null text instead of throwing.
                if (countryCode != null) {
                    // read country.code.toString()
                    stringValueOfCountryCode = countryCode.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCode, stringValueOfCountryCode);
            com.valdara.driver.ui.adapters.CustomBindingAdapter.setImageUri(this.countryFlag, countryFlag, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryName, countryName);
        }
    }
}
