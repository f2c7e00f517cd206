/*
 * Holds the activity-level copies of floatingIcon, message and isLoading, and pushes each one into
 * the included app bar binding when it is marked dirty. Each setter stores a value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * object lock, copies the dirty values across, and then runs the child's pending bindings in the
 * same pass. invalidateAll, hasPendingBindings and setLifecycleOwner all extend to the child, so
 * the pair behaves as one unit.
 */
package com.valdara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.BR;
import com.valdara.driver.R;

/**
 * Forwards floatingIcon, message and isLoading to the included app_bar_main binding.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots. The include sits under the root view (slot 0) and its
        // binding goes in slot 1, while nav_view, the only other view needed, gets slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {R.layout.app_bar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 2);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because nothing here is observed. Slot 0 is the root
        // drawer itself.
        super(bindingComponent, root, 0
            , (com.valdara.driver.databinding.AppBarMainBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        // Registering the child makes its rebind requests go through this binding, so both bind
        // together.
        setContainedBinding(this.appBarMain);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) stands for a full refresh. Each of the three masks in
                // executeBindings includes it, so every value is pushed to the child.
                mDirtyFlags = 0x8L;
        }
        appBarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Returns false for a variable id this layout does not declare, leaving the caller to
            // handle it.
            return variableSet;
    }

    @Override
    public void setFloatingIcon(@Nullable java.lang.Integer FloatingIcon) {
        this.mFloatingIcon = FloatingIcon;
        synchronized(this) {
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
        appBarMain.setLifecycleOwner(lifecycleOwner);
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
        java.lang.Integer floatingIcon = mFloatingIcon;
        java.lang.String message = mMessage;
        java.lang.Boolean isLoading = mIsLoading;

        // Example: setMessage alone leaves 0x2. Then 0x2 & 0x9 and 0x2 & 0xc are zero but 0x2 &
        // 0xa is not, so only the message reaches the app bar.
        if ((dirtyFlags & 0x9L) != 0) {

                    this.appBarMain.setFloatingIcon(floatingIcon);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                    this.appBarMain.setIsLoading(isLoading);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                    this.appBarMain.setMessage(message);
        }
        // Runs the child's own bindings now, so the values just forwarded reach its views in this
        // pass rather than a later one.
        executeBindingsOn(appBarMain);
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
