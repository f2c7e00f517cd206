/*
 * Binds a TripDetails and an ItemClickCallBack to a card-shaped list row, filling route, trip type
 * and start time text views and choosing a pick or drop background. Setters record which variable
 * changed as a bit in a shared dirty mask and request a rebind. executeBindings later takes and
 * clears that mask and updates only the views its bits cover. A click on the card goes through a
 * generated listener to _internalCallbackOnClick, which passes the current trip to the callback.
 */
package com.valdara.driver.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valdara.driver.BR;
import com.valdara.driver.R;
import com.valdara.driver.generated.callback.OnClickListener;
import com.valdara.driver.models.TripDetails;
import com.valdara.driver.models.TripType;
import com.qaptive.base.ui.adapters.ItemClickCallBack;

public class TripListItemBindingImpl extends TripListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Bit 1 marks the trip, 2 the callback, and 4 a full rebind; reads and writes are synchronized
     * on this instance.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;

        // Views listed here have ids but no bound values and land at indices 4 to 6 of the
        // seven-slot bindings array; indices 0 to 3 are the card and the three bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_text, 4);
        sViewsWithIds.put(R.id.adhoc_rejection, 5);
        sViewsWithIds.put(R.id.icon, 6);
    }

    public TripListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TripListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (com.qaptive.base.ui.customviews.IconView) bindings[6]
                , (com.qaptive.base.ui.customviews.IconView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.routName.setTag(null);
        this.textView.setTag(null);
        this.time.setTag(null);
        this.setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which ignores it because
        // the row has only one click source.
        this.mCallback19 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 4 passes both the 5-mask check (4 & 5 = 4) and the 4-mask check, so the
            // first pass sets every view and attaches the click listener.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than trip and callback returns false to report that this layout has no
        // such variable.
        if (BR.trip == variableId) {
            this.setTrip((TripDetails)variable);
        } else {
            if (BR.callback != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setCallback((ItemClickCallBack)variable);
        }

        return variableSet;
    }

    @Override
    public void setTrip(@Nullable TripDetails Trip) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mTrip = Trip;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.trip);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable ItemClickCallBack Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            // The callback is read only at click time, so a pass where only bit 2 is set updates
            // no views.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is taken and cleared together under the lock, so a setter that runs during
            // binding sets fresh bits and gets another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String time = null;
        String tripTypeName = null;
        TripType tripType = null;
        String routName = null;
        boolean typeIsPick = false;
        Drawable tripTypeBg = null;
        TripDetails trip = this.mTrip;
        ItemClickCallBack callback = this.mCallback;

        // Mask 5 combines the trip bit and the full-rebind bit; after setTrip alone the flags are
        // 1, so 1 & 5 = 1 and the trip views update, while 1 & 4 = 0 leaves the listener as it
        // was.
        long tripDirty = dirtyFlags & 5L;
        if (tripDirty != 0L) {
            // With a null trip all text stays null and typeIsPick stays false, so the views are
            // cleared and the drop background is shown.
            if (trip != null) {
                tripType = trip.getTripType();
                time = trip.getStartTime();
                typeIsPick = trip.isPick();
                routName = trip.getRoute();
            }

            if (tripDirty != 0L) {
                if (typeIsPick) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if (tripType != null) {
                // The label is the enum constant's name as declared.
                tripTypeName = tripType.name();
            }

            if (typeIsPick) {
                tripTypeBg = AppCompatResources.getDrawable(this.textView.getContext(), R.drawable.cornered_background_pick);
            } else {
                tripTypeBg = AppCompatResources.getDrawable(this.textView.getContext(), R.drawable.cornered_background_drop);
            }
        }

        if ((dirtyFlags & 4L) != 0L) {
            // The listener object is created once in the constructor, so it only needs attaching
            // on a full rebind.
            this.mboundView0.setOnClickListener(this.mCallback19);
        }

        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.routName, routName);
            TextViewBindingAdapter.setText(this.textView, tripTypeName);
            ViewBindingAdapter.setBackground(this.textView, tripTypeBg);
            TextViewBindingAdapter.setText(this.time, time);
        }

    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The fields are read at click time, so the latest trip is passed, even if it is null.
        TripDetails trip = this.mTrip;
        ItemClickCallBack callback = this.mCallback;
        boolean callbackJavaLangObjectNull = false;
        callbackJavaLangObjectNull = callback != null;

        // With no callback set, clicks do nothing.
        if (callbackJavaLangObjectNull) {
            callback.onClick(trip);
        }
    }
}
