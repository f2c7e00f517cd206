/*
 * Concrete binding for one checklist row. It maps six views and pushes the entry's question and
 * the row number into two text views when a rebind runs. The checklist and number setters set bits
 * 0x1 and 0x2 and request a rebind, and invalidateAll sets 0x8. executeBindings clears the bits
 * under a lock and updates only the texts whose masks match. The callback is stored for
 * getCallback and takes no part in executeBindings.
 */
package com.valdara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.BR;
import com.valdara.driver.R;

public class ChecklistLayoutItemBindingImpl extends ChecklistLayoutItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this row.
        sIncludes = null;
        // The radio group and its two buttons fill slots 3 to 5 by id. The card, serial text and
        // question text fill slots 0 to 2 by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checklist_answer_group, 3);
        sViewsWithIds.put(R.id.checklist_radio_yes, 4);
        sViewsWithIds.put(R.id.checklist_radio_no, 5);
    }

    public ChecklistLayoutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, matching the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChecklistLayoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Only the three tag-located views carry lookup tags to clear.
        this.checkCard.setTag(null);
        this.checklistQuestion.setTag(null);
        this.checklistSlNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, present in both masks 0x9 and 0xa.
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
        // Ids other than the three below return false.
        boolean variableSet = true;
        // The callback's setter, unlike the other two, notifies nothing.
        if (BR.checklist == variableId) {
            setChecklist((com.valdara.driver.models.response.CheckListResponse) variable);
        }
        else if (BR.number == variableId) {
            setNumber((java.lang.String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.qaptive.base.ui.adapters.ItemClickCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecklist(@Nullable com.valdara.driver.models.response.CheckListResponse Checklist) {
        this.mChecklist = Checklist;
        synchronized(this) {
            // Bit 0x1 marks the checklist as changed; OR keeps other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checklist);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable java.lang.String Number) {
        this.mNumber = Number;
        synchronized(this) {
            // Bit 0x2 marks the number as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.number);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.qaptive.base.ui.adapters.ItemClickCallBack Callback) {
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step, so a setter running concurrently is
        // applied either now or on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdara.driver.models.response.CheckListResponse checklist = mChecklist;
        // Starting at null means a null checklist clears the question text instead of leaving the
        // previous row's text.
        java.lang.String checklistQuestion = null;
        java.lang.String number = mNumber;

        // Mask 0x9 is the checklist bit plus the full-refresh bit.
        if ((dirtyFlags & 0x9L) != 0) {



                // Example: with flags 0x1 and a null checklist, the question stays null and the
                // text view is set empty.
                if (checklist != null) {
                    // read checklist.question
                    checklistQuestion = checklist.getQuestion();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checklistQuestion, checklistQuestion);
        }
        // Mask 0xa is the number bit 0x2 plus 0x8. A change to the number alone (0x2) updates only
        // the serial text.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checklistSlNo, number);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checklist
        flag 1 (0x2L): number
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
