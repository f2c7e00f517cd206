/*
 * Declares the views and bindable variables of the search item layout, plus static factories that
 * inflate or bind R.layout.search_item_layout as this type. The constructor takes the fourteen
 * views already found in the layout and keeps them in final fields. The five variable setters are
 * abstract, and each getter here only returns its protected field. inflate and bind overloads
 * without a component pass on the default component from DataBindingUtil.
 */
package com.valdara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.R;
import com.valdara.driver.models.Student;
import com.valdara.driver.ui.screens.callback.StudentActionListener;
import com.qaptive.base.ui.adapters.ItemClickCallBack;
import com.qaptive.base.ui.customviews.IconView;

public abstract class SearchItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout absentButton;

    @NonNull
    public final ImageView absentIcn;

    @NonNull
    public final RelativeLayout bottomView;

    @NonNull
    public final IconView callButton;

    @NonNull
    public final RelativeLayout locationContainer;

    @NonNull
    public final IconView locationIndicationImage;

    @NonNull
    public final ImageView marker;

    @NonNull
    public final RelativeLayout parentView;

    @NonNull
    public final TextView statusTextView;

    @NonNull
    public final TextView studentClass;

    @NonNull
    public final ImageView studentImage;

    @NonNull
    public final TextView studentLocation;

    @NonNull
    public final TextView studentName;

    @NonNull
    public final RelativeLayout topView;

    /**
     * Returned by getStudent; no code here assigns it, so only a subclass can fill it.
     */
    @Bindable
    protected Student mStudent;

    @Bindable
    protected StudentActionListener mStudentActionCallBacks;

    @Bindable
    protected ItemClickCallBack mCallback;

    /**
     * Boxed Integer, so getViewType can return null when no view type has been set.
     */
    @Bindable
    protected Integer mViewType;

    @Bindable
    protected String mHeadline;

    protected SearchItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout absentButton, ImageView absentIcn, RelativeLayout bottomView,
            IconView callButton, RelativeLayout locationContainer,
            IconView locationIndicationImage, ImageView marker, RelativeLayout parentView,
            TextView statusTextView, TextView studentClass, ImageView studentImage,
            TextView studentLocation, TextView studentName, RelativeLayout topView) {
        // The local field count goes to ViewDataBinding, which sizes its tracking of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.absentButton = absentButton;
        this.absentIcn = absentIcn;
        this.bottomView = bottomView;
        this.callButton = callButton;
        this.locationContainer = locationContainer;
        this.locationIndicationImage = locationIndicationImage;
        this.marker = marker;
        this.parentView = parentView;
        this.statusTextView = statusTextView;
        this.studentClass = studentClass;
        this.studentImage = studentImage;
        this.studentLocation = studentLocation;
        this.studentName = studentName;
        this.topView = topView;
    }

    /**
     * Abstract, so the concrete binding decides how a new student marks views dirty and is written
     * to the bound views.
     */
    public abstract void setStudent(@Nullable Student student);

    @Nullable
    public Student getStudent() {
        return mStudent;
    }

    public abstract void setStudentActionCallBacks(@Nullable StudentActionListener studentActionCallBacks);

    @Nullable
    public StudentActionListener getStudentActionCallBacks() {
        return mStudentActionCallBacks;
    }

    public abstract void setCallback(@Nullable ItemClickCallBack callback);

    @Nullable
    public ItemClickCallBack getCallback() {
        return mCallback;
    }

    public abstract void setViewType(@Nullable Integer viewType);

    @Nullable
    public Integer getViewType() {
        return mViewType;
    }

    public abstract void setHeadline(@Nullable String headline);

    @Nullable
    public String getHeadline() {
        return mHeadline;
    }

    @NonNull
    public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed search_item_layout; when attachToRoot is true the new view is added
        // to root, otherwise root only supplies layout parameters.
        return ViewDataBinding.<SearchItemLayoutBinding>inflateInternal(inflater, R.layout.search_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view is not attached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<SearchItemLayoutBinding>inflateInternal(inflater, R.layout.search_item_layout, null, false, component);
    }

    public static SearchItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding resolves the binding from the given layout id for this view, and the
        // result is cast to this type.
        return (SearchItemLayoutBinding)bind(component, view, R.layout.search_item_layout);
    }
}
