/*
 * Fills one student-list row from nine bindable variables and routes its five click targets back
 * to listener interfaces. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock, derives
 * colours, drawables, texts and enabled states from the values that changed, and pushes them onto
 * the views. Extra high bits are ORed into a local copy during that pass to record which branch
 * each derived value took, so that later steps can test them. Clicks go through
 * _internalCallbackOnClick, which reads the current student and listeners at click time.
 */
package com.valdara.driver.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valdara.driver.BR;
import com.valdara.driver.R;
import com.valdara.driver.dataprovider.db.tables.Status;
import com.valdara.driver.models.Student;
import com.valdara.driver.ui.adapters.CustomBindingAdapter;
import com.valdara.driver.ui.screens.callback.StudentActionListener;
import com.qaptive.base.ui.adapters.ItemClickCallBack;

/**
 * Binds one row of the student list: viewType 0 shows the student card with its status, class,
 * location and action buttons, viewType 1 shows the header card with its headline.
 */
public class StudentListItemLayoutBindingImpl extends StudentListItemLayoutBinding implements com.valdara.driver.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to fixed slots 18 to 24 of the
        // 25-entry array built by mapBindings, so the superclass constructor can pick marker,
        // parent_view, top_view, the location views and both separators by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.marker, 18);
        sViewsWithIds.put(R.id.parent_view, 19);
        sViewsWithIds.put(R.id.top_view, 20);
        sViewsWithIds.put(R.id.location_container, 21);
        sViewsWithIds.put(R.id.location_indication_image, 22);
        sViewsWithIds.put(R.id.view_separator, 23);
        sViewsWithIds.put(R.id.button_separator, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects every view of the inflated root into a 25-slot array and hands it to the private
     * constructor.
     */
    public StudentListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private StudentListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the superclass constructor's view parameters: slots 0 to 17
        // hold bound views and 18 to 24 come from sViewsWithIds. The leading 0 is the count of
        // observable fields, so none are registered.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (com.qaptive.base.ui.customviews.IconView) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[24]
            , (com.qaptive.base.ui.customviews.IconView) bindings[8]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.qaptive.base.ui.customviews.IconView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.qaptive.base.ui.customviews.IconView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.view.View) bindings[23]
            );
        // Tags are cleared after mapBindings has used them to find the views; setRootTag then
        // stores this binding on the root so it can be fetched from the view later.
        this.absentButton.setTag(null);
        this.absentIcn.setTag(null);
        this.bottomView.setTag(null);
        this.callButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.pickDropButton.setTag(null);
        this.pikDropIcn.setTag(null);
        this.statusTextView.setTag(null);
        this.studentClass.setTag(null);
        this.studentImage.setTag(null);
        this.studentLocation.setTag(null);
        this.studentName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.valdara.driver.generated.callback.OnClickListener(this, 4);
        // The id given to each listener selects the case in _internalCallbackOnClick: 1 for
        // mboundView1, 2 for mboundView3, 3 for callButton, 4 for pickDropButton and 5 for
        // absentButton, as wired in executeBindings.
        mCallback14 = new com.valdara.driver.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.valdara.driver.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.valdara.driver.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.valdara.driver.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x200 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the one low bit no setter uses. Every mask tested in executeBindings
                // for a variable also includes it, so a full invalidation refreshes every view,
                // including the click listeners that are only attached under 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any setter or invalidateAll has marked a bit that executeBindings has not yet
        // consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id that is none of the nine returns false, so the caller can
        // tell the variable does not belong to this layout. A value of the wrong type for a known
        // id fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.qaptive.base.ui.adapters.ItemClickCallBack) variable);
        }
        else if (BR.studentActionCallBacks == variableId) {
            setStudentActionCallBacks((com.valdara.driver.ui.screens.callback.StudentActionListener) variable);
        }
        else if (BR.viewType == variableId) {
            setViewType((java.lang.Integer) variable);
        }
        else if (BR.materialType == variableId) {
            setMaterialType((java.lang.Integer) variable);
        }
        else if (BR.student == variableId) {
            setStudent((com.valdara.driver.models.Student) variable);
        }
        else if (BR.isManualEnabled == variableId) {
            setIsManualEnabled((java.lang.Boolean) variable);
        }
        else if (BR.pickDropText == variableId) {
            setPickDropText((java.lang.String) variable);
        }
        else if (BR.headline == variableId) {
            setHeadline((java.lang.String) variable);
        }
        else if (BR.pickDropIcon == variableId) {
            setPickDropIcon((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.qaptive.base.ui.adapters.ItemClickCallBack Callback) {
        // Every setter keeps the same order: store the field, set its own bit under the lock that
        // executeBindings uses, notify property observers, then request a rebind. The bits are 0x1
        // callback, 0x2 studentActionCallBacks, 0x4 viewType, 0x8 materialType, 0x10 student, 0x20
        // isManualEnabled, 0x40 pickDropText, 0x80 headline and 0x100 pickDropIcon.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setStudentActionCallBacks(@Nullable com.valdara.driver.ui.screens.callback.StudentActionListener StudentActionCallBacks) {
        // No mask in executeBindings tests 0x1 or 0x2, because the click handlers read mCallback
        // and mStudentActionCallBacks only when a click happens; replacing either listener
        // therefore changes no view.
        this.mStudentActionCallBacks = StudentActionCallBacks;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.studentActionCallBacks);
        super.requestRebind();
    }
    @Override
    public void setViewType(@Nullable java.lang.Integer ViewType) {
        this.mViewType = ViewType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewType);
        super.requestRebind();
    }
    @Override
    public void setMaterialType(@Nullable java.lang.Integer MaterialType) {
        // materialType only matters while isManualEnabled is false. It then decides whether the
        // pick/drop button is clickable and whether that button's text and icon use the accent
        // colour or gray.
        this.mMaterialType = MaterialType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.materialType);
        super.requestRebind();
    }
    @Override
    public void setStudent(@Nullable com.valdara.driver.models.Student Student) {
        this.mStudent = Student;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.student);
        super.requestRebind();
    }
    @Override
    public void setIsManualEnabled(@Nullable java.lang.Boolean IsManualEnabled) {
        // When true, this overrides materialType and keeps the pick/drop button clickable and in
        // the accent colour.
        this.mIsManualEnabled = IsManualEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isManualEnabled);
        super.requestRebind();
    }
    @Override
    public void setPickDropText(@Nullable java.lang.String PickDropText) {
        this.mPickDropText = PickDropText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.pickDropText);
        super.requestRebind();
    }
    @Override
    public void setHeadline(@Nullable java.lang.String Headline) {
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.headline);
        super.requestRebind();
    }
    @Override
    public void setPickDropIcon(@Nullable java.lang.Integer PickDropIcon) {
        this.mPickDropIcon = PickDropIcon;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.pickDropIcon);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the bits in one synchronized block means a setter called during
        // this pass marks its bit for the next pass instead of losing it. The fields are copied to
        // locals so the whole pass works with one consistent set of values.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemClickCallBack callback = mCallback;
        StudentActionListener studentActionCallBacks = mStudentActionCallBacks;
        Integer viewType = mViewType;
        Integer materialType = mMaterialType;
        Student student = mStudent;
        Boolean isManualEnabled = mIsManualEnabled;
        String pickDropText = mPickDropText;
        String headline = mHeadline;
        Integer pickDropIcon = mPickDropIcon;

        boolean viewTypeIsOne;
        boolean viewTypeIsZero;
        // The view type is only evaluated when it changed or on a full rebind. Otherwise both
        // flags stay false, and the visibility calls guarded by the same mask are skipped.
        if ((dirtyFlags & 0x204L) != 0) {
            // A null viewType unboxes to 0 and so counts as the student type. Any value other than
            // 0 or 1 leaves both flags false.
            int viewTypeValue = ViewDataBinding.safeUnbox(viewType);
            viewTypeIsZero = viewTypeValue == 0;
            viewTypeIsOne = viewTypeValue == 1;
        } else {
            viewTypeIsOne = false;
            viewTypeIsZero = false;
        }

        // Student values are derived only when the student changed or on a full rebind; otherwise
        // they default to null, false or 0, and the views using them are left alone by the same
        // mask near the end. A null student yields null texts, an unselected row and a null
        // status, which passes only the statusNotStayback test.
        long studentDirty = dirtyFlags & 0x210L;
        boolean statusIsNone;
        boolean statusIsInBus;
        String studentNameText;
        boolean studentMaterialTypeIsZero;
        int absentIconColor;
        String studentImageRemote;
        int absentLabelColor;
        boolean statusNotStayback;
        String studentStatusText;
        boolean studentNotSelected;
        String studentSegment;
        Status studentStatus;
        boolean statusIsStayback;
        if (studentDirty != 0) {
            boolean studentSelected;
            Integer studentMaterialType;
            if (student != null) {
                studentSelected = student.isSelected();
                studentStatusText = student.getStatusText();
                studentImageRemote = student.getImageRemote();
                studentStatus = student.getStatus();
                studentMaterialType = student.getMaterialType();
                studentSegment = student.getSegment();
                studentNameText = student.getName();
            } else {
                studentStatus = null;
                studentStatusText = null;
                studentImageRemote = null;
                studentMaterialType = null;
                studentSegment = null;
                studentNameText = null;
                studentSelected = false;
            }
            studentNotSelected = !studentSelected;
            statusIsStayback = studentStatus == Status.STAYBACK;
            statusIsNone = studentStatus == Status.None;
            statusNotStayback = studentStatus != Status.STAYBACK;
            statusIsInBus = studentStatus == Status.InBus;
            // A null material type unboxes to 0, the same as a real 0, and so selects the
            // class-and-division text.
            int studentMaterialTypeValue = ViewDataBinding.safeUnbox(studentMaterialType);
            if (studentDirty != 0) {
                // These high bits are ORed only into the local dirtyFlags and record which side of
                // each status test was taken. Later sections test the bits instead of
                // re-evaluating the status, and none of them ever reaches mDirtyFlags.
                if (statusIsStayback) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (statusIsStayback) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x210L) != 0) {
                if (statusIsNone) {
                    dirtyFlags |= 0x8000L | 0x80000000000L;
                } else {
                    dirtyFlags |= 0x4000L | 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x210L) != 0) {
                if (statusNotStayback) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x210L) != 0) {
                if (statusIsInBus) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            // Both the absent icon and mboundView16 turn red only while the status is None, the
            // one state in which the absent button is made clickable below.
            if (statusIsNone) {
                absentIconColor = getColorFromResource(this.absentIcn, R.color.red);
            } else {
                absentIconColor = getColorFromResource(this.absentIcn, R.color.gray);
            }
            if (statusIsNone) {
                absentLabelColor = getColorFromResource(this.mboundView16, R.color.red);
            } else {
                absentLabelColor = getColorFromResource(this.mboundView16, R.color.gray);
            }
            studentMaterialTypeIsZero = studentMaterialTypeValue == 0;
            if ((dirtyFlags & 0x210L) != 0) {
                if (studentMaterialTypeIsZero) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            studentImageRemote = null;
            studentStatusText = null;
            studentSegment = null;
            studentStatus = null;
            studentNameText = null;
            statusNotStayback = false;
            absentIconColor = 0;
            studentNotSelected = false;
            absentLabelColor = 0;
            studentMaterialTypeIsZero = false;
            statusIsNone = false;
            statusIsStayback = false;
            statusIsInBus = false;
        }

        // 0x228 covers isManualEnabled, materialType or a full rebind, since both variables feed
        // the pick/drop button. A null isManualEnabled unboxes to false. The false side sets the
        // bits that the materialType section tests, so that section runs only when manual mode is
        // off.
        long manualDirty = dirtyFlags & 0x228L;
        boolean isManualEnabledValue;
        if (manualDirty != 0) {
            isManualEnabledValue = ViewDataBinding.safeUnbox(isManualEnabled);
            if (manualDirty != 0) {
                if (isManualEnabledValue) {
                    dirtyFlags |= 0x20000L | 0x200000L | 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000L | 0x100000L | 0x10000000L;
                }
            }
        } else {
            isManualEnabledValue = false;
        }
        // Unboxed only when pickDropIcon changed or on a full rebind; a null value becomes 0.
        int pickDropIconValue = (dirtyFlags & 0x300L) != 0 ? ViewDataBinding.safeUnbox(pickDropIcon) : 0;

        int materialPickDropTextColor;
        boolean pickDropEnabled;
        int pickDropIconColor;
        if ((dirtyFlags & 0x10110000L) != 0) {
            // Only materialType 1 gives a clickable button with accent colours. 0, 2 or null all
            // leave it unclickable and gray. For example, isManualEnabled false with materialType
            // 2 gives pickDropEnabled false and gray for both the text and the icon.
            boolean materialTypeIsOne = ViewDataBinding.safeUnbox(materialType) == 1;
            if ((dirtyFlags & 0x10000000L) != 0) {
                dirtyFlags |= materialTypeIsOne ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= materialTypeIsOne ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= materialTypeIsOne ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                materialPickDropTextColor = getColorFromResource(this.mboundView13,
                        materialTypeIsOne ? R.color.colorAccent : R.color.gray);
            } else {
                materialPickDropTextColor = 0;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                pickDropEnabled = materialTypeIsOne;
            } else {
                pickDropEnabled = false;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if (materialTypeIsOne) {
                    pickDropIconColor = getColorFromResource(this.pikDropIcn, R.color.colorAccent);
                } else {
                    pickDropIconColor = getColorFromResource(this.pikDropIcn, R.color.gray);
                }
            } else {
                pickDropIconColor = 0;
            }
        } else {
            pickDropIconColor = 0;
            materialPickDropTextColor = 0;
            pickDropEnabled = false;
        }

        boolean statusNotEarlyLeaving;
        Spanned studentClassText;
        boolean statusIsPicked;
        // Runs when the student's material type is 0 (bit 0x800000), or when the student section
        // recorded a status other than STAYBACK or other than InBus. For material type 0 the class
        // line is HTML built from the stud_class_division resource, with the division passed
        // before the class.
        if ((dirtyFlags & 0x10002800000L) != 0) {
            if ((dirtyFlags & 0x800000L) != 0) {
                String studentDivisionValue;
                String studentClassValue;
                if (student != null) {
                    studentDivisionValue = student.getStudentDivision();
                    studentClassValue = student.getStudentClass();
                } else {
                    studentDivisionValue = null;
                    studentClassValue = null;
                }
                studentClassText = Html.fromHtml(String.format(this.studentClass.getResources()
                        .getString(R.string.stud_class_division), studentDivisionValue, studentClassValue));
            } else {
                studentClassText = null;
            }
            if ((dirtyFlags & 0x10002000000L) != 0) {
                // Re-reads the status from the student; with a null student the earlier null
                // stays. Here statusIsPicked is true only for InBusAdded, and InBus is added
                // later, so a picked row is one with InBus or InBusAdded. statusNotEarlyLeaving is
                // true only when the status is neither STAYBACK nor EARLYLEAVING.
                if (student != null) {
                    studentStatus = student.getStatus();
                }
                statusIsPicked = (dirtyFlags & 0x10000000000L) != 0 && studentStatus == Status.InBusAdded;
                if ((dirtyFlags & 0x2000000L) != 0) {
                    statusNotEarlyLeaving = studentStatus != Status.EARLYLEAVING;
                } else {
                    statusNotEarlyLeaving = false;
                }
            } else {
                statusIsPicked = false;
                statusNotEarlyLeaving = false;
            }
        } else {
            studentClassText = null;
            statusIsPicked = false;
            statusNotEarlyLeaving = false;
        }

        // manual mode always enables the pick/drop button in the accent colour
        int pickDropTextColor;
        // When only other variables changed, these three fall back to 0 and false. The block that
        // applies them uses the same 0x228 mask, so the views keep their earlier values.
        if ((dirtyFlags & 0x228L) != 0) {
            if (isManualEnabledValue) {
                pickDropEnabled = true;
            }
            if (isManualEnabledValue) {
                pickDropIconColor = getColorFromResource(this.pikDropIcn, R.color.colorAccent);
            }
            pickDropTextColor = isManualEnabledValue
                    ? getColorFromResource(this.mboundView13, R.color.colorAccent) : materialPickDropTextColor;
        } else {
            pickDropIconColor = 0;
            pickDropTextColor = 0;
            pickDropEnabled = false;
        }

        // A non-zero material type replaces the class line with the material_movement resource, so
        // class and division appear only for material type 0. The call button is enabled only when
        // the status is neither STAYBACK nor EARLYLEAVING; a null student has a null status and so
        // gets an enabled call button.
        long studentDirtyForCall = dirtyFlags & 0x210L;
        boolean callButtonEnabled;
        if (studentDirtyForCall != 0) {
            if (!studentMaterialTypeIsZero) {
                studentClassText = Html.fromHtml(String.format(this.studentClass.getResources()
                        .getString(R.string.material_movement)));
            }
            callButtonEnabled = statusNotStayback ? statusNotEarlyLeaving : false;
            if (statusIsInBus) {
                statusIsPicked = true;
            }
            // 0x2000 marks a picked row and 0x1000 an unpicked one; only unpicked rows go on to
            // the absent and stayback checks.
            if (studentDirtyForCall != 0) {
                if (statusIsPicked) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            studentClassText = null;
            callButtonEnabled = false;
            statusIsPicked = false;
        }

        // For an unpicked row, Absent sets 0x80000000. Any other status sets 0x40000000, which
        // gates the stayback and early-leaving backgrounds.
        long notPickedDirty = dirtyFlags & 0x1000L;
        boolean statusIsAbsent;
        if (notPickedDirty != 0) {
            if (student != null) {
                studentStatus = student.getStatus();
            }
            statusIsAbsent = studentStatus == Status.Absent;
            if (notPickedDirty != 0) {
                if (statusIsAbsent) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        } else {
            statusIsAbsent = false;
        }

        if ((dirtyFlags & 0x40000000L) != 0) {
            studentStatus = student != null ? student.getStatus() : studentStatus;
            statusIsStayback = studentStatus == Status.STAYBACK;
            if ((dirtyFlags & 0x210L) != 0) {
                if (statusIsStayback) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (statusIsStayback) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
        }

        boolean statusIsEarlyLeaving;
        Drawable statusBackground;
        // Runs for a status other than STAYBACK, reached either from the student section or from
        // the unpicked, non-absent path. A background is chosen only on the second path:
        // picked_by_parent for EARLYLEAVING and the drop drawable for any other status.
        if ((dirtyFlags & 0x1100000000L) != 0) {
            statusIsEarlyLeaving = studentStatus == Status.EARLYLEAVING;
            if ((dirtyFlags & 0x1000000000L) != 0) {
                dirtyFlags |= statusIsEarlyLeaving ? 0x80000L : 0x40000L;
            }
            statusBackground = (dirtyFlags & 0x1000000000L) != 0
                    ? AppCompatResources.getDrawable(this.statusTextView.getContext(),
                    statusIsEarlyLeaving ? R.drawable.cornered_bg_picked_by_parent : R.drawable.cornered_background_drop)
                    : null;
        } else {
            statusBackground = null;
            statusIsEarlyLeaving = false;
        }

        // stayback and early leaving cards are shown with the disabled elevation
        long studentDirtyForElevation = dirtyFlags & 0x210L;
        float cardElevation;
        if (studentDirtyForElevation != 0) {
            if (statusIsStayback) {
                statusIsEarlyLeaving = true;
            }
            if (studentDirtyForElevation != 0) {
                dirtyFlags |= statusIsEarlyLeaving ? 0x8000000000L : 0x4000000000L;
            }
            if (statusIsEarlyLeaving) {
                cardElevation = this.mboundView3.getResources().getDimension(R.dimen.card_elevation_disabled);
            } else {
                cardElevation = this.mboundView3.getResources().getDimension(R.dimen.card_elevation_enabled);
            }
        } else {
            cardElevation = 0.0f;
        }

        // Together with the expression below, these steps pick the status background in priority
        // order: pick for InBus or InBusAdded, then absent, then stayback, then picked_by_parent
        // for EARLYLEAVING, else drop. Each else branch clears the value when its path was not
        // taken, so an earlier choice survives only on the path that made it.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (statusIsStayback) {
                statusBackground = AppCompatResources.getDrawable(this.statusTextView.getContext(),
                        R.drawable.cornered_bg_stayback);
            }
        } else {
            statusBackground = null;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (statusIsAbsent) {
                statusBackground = AppCompatResources.getDrawable(this.statusTextView.getContext(),
                        R.drawable.cornered_background_absent);
            }
        } else {
            statusBackground = null;
        }

        long studentDirtyForViews = dirtyFlags & 0x210L;
        Drawable statusTextViewBackground = studentDirtyForViews != 0
                ? statusIsPicked
                ? AppCompatResources.getDrawable(this.statusTextView.getContext(), R.drawable.cornered_background_pick)
                : statusBackground : null;
        // Because showHide hides on true, the status label disappears for status None, bottomView
        // disappears for an unselected student, and mboundView17 shows only while the call button
        // is disabled. setOnClick attaches the absent listener but makes the absent button
        // clickable only for status None.
        if (studentDirtyForViews != 0) {
            ViewBindingAdapter.setOnClick(this.absentButton, mCallback14, statusIsNone);
            this.absentIcn.setTextColor(absentIconColor);
            CustomBindingAdapter.showHide(this.bottomView, studentNotSelected);
            this.callButton.setEnabled(callButtonEnabled);
            this.mboundView16.setTextColor(absentLabelColor);
            CustomBindingAdapter.showHide(this.mboundView17, !callButtonEnabled);
            this.mboundView3.setCardElevation(cardElevation);
            CustomBindingAdapter.showHide(this.statusTextView, statusIsNone);
            ViewBindingAdapter.setBackground(this.statusTextView, statusTextViewBackground);
            TextViewBindingAdapter.setText(this.statusTextView, studentStatusText);
            TextViewBindingAdapter.setText(this.studentClass, studentClassText);
            CustomBindingAdapter.setImageUri(this.studentImage, studentImageRemote, true);
            TextViewBindingAdapter.setText(this.studentLocation, studentSegment);
            TextViewBindingAdapter.setText(this.studentName, studentNameText);
        }
        // The listeners are attached only on a full rebind. They read the current student and
        // listener fields when clicked, so later setter calls never need to reattach them.
        if ((dirtyFlags & 0x200L) != 0) {
            this.callButton.setOnClickListener(mCallback12);
            this.mboundView1.setOnClickListener(mCallback10);
            this.mboundView3.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // showHide hides a view when given true: viewType 0 hides the header card and headline,
            // viewType 1 hides the student card, so a row never uses both layouts at once.
            CustomBindingAdapter.showHide(this.mboundView1, viewTypeIsZero);
            CustomBindingAdapter.showHide(this.mboundView2, viewTypeIsZero);
            CustomBindingAdapter.showHide(this.mboundView3, viewTypeIsOne);
        }
        // pickDropText, headline and pickDropIcon each have their own bit, so changing one of them
        // updates only its own view.
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, pickDropText);
        }
        if ((dirtyFlags & 0x228L) != 0) {
            this.mboundView13.setTextColor(pickDropTextColor);
            ViewBindingAdapter.setOnClick(this.pickDropButton, mCallback13, pickDropEnabled);
            this.pikDropIcn.setTextColor(pickDropIconColor);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, headline);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.pikDropIcn.setText(pickDropIconValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mStudent at click time and does nothing while its listener is null. Ids
        // 1 and 2 both report an item click, while ids 3, 4 and 5 go to the call, pick/drop and
        // absent actions. Any other id matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                Student student = mStudent;
                ItemClickCallBack callback = mCallback;
                if (callback != null) {
                    callback.onClick(student);
                }
                break;
            }
            case 2: {
                Student student = mStudent;
                ItemClickCallBack callback = mCallback;
                if (callback != null) {
                    callback.onClick(student);
                }
                break;
            }
            case 3: {
                Student student = mStudent;
                StudentActionListener studentActionCallBacks = mStudentActionCallBacks;
                if (studentActionCallBacks != null) {
                    studentActionCallBacks.onClickCall(student);
                }
                break;
            }
            case 4: {
                Student student = mStudent;
                StudentActionListener studentActionCallBacks = mStudentActionCallBacks;
                if (studentActionCallBacks != null) {
                    studentActionCallBacks.onClickPikDrop(student);
                }
                break;
            }
            case 5: {
                Student student = mStudent;
                StudentActionListener studentActionCallBacks = mStudentActionCallBacks;
                if (studentActionCallBacks != null) {
                    studentActionCallBacks.onClickAbsent(student);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered in the constructor, there is nothing to react to.
        // The student's values are only re-read when bit 0x10 or 0x200 is set.
        return false;
    }
}
