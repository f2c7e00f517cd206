/*
 * Concrete binding for the student list fragment, driven by a 64-bit dirty mask. Bits 0 to 4 track
 * the five variables and bit 5 forces a full rebind. Each setter stores its value, sets its bit
 * under the object lock and requests a rebind. executeBindings takes and clears the mask, then
 * updates only the views whose bits are set: add button, title, bulk drop button, click listeners
 * and the RecyclerView adapter. Clicks on the add and bulk drop buttons arrive through numbered
 * listeners at _internalCallbackOnClick, which calls the current view model.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.BR;
import com.valdara.driver.R;

public class StudentListFragmentBindingImpl extends StudentListFragmentBinding implements com.valdara.driver.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 11 of the bindings array. Slots 0 to 4 hold the root, title,
        // bulk drop button, add button and RecyclerView, which mapBindings finds by their binding
        // tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.option_tab, 6);
        sViewsWithIds.put(R.id.tab_enableDrop, 7);
        sViewsWithIds.put(R.id.tab_chat, 8);
        sViewsWithIds.put(R.id.add_icn, 9);
        sViewsWithIds.put(R.id.emptyView, 10);
        sViewsWithIds.put(R.id.error_icon, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * RecyclerView in slot 4 that receives the adapter variable.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // listeners
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    public StudentListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot each for indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StudentListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot order; for example addButton is slot 3 and tabEnableDrop
        // slot 7, so changing the id map without changing these indexes would bind the wrong
        // views.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.qaptive.base.ui.customviews.IconView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            );
        // Clears the binding tags that mapBindings read, leaving these views' tags free for other
        // uses.
        this.addButton.setTag(null);
        this.appCompatTextView.setTag(null);
        this.bulkDropButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, which is how bind() later finds an existing
        // binding.
        setRootTag(root);
        // listeners
        mCallback4 = new com.valdara.driver.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.valdara.driver.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first pass sees every view and both listeners already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 outright rather than OR-ing it in. Every mask tested in
                // executeBindings includes bit 5 (0x21, 0x22, 0x28, 0x20, 0x24), so this one bit
                // refreshes every view.
                mDirtyFlags = 0x20L;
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
        if (BR.isAddAvailable == variableId) {
            setIsAddAvailable((java.lang.Boolean) variable);
        }
        else if (BR.isSearch == variableId) {
            setIsSearch((java.lang.Boolean) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.valdara.driver.ui.adapters.StudentListSectionAdapter) variable);
        }
        else if (BR.isBulkDropAvailable == variableId) {
            setIsBulkDropAvailable((java.lang.Boolean) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.valdara.driver.viewmodel.StudentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * property observers, then request a rebind. For example, setIsSearch(true) sets 0x2, so the
     * next pass updates only the title.
     */
    public void setIsAddAvailable(@Nullable java.lang.Boolean IsAddAvailable) {
        this.mIsAddAvailable = IsAddAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isAddAvailable);
        super.requestRebind();
    }
    public void setIsSearch(@Nullable java.lang.Boolean IsSearch) {
        this.mIsSearch = IsSearch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSearch);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.valdara.driver.ui.adapters.StudentListSectionAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setIsBulkDropAvailable(@Nullable java.lang.Boolean IsBulkDropAvailable) {
        this.mIsBulkDropAvailable = IsBulkDropAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isBulkDropAvailable);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.valdara.driver.viewmodel.StudentListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask under one lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent set of values for the rest of the pass, even if a
        // setter runs meanwhile.
        java.lang.Boolean isAddAvailable = mIsAddAvailable;
        java.lang.Boolean isSearch = mIsSearch;
        com.valdara.driver.ui.adapters.StudentListSectionAdapter adapter = mAdapter;
        java.lang.Boolean isBulkDropAvailable = mIsBulkDropAvailable;
        com.valdara.driver.viewmodel.StudentListViewModel viewmodel = mViewmodel;

        boolean notIsAddAvailable = false;
        boolean notIsBulkDropAvailable = false;
        int appCompatTextViewVisibility = 0;

        if ((dirtyFlags & 0x21L) != 0) {
            // safeUnbox turns null into false, so an unset isAddAvailable gives notIsAddAvailable
            // = true, and that is the value passed to showHide.
            notIsAddAvailable = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!ViewDataBinding.safeUnbox(isAddAvailable)));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // For example, a null or false isSearch leaves the title VISIBLE, and true makes it
            // INVISIBLE, which keeps its space in the layout.
            boolean isSearchBoolean = ViewDataBinding.safeUnbox(isSearch);
            dirtyFlags |= isSearchBoolean ? 0x80L : 0x40L;
            // the title is hidden while searching
            appCompatTextViewVisibility = isSearchBoolean ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            notIsBulkDropAvailable = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!ViewDataBinding.safeUnbox(isBulkDropAvailable)));
        }

        if ((dirtyFlags & 0x21L) != 0) {
            com.valdara.driver.ui.adapters.CustomBindingAdapter.showHide(this.addButton, notIsAddAvailable);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.appCompatTextView.setVisibility(appCompatTextViewVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.valdara.driver.ui.adapters.CustomBindingAdapter.showHide(this.bulkDropButton, notIsBulkDropAvailable);
        }
        // Listeners are attached only on a full rebind; they are final fields, so setting them
        // once is enough.
        if ((dirtyFlags & 0x20L) != 0) {
            this.addButton.setOnClickListener(mCallback4);
            this.bulkDropButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A null adapter is passed through, which detaches any adapter the RecyclerView was
            // showing.
            this.mboundView4.setAdapter(adapter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewmodelJavaLangObjectNull;
        // localize variables for thread safety
        com.valdara.driver.viewmodel.StudentListViewModel viewmodel = mViewmodel;
        // sourceId is the id given to each OnClickListener in the constructor: 1 for bulk drop and
        // 2 for add. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.bulkDrop();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.addNewStudent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAddAvailable
        flag 1 (0x2L): isSearch
        flag 2 (0x4L): adapter
        flag 3 (0x8L): isBulkDropAvailable
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): isSearch false
        flag 7 (0x80L): isSearch true
    flag mapping end*/
}
