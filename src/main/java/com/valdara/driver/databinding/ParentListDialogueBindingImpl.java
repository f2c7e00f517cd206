/*
 * Shows a student's first name, location name and remote image in the dialog header, and sets a
 * ParentListAdapter on the recycler view. setStudent sets bit 0x1, setAdapter sets 0x2, and
 * invalidateAll assigns 0x4. executeBindings takes and clears the mask, then updates the header
 * when 0x5 matches and the adapter when 0x6 matches. Changing one variable therefore leaves the
 * other variable's views untouched.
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

public class ParentListDialogueBindingImpl extends ParentListDialogueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider and the close button are found only by id, in slots 5 and 6, and no binding
        // ever writes them. Slots 1 to 4 are the bound views, and slot 0 is the root layout.
        sViewsWithIds.put(R.id.buttonDiv, 5);
        sViewsWithIds.put(R.id.close_btn, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ParentListDialogueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ParentListDialogueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared on the root and on the four views that bindings write. The two id-only
        // views are left as they are.
        this.addressTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        this.parentList.setTag(null);
        this.profileImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 passes both the 0x5 and 0x6 tests, so a full pass refreshes the
                // header and the adapter.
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
        if (BR.student == variableId) {
            setStudent((com.valdara.driver.models.Student) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.valdara.driver.ui.adapters.ParentListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudent(@Nullable com.valdara.driver.models.Student Student) {
        this.mStudent = Student;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.student);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.valdara.driver.ui.adapters.ParentListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 reaches only the 0x6 test, so a new adapter does not reload the header or
            // the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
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
        // student
        com.valdara.driver.models.Student student = mStudent;
        // adapter
        com.valdara.driver.ui.adapters.ParentListAdapter adapter = mAdapter;
        // student.imageRemote
        java.lang.String studentImageRemote = null;
        // student.locationName
        java.lang.String studentLocationName = null;
        // student.firstName
        java.lang.String studentFirstName = null;

        // For example, setStudent alone gives 0x1. Then 0x1 & 0x5 = 1, so the header is read, but
        // 0x1 & 0x6 = 0, so the adapter is not touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null student leaves all three strings null, and those nulls are passed on to
                // the views and to setImageUri.
                if (student != null) {
                    // read student.imageRemote
                    studentImageRemote = student.getImageRemote();
                    // read student.locationName
                    studentLocationName = student.getLocationName();
                    // read student.firstName
                    studentFirstName = student.getFirstName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.addressTextView, studentLocationName);
            TextViewBindingAdapter.setText(this.nameTextView, studentFirstName);
            // This call runs on every header update, even when studentImageRemote is null.
            com.valdara.driver.ui.adapters.CustomBindingAdapter.setImageUri(this.profileImageView, studentImageRemote, true);
        }
        // For example, setAdapter alone gives 0x2, and 0x2 & 0x6 = 2, so only this block runs.
        if ((dirtyFlags & 0x6L) != 0) {

            // RecyclerView.setAdapter accepts null, which leaves the list with no adapter.
            this.parentList.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): student
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
