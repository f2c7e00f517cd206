/*
 * Fills a card with a parent's name, relation and phone number, and sends clicks on the card to a
 * callback. setParent sets bit 0x1 and setCallback sets 0x2, and each then requests a rebind,
 * while invalidateAll sets 0x4. executeBindings takes and clears the mask. It rewrites the three
 * texts when the parent or the invalidate bit is set, and it attaches the one click listener only
 * on the invalidate bit. A click calls _internalCallbackOnClick, which reads the callback and
 * parent fields at click time, so changes to either reach clicks without a rebind.
 */
package com.valdara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdara.driver.BR;
import com.valdara.driver.R;

public class ParentDetailCellBindingImpl extends ParentDetailCellBinding implements com.valdara.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon view is found by id, in slot 4. The three text views take slots 1 to 3 and
        // the root card takes slot 0.
        sViewsWithIds.put(R.id.icon_text_view, 4);
    }
    @Nullable
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The constructor creates this listener once with source id 1. Clicks come back through
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;

    public ParentDetailCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ParentDetailCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qaptive.base.ui.customviews.IconView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneTxt.setTag(null);
        this.relationTxt.setTag(null);
        this.routName.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll so that it exists when the first binding
        // pass attaches it to the card.
        mCallback1 = new com.valdara.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 passes both the 0x5 text test and the 0x4 listener test, so a full
                // pass writes the texts and sets the listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.parent == variableId) {
            setParent((com.valdara.driver.dataprovider.db.tables.ParentTable) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.qaptive.base.ui.adapters.ItemClickCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParent(@Nullable com.valdara.driver.dataprovider.db.tables.ParentTable Parent) {
        // The value is stored before the flag is set, and executeBindings reads mParent only after
        // it takes the mask.
        this.mParent = Parent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.parent);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.qaptive.base.ui.adapters.ItemClickCallBack Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 falls outside both the 0x5 and 0x4 tests, so setting only the callback
            // updates no view. Clicks pick up the new callback because they read mCallback
            // directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // parent
        com.valdara.driver.dataprovider.db.tables.ParentTable parent = mParent;
        // callback
        com.qaptive.base.ui.adapters.ItemClickCallBack callback = mCallback;
        // parent.relation
        java.lang.String parentRelation = null;
        // parent.phoneNumber
        java.lang.String parentPhoneNumber = null;
        // parent.name
        java.lang.String parentName = null;

        // The mask 0x5 is the parent bit plus the invalidate bit. For example, setCallback alone
        // gives 0x2, and 0x2 & 0x5 = 0, so the parent getters are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (parent != null) {
                    // read parent.relation
                    parentRelation = parent.getRelation();
                    // read parent.phoneNumber
                    parentPhoneNumber = parent.getPhoneNumber();
                    // read parent.name
                    parentName = parent.getName();
                }
        }
        // The click listener depends only on the invalidate bit. It is attached on the pass that
        // follows the constructor's invalidateAll and again after any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null parent leaves all three strings null, so every text view is set to null.
            TextViewBindingAdapter.setText(this.phoneTxt, parentPhoneNumber);
            TextViewBindingAdapter.setText(this.relationTxt, parentRelation);
            TextViewBindingAdapter.setText(this.routName, parentName);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one listener, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // parent
        com.valdara.driver.dataprovider.db.tables.ParentTable parent = mParent;
        // callback
        com.qaptive.base.ui.adapters.ItemClickCallBack callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // When the callback is null the click is ignored. When it is set, the parent is passed as
        // it is, even if that is null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {





            callback.onClick(parent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parent
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
