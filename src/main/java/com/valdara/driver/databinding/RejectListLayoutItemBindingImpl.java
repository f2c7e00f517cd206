/*
 * Writes a RejectReasonResponse's reason text onto the row's radio button. setReason stores the
 * reason, sets dirty bit 0x1 and requests a rebind, and executeBindings reads getReason and writes
 * it through TextViewBindingAdapter whenever bit 0x1 or the invalidate bit 0x2 is set. Only the
 * button's text is bound; its checked state is left to other code.
 */
package com.valdara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.BR;

/**
 * Shows reason.reason on the radio button.
 */
public class RejectListLayoutItemBindingImpl extends RejectListLayoutItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the root and the radio button are found through their binding tags
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RejectListLayoutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root LinearLayout and slot 1 the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RejectListLayoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rejectReasonRb.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x2 set, so the first pass writes null text if no reason has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.reason is accepted; any other id returns false and changes nothing.
        if (BR.reason == variableId) {
            setReason((com.valdara.driver.models.response.RejectReasonResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReason(@Nullable com.valdara.driver.models.response.RejectReasonResponse Reason) {
        this.mReason = Reason;
        synchronized(this) {
            // Example: flags 0 become 0x1, and 0x1 & 0x3 = 0x1, so the next pass rewrites the text
            // even if the same reason was passed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reason);
        super.requestRebind();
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
            // Copying and clearing under the lock keeps a setReason made during the pass from
            // being lost; its bit waits for the next pass.
            mDirtyFlags = 0;
        }
        com.valdara.driver.models.response.RejectReasonResponse reason = mReason;
        java.lang.String reasonReason = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null reason leaves reasonReason null, so the button is given null text.
                if (reason != null) {
                    // read reason.reason
                    reasonReason = reason.getReason();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rejectReasonRb, reasonReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reason
        flag 1 (0x2L): null
    flag mapping end*/
}
