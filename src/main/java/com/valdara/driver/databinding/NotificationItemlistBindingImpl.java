/*
 * Copies the message, title and time strings of one nullable data object into three text views
 * inside a card. setData, or setVariable with the data id, stores the object, sets bit 0x1 in the
 * dirty mask and asks for a rebind, while invalidateAll replaces the mask with 0x2.
 * executeBindings later takes the mask and clears it under the object's lock. If either bit is
 * set, it reads the three getters and writes all three views. A null object leaves the strings
 * null, so each view is given null text.
 */
package com.valdara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdara.driver.BR;

/**
 * Shows one NotificationData in a card, with the title, message and time in their own text views.
 * The only variable is data.
 */
public class NotificationItemlistBindingImpl extends NotificationItemlistBinding  {

    /**
     * Both tables stay null because the layout has no included layouts and no views that are found
     * only by id, so mapBindings finds all four views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final CardView mboundView0;

    public NotificationItemlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array. The private constructor's casts show the slots: 0
        // is the root card, 1 title, 2 msg and 3 time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationItemlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. The views are passed in the superclass order msg,
        // time, title, so slots 2, 3 and 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        // The mapping tags are cleared from the four views, and then setRootTag gives the root its
        // own binding tag.
        this.mboundView0.setTag(null);
        this.msg.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // This runs last so that the first pending rebind fills the views once every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than ORing it, which drops the all-ones initial
                // value. Because 0x2 lies inside the 0x3 test, executeBindings still writes all
                // three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true from any setData or invalidateAll until the next
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id other than data returns false, so the caller knows the variable was not taken.
            if (BR.data == variableId) {
                setData((com.valdara.driver.models.NotificationData) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable com.valdara.driver.models.NotificationData Data) {
        // notifyPropertyChanged reports the data property to listeners. requestRebind only
        // schedules executeBindings, so several setters in a row lead to one binding pass.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared in one locked step. A setData that arrives while the
            // views are being written sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        com.valdara.driver.models.NotificationData data = mData;
        // data.message
        java.lang.String dataMessage = null;
        // data.title
        java.lang.String dataTitle = null;
        // data.time
        java.lang.String dataTime = null;

        // The mask 0x3 covers both the data bit and the invalidate bit. For example, setData alone
        // leaves 0x1, and 0x1 & 0x3 = 1, so the getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.message
                    dataMessage = data.getMessage();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.time
                    dataTime = data.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When data is null, all three strings are still null here, so every view receives
            // null text.
            TextViewBindingAdapter.setText(this.msg, dataMessage);
            TextViewBindingAdapter.setText(this.time, dataTime);
            TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
