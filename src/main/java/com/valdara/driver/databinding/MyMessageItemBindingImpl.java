/*
 * Fills a chat row from a MessageItemUi. setMessage stores the message, sets dirty bit 0x1 and
 * asks for a rebind, and executeBindings later takes and clears the flags under the lock, reads
 * username, content, time and textColor, and writes them to the views. invalidateAll sets bit 0x2
 * so that every view is rewritten even when no message has been set or changed.
 */
package com.valdara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.BR;

/**
 * Writes the message's user name, text and time (CalendarHelper.getDateTime of its epoch seconds),
 * with the text in the message's colour.
 */
public class MyMessageItemBindingImpl extends MyMessageItemBinding {

    /**
     * No included layouts and no views located by id, so every view in the bindings array is found
     * through its binding tag in the layout.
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
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills an array of four: slot 0 the root LinearLayout, slot 1 usernameTxt, slot 2
     * contentTxt and slot 3 timeTxt, as the casts below show.
     */
    public MyMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that were used to locate these views; setRootTag then stores
        // this binding on the root view so it can be looked up from that view later.
        this.contentTxt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeTxt.setTag(null);
        this.usernameTxt.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so a new row's views are written even before setMessage is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the invalidate bit; 0x2 & 0x3 is
                // nonzero, so the next executeBindings rewrites every view.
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
        if (BR.message == variableId) {
            setMessage((com.valdara.driver.models.MessageItemUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.valdara.driver.models.MessageItemUi Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Example: flags 0 become 0x1, and 0x1 & 0x3 = 0x1, so the next pass rebinds; passing
            // the same message again still sets the bit and queues a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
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
            // Copying and clearing under the lock means a setMessage made during the pass sets its
            // bit in the fresh mDirtyFlags and is picked up by a later pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdara.driver.models.MessageItemUi message = mMessage;
        java.lang.String messageUsername = null;
        java.lang.String messageContent = null;
        java.lang.String messageTime = null;
        java.lang.String calendarHelperGetDateTimeMessageTime = null;
        int messageTextColor = 0;

        // Both blocks run for bit 0x1 (message set) or bit 0x2 (full invalidate); the time is
        // passed to CalendarHelper.getDateTime even when the message is null, in which case the
        // argument is null.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null message leaves all three strings null and the colour 0, so the three text
                // views are written with null text.
                if (message != null) {
                    // read message.username
                    messageUsername = message.getUsername();
                    // read message.content
                    messageContent = message.getContent();
                    // read message.time
                    messageTime = message.getTime();
                    // read message.textColor
                    messageTextColor = message.getTextColor();
                }


                // read CalendarHelper.getDateTime(message.time)
                calendarHelperGetDateTimeMessageTime = com.valdara.driver.kxt.CalendarHelper.INSTANCE.getDateTime(messageTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTxt, messageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTxt, calendarHelperGetDateTimeMessageTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTxt, messageUsername);
            // textColor is used as a colour resource id resolved through the view; 0 means no
            // colour, so the text keeps the colour it already had, which on a reused row is the
            // one set for an earlier message.
            if (messageTextColor != 0) {
                this.contentTxt.setTextColor(getColorFromResource(this.contentTxt, messageTextColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
