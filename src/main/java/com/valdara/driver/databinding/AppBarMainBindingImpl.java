/*
 * Binds the app bar layout, which holds a floating action button, a toolbar, an SOS icon view and
 * an included loading layout whose binding this class drives. The three setters each store a value
 * (floating icon, message, loading flag), set one dirty bit and request a rebind. executeBindings
 * later reads and clears those bits and pushes only the changed values to the button and the
 * nested loading binding. Invalidation, pending-binding checks and lifecycle owner changes are
 * forwarded to the nested binding so both stay in step.
 */
package com.valdara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.BR;
import com.valdara.driver.R;

public class AppBarMainBindingImpl extends AppBarMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has five slots: 0 is the coordinator root, 1 the fab, 2 the included
        // loading layout, 3 the toolbar and 4 the SOS button. setIncludes on slot 0 records that
        // the include filling slot 2 sits under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout"},
            new int[] {2},
            new int[] {com.valdara.driver.R.layout.loading_layout});
        // These views are located by id rather than by tag, and each value is the array slot it
        // fills. The private constructor reads them back from slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.sos_btn, 4);
    }
    // views
    @NonNull
    private final com.valdara.driver.databinding.LoadingLayoutBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;

    public AppBarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 5-element array, and the private
        // constructor casts each slot. The size must cover every slot index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.qaptive.base.ui.customviews.IconView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // The tags used to locate views during mapping are cleared once the views are resolved.
        this.fab.setTag(null);
        this.mboundView0 = (com.valdara.driver.databinding.LoadingLayoutBinding) bindings[2];
        // Registering the included binding as a child makes its bindings run as part of this
        // one's.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass apply every value, including nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask in executeBindings (0x9, 0xc, 0xa)
                // contains it. Plain assignment is therefore enough: one full invalidation
                // refreshes all three values.
                mDirtyFlags = 0x8L;
        }
        // The nested binding keeps its own dirty state, so it must be invalidated too or a full
        // refresh would skip it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if only the included loading binding has unapplied changes.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the value was
        // not taken. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.floatingIcon == variableId) {
            setFloatingIcon((java.lang.Integer) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFloatingIcon(@Nullable java.lang.Integer FloatingIcon) {
        this.mFloatingIcon = FloatingIcon;
        synchronized(this) {
            // Example: after setFloatingIcon and setMessage the flags are 0x3. The fab step then
            // runs (0x3 & 0x9 = 0x1) and the message step runs (0x3 & 0xa = 0x2), while the
            // loading step is skipped (0x3 & 0xc = 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.floatingIcon);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so any lifecycle-aware bindings inside it follow
        // this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A setter racing with this either lands
        // before and is applied now, or sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer floatingIcon = mFloatingIcon;
        java.lang.String message = mMessage;
        java.lang.Boolean isLoading = mIsLoading;

        int floatingIconInt = 0;
        // safeUnbox turns a null Integer into 0, so a cleared icon passes 0 to the adapter instead
        // of throwing.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read floatingIcon.intValue()
                    floatingIconInt = androidx.databinding.ViewDataBinding.safeUnbox(floatingIcon);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                    com.valdara.driver.ui.adapters.CustomBindingAdapter.setFloatingSvg(this.fab, floatingIconInt);
        }
        // Mask 0xc is the isLoading bit 0x4 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

                    this.mboundView0.setIsLoading(isLoading);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                    this.mboundView0.setMessage(message);
        }
        // Runs the nested binding's pending work now, in the same pass, after its inputs were set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): floatingIcon
        flag 1 (0x2L): message
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): null
    flag mapping end*/
}
