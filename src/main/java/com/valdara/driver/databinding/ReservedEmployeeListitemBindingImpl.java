/*
 * Writes a reservation's employee name, location and route type into the row's three text views.
 * setEmployee sets dirty bit 0x1 and requests a rebind, and executeBindings reads the three
 * getters and writes the texts when bit 0x1 or the invalidate bit 0x4 is set. setCallback only
 * stores its value, with no dirty bit and no rebind request.
 */
package com.valdara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.BR;

/**
 * Shows the employee's name, location and route type. The callback is stored but no binding reads it.
 */
public class ReservedEmployeeListitemBindingImpl extends ReservedEmployeeListitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No ids are mapped: the root and all three text views come from their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ReservedEmployeeListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 the root LinearLayout, then the views for name, location and route
        // type in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReservedEmployeeListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes no views, so all four are held here as private fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate is bit 0x4 here, because bits 0x1 and 0x2 belong to employee and
                // callback.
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
        // Handles BR.employee and BR.callback; any other id returns false and changes nothing.
        if (BR.employee == variableId) {
            setEmployee((com.valdara.driver.models.response.ReservationsListResponse.RouteList.Reservation) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.qaptive.base.ui.adapters.ItemClickCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmployee(@Nullable com.valdara.driver.models.response.ReservationsListResponse.RouteList.Reservation Employee) {
        this.mEmployee = Employee;
        synchronized(this) {
            // Example: flags 0 become 0x1, and 0x1 & 0x5 = 0x1, so the next pass rewrites the
            // three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.employee);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.qaptive.base.ui.adapters.ItemClickCallBack Callback) {
        // Sets no dirty bit and calls no requestRebind, so this call alone leaves
        // hasPendingBindings unchanged and queues no pass.
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setEmployee made during the pass sets a
            // fresh bit for a later pass.
            mDirtyFlags = 0;
        }
        com.valdara.driver.models.response.ReservationsListResponse.RouteList.Reservation employee = mEmployee;
        java.lang.String employeeEmployeeName = null;
        java.lang.String employeeLocation = null;
        java.lang.String employeeRouteType = null;

        // Mask 0x5 is employee bit 0x1 plus invalidate bit 0x4; bit 0x2 is outside it, so the
        // callback bit alone would never trigger these writes.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null employee all three strings stay null, and the three text views are
                // written with null text.
                if (employee != null) {
                    // read employee.employeeName
                    employeeEmployeeName = employee.getEmployeeName();
                    // read employee.location
                    employeeLocation = employee.getLocation();
                    // read employee.route_type
                    employeeRouteType = employee.getRoute_type();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Slot 1 gets the name, slot 2 the location and slot 3 the route type, each written
            // through TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, employeeEmployeeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, employeeLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, employeeRouteType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): employee
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
