/*
 * Binds the dashboard adapter to the pager and links the tab strip to that pager, driven by a
 * dirty-flag word. setAdapter and invalidateAll set bits and schedule a rebind; executeBindings
 * later takes and clears the bits under the instance lock and updates only the views those bits
 * cover. Bit 0x1 marks a new adapter and bit 0x2 a full refresh, which the constructor requests so
 * the first pass sets both views.
 */
package com.valdara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.BR;

/**
 * Gives the DashboardAdapter to the pager and ties the tabs to the pager once.
 */
public class DashboardFragmentBindingImpl extends DashboardFragmentBinding {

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
    private final android.widget.LinearLayout mboundView0;

    public DashboardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views (0 the root layout, 1 the tabs, 2 the pager), found
        // through binding tags since no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DashboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The lookup tags are no longer needed once the views are held in fields, so they are
        // cleared.
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Requests the first full pass; without it the pager and tabs would stay unset until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already covers every view in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings.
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
        // Any other id returns false, so callers know the variable belongs elsewhere.
        if (BR.adapter == variableId) {
            setAdapter((com.valdara.driver.ui.adapters.DashboardAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.valdara.driver.ui.adapters.DashboardAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear, so a
            // change made during a pass schedules another pass instead of being dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no outside change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdara.driver.ui.adapters.DashboardAdapter adapter = mAdapter;

        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on a new adapter (0x1) or a full refresh (0x2); a null adapter is passed
            // through unchanged.
            this.viewPager.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only on a full refresh: after setAdapter alone the flags are 0x1, and 0x1 & 0x2 is
            // 0, so the tabs are linked once per invalidateAll, not once per adapter.
            com.valdara.driver.ui.adapters.CustomBindingAdapter.bindViewPagerTabs(this.tabLayout, this.viewPager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
