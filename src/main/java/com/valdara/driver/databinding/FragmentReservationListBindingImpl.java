/*
 * Binds the reservation list layout to two plain variables: the view model's currentDate goes into
 * a text view, and the adapter is set on a RecyclerView. No LiveData is observed, so the views
 * change only when setViewmodel, setAdapter or invalidateAll sets a bit in mDirtyFlags and a
 * rebind follows. executeBindings takes and clears those bits and applies only the updates they
 * select.
 */
package com.valdara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.BR;
import com.valdara.driver.R;

public class FragmentReservationListBindingImpl extends FragmentReservationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill slots 3 to 6. Slot 0 is the root, slot 1 the date text and slot 2 the
        // RecyclerView.
        sViewsWithIds.put(R.id.reserve_lbl, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        sViewsWithIds.put(R.id.error_icon, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public FragmentReservationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReservationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because nothing here is LiveData; onFieldChange therefore has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[5]
                , (com.qaptive.base.ui.customviews.IconView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 matches both 0x6 and 0x5, so a full pass sets both the date text and the
            // adapter.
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
        // Other ids return false.
        if (BR.adapter == variableId) {
            setAdapter((com.valdara.driver.ui.adapters.ReservationRouteAdapter) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.valdara.driver.viewmodel.ReservationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 only matches 0x5, so a new adapter replaces the RecyclerView adapter without
     * re-reading the date. Null is passed through to setAdapter.
     */
    public void setAdapter(@Nullable com.valdara.driver.ui.adapters.ReservationRouteAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only matches 0x6, so currentDate is read once. It is a plain getter, so a later
     * change of the date shows only after another setViewmodel or invalidateAll.
     */
    public void setViewmodel(@Nullable com.valdara.driver.viewmodel.ReservationListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdara.driver.ui.adapters.ReservationRouteAdapter adapter = mAdapter;
        com.valdara.driver.viewmodel.ReservationListViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCurrentDate = null;

        // 0x6 is 0x2 and 0x4 together. Example: after only setAdapter, flags are 0x1, and 0x1 &
        // 0x6 is 0, so the date is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the date stays null, and setText then receives null.
                if (viewmodel != null) {
                    // read viewmodel.currentDate
                    viewmodelCurrentDate = viewmodel.getCurrentDate();
                }


        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelCurrentDate);
        }
        // 0x5 is 0x1 and 0x4 together: a new adapter or a full pass.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
