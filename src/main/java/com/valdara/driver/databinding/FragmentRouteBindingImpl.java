/*
 * Binds a Student to the route screen's card: the card's visibility, photo, name and place all
 * follow the current student. setStudent stores the value and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; either call asks for a rebind. executeBindings later takes and
 * clears the bits under the lock and, when any bit in 0x3 is set, re-reads the student and pushes
 * every value to the views. The lock guards only mDirtyFlags, so mStudent is written and read
 * outside it.
 */
package com.valdara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.BR;

/**
 * Shows the selected student in the card over the map; the card is hidden while no student is set.
 */
public class FragmentRouteBindingImpl extends FragmentRouteBinding {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings locates all
     * five views through their binding tags.
     */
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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, from index 0 for the root FrameLayout to index 4 for the second text; the
        // private constructor takes the array this fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's binding tag is cleared once the view has been taken from the array.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Flags are set here so the first executeBindings fills every view, even when no student
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already selects every binding and
                // earlier bits add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has run after the last change; the field starts as
            // all ones, so a new binding is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than student is refused, and false tells the caller the variable does not
        // belong to this layout.
        if (BR.student == variableId) {
            setStudent((com.valdara.driver.models.Student) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudent(@Nullable com.valdara.driver.models.Student Student) {
        // The field is written before the bit is set, so the pass that the bit triggers sees the
        // new student.
        this.mStudent = Student;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.student);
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
            // Flags are copied and cleared together; a setStudent that lands after this point sets
            // its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdara.driver.models.Student student = mStudent;
        boolean studentJavaLangObjectNull = false;
        java.lang.String studentImageRemote = null;
        java.lang.String studentName = null;
        java.lang.String studentLocationName = null;

        // Example: setStudent(null) leaves flags at 0x1, and 0x1 & 0x3 is non-zero, so
        // studentJavaLangObjectNull becomes true while the image, name and location stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read student == null
                studentJavaLangObjectNull = (student) == (null);
                if (student != null) {
                    // read student.imageRemote
                    studentImageRemote = student.getImageRemote();
                    // read student.name
                    studentName = student.getName();
                    // read student.locationName
                    studentLocationName = student.getLocationName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The card takes the null test, and the image and texts below are set to null in that
            // case rather than keeping the previous student's values.
            com.valdara.driver.ui.adapters.CustomBindingAdapter.showHide(this.mboundView1, studentJavaLangObjectNull);
            // The third argument is passed as true on every call.
            com.valdara.driver.ui.adapters.CustomBindingAdapter.setImageUri(this.mboundView2, studentImageRemote, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, studentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, studentLocationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): student
        flag 1 (0x2L): null
    flag mapping end*/
}
