/*
 * Binds one reserved-route list row: a route fills the name, type label, type background and time
 * views, and an adapter is installed on the employee RecyclerView. Each setter stores its value,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later copies and clears those
 * bits under the lock, then updates only the views tied to the bits that were set. The constructor
 * maps the inflated view tree into a slot array, clears the tags used for that mapping and calls
 * invalidateAll, so the first pass binds every view.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.BR;
import com.valdara.driver.R;

public class ReservedRouteListItemBindingImpl extends ReservedRouteListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no bound expression get fixed slots 5 to 7 in the bindings array,
        // so the constructor can pass them to the superclass by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_text, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.icon_down, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReservedRouteListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array: slots 0 to 4 hold the tagged bound views and
        // slots 5 to 7 hold the ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReservedRouteListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qaptive.base.ui.customviews.IconView) bindings[6]
            , (com.qaptive.base.ui.customviews.IconView) bindings[7]
            , (com.qaptive.base.ui.customviews.IconView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the bound views only served to find them during mapping, so each is reset to
        // null once the view is held in a field.
        this.mboundView0.setTag(null);
        this.routName.setTag(null);
        this.routType.setTag(null);
        this.rvEmployees.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is not a variable bit, but it is part of both masks in executeBindings (0x9
                // and 0xa), so this one value makes both the route branch and the adapter branch
                // run.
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
        // An unknown id returns false.
        if (BR.route == variableId) {
            setRoute((com.valdara.driver.models.response.ReservationsListResponse.RouteList) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.valdara.driver.ui.adapters.ReservationEmployeeAdapter) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.qaptive.base.ui.adapters.ItemClickCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoute(@Nullable com.valdara.driver.models.response.ReservationsListResponse.RouteList Route) {
        this.mRoute = Route;
        synchronized(this) {
            // Bit 0x1 is matched by mask 0x9, so a later executeBindings rewrites the three texts
            // and the background but not the adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.route);
        // Only schedules the rebind; the views change when executeBindings runs, so several
        // setters called in a row are merged into one pass.
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.valdara.driver.ui.adapters.ReservationEmployeeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.qaptive.base.ui.adapters.ItemClickCallBack Callback) {
        // No dirty bit is set and no rebind is requested, and executeBindings never reads
        // mCallback, so changing the callback updates no view.
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass gets a local field count of 0, so there are no observed fields and a
        // change notification never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets bits
        // for the next pass instead of having them erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdara.driver.models.response.ReservationsListResponse.RouteList route = mRoute;
        int routTypeBackgroundId = 0;
        java.lang.String routeTime = null;
        boolean routePickBoolean = false;
        java.lang.String routeRoute_typesName = null;
        com.valdara.driver.models.TripType routeRoute_types = null;
        com.valdara.driver.ui.adapters.ReservationEmployeeAdapter adapter = mAdapter;
        java.lang.String routeName = null;
        android.graphics.drawable.Drawable routTypeBackground = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null route the defaults stay: every text is null and pick is false, so
                // the view gets null texts and the drop background.
                if (route != null) {
                    // read route.time
                    routeTime = route.getTime();
                    // read route.route_types
                    routeRoute_types = route.getRoute_types();
                    // read route.name
                    routeName = route.getName();
                    // read route.pick
                    routePickBoolean = route.isPick();
                }


                // Bits 0x10 and 0x20 record the pick branch in the local copy only; mDirtyFlags is
                // not changed.
                if((dirtyFlags & 0x9L) != 0) {
                    if(routePickBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read route.route_types.name
                routeRoute_typesName = (routeRoute_types) != null ? routeRoute_types.name() : null;
                // read route.pick ? @drawable/cornered_background_pick : @drawable/cornered_background_drop_nw
                routTypeBackgroundId = ((routePickBoolean) ? (R.drawable.cornered_background_pick) : (R.drawable.cornered_background_drop_nw));


            // read AppCompatResources.getDrawable(route.pick ? @drawable/cornered_background_pick : @drawable/cornered_background_drop_nw)
            routTypeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(routType.getContext(), routTypeBackgroundId);
        }

        // Example: setRoute alone leaves dirtyFlags at 0x1, and 0x1 & 0x9 is nonzero, so this
        // block runs; 0x1 & 0xa is 0, so the adapter is not set again.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routName, routeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routType, routeRoute_typesName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.routType, routTypeBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, routeTime);
        }
        // Example: setAdapter alone gives 0x2, and 0x2 & 0xa is nonzero while 0x2 & 0x9 is 0, so
        // only the RecyclerView is touched.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rvEmployees.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): route
        flag 1 (0x2L): adapter
        flag 4 (0x10L): route.pick is false
        flag 5 (0x20L): route.pick is true
    flag mapping end*/
}
