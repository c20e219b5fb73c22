/*
 * Binds one GensetInfo object in both directions to the controller entry screen. Its strings,
 * switches and radio-group positions are pushed into the views, and edits made in those views are
 * written back into the object. setInfo registers the object for property-change callbacks, and
 * onChangeInfo turns each callback into one bit of the shared mDirtyFlags mask. requestRebind
 * later runs executeBindings, which takes and clears that mask under the instance lock and
 * refreshes only the views whose bits are set. Bit 16 is set only by invalidateAll; it forces a
 * full refresh and is the only point where the edit listeners and the fixed sensor labels are
 * installed.
 */
package com.soltebex.A8.dherss.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltebex.A8.dherss.R;
import com.soltebex.genset.bean.GensetInfo;

/**
 * Public final fields are the views other screen code can reach directly. The private mboundViewN
 * fields are views that carry binding expressions but no id, and N is their slot in the bindings
 * array built by mapBindings.
 */
public class ActivityAddControllerBinding extends ViewDataBinding {
    /**
     * No layouts are included into this one, so mapBindings receives no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression. Each id is mapped to its slot in the
     * bindings array: slots 22 to 31, after the expression-bound views in slots 0 to 21.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Changing a slot number here requires the matching bindings[...] cast in the constructor
        // to change too, or the wrong view is cast and a ClassCastException follows.
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.sv_info, 23);
        sViewsWithIds.put(R.id.rd_control_yes, 24);
        sViewsWithIds.put(R.id.rd_control_no, 25);
        sViewsWithIds.put(R.id.rd_voltage_type_0, 26);
        sViewsWithIds.put(R.id.rd_voltage_type_1, 27);
        sViewsWithIds.put(R.id.rd_voltage_type_2, 28);
        sViewsWithIds.put(R.id.rd_voltage_type_3, 29);
        sViewsWithIds.put(R.id.rd_voltage_type_4, 30);
        sViewsWithIds.put(R.id.iv_explain, 31);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivExplain;
    /**
     * Slot 0 is the root CoordinatorLayout, the same view later passed to setRootTag.
     */
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.Switch mboundView15;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.Switch mboundView19;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView2;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView3;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView4;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView5;
    @NonNull
    private final android.widget.RadioGroup mboundView9;
    @NonNull
    public final android.widget.RadioButton rdControlNo;
    @NonNull
    public final android.widget.RadioButton rdControlYes;
    @NonNull
    public final android.widget.RadioButton rdVoltageType0;
    @NonNull
    public final android.widget.RadioButton rdVoltageType1;
    @NonNull
    public final android.widget.RadioButton rdVoltageType2;
    @NonNull
    public final android.widget.RadioButton rdVoltageType3;
    @NonNull
    public final android.widget.RadioButton rdVoltageType4;
    @NonNull
    public final android.widget.RadioGroup rgControl;
    @NonNull
    public final android.widget.ScrollView svInfo;
    @NonNull
    public final com.soltebex.common.view.TitleEditView tevControlMode;
    @NonNull
    public final com.soltebex.common.view.TitleEditView tevDate;
    @NonNull
    public final com.soltebex.common.view.TitleEditView tevSensor3Name;
    @NonNull
    public final com.soltebex.common.view.TitleEditView tevSensor4Name;
    @NonNull
    public final com.soltebex.common.view.TitleEditView tevSensor4Unit;
    @NonNull
    public final com.soltebex.common.view.TitleEditView tevSensor5Name;
    @NonNull
    public final com.soltebex.common.view.TitleEditView tevSensor5Unit;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private GensetInfo mInfo;
    // listeners
    private android.databinding.InverseBindingListener mboundView1textValueAttrChanged = new android.databinding.InverseBindingListener() {
        // TitleEditView calls this when its value changes, and it copies the text into
        // info.controllerSerial. mInfo is read when the callback fires, not when it is installed,
        // so after setInfo replaces the object later edits go to the new one.
        @Override
        public void onChange() {
            // Inverse of info.controllerSerial
            //         is info.setControllerSerial((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView1.getText();
            // info
            GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            // With no info bound, the edit is dropped: the view keeps the text, but nothing stores
            // it.
            if (infoJavaLangObjectNull) {




                info.setControllerSerial(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView15androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // This is attached through CompoundButtonBindingAdapter.setListeners, so it runs on every
        // check change of the first switch. That includes a change made by setChecked in
        // executeBindings, which writes the same value back into showProgrammableSensor4.
        @Override
        public void onChange() {
            // Inverse of info.showProgrammableSensor4
            //         is info.setShowProgrammableSensor4((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView15.isChecked();
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            GensetInfo info = mInfo;



            infoJavaLangObjectNull = (info) != (null);
            // A null mInfo skips the write, so toggling the switch before setInfo changes only the
            // switch.
            if (infoJavaLangObjectNull) {




                info.setShowProgrammableSensor4(((boolean) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView19androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Mirrors the listener above for the second switch, but the target is
        // showProgrammableSensor5.
        @Override
        public void onChange() {
            // Inverse of info.showProgrammableSensor5
            //         is info.setShowProgrammableSensor5((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView19.isChecked();
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            GensetInfo info = mInfo;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setShowProgrammableSensor5(((boolean) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView2textValueAttrChanged = new android.databinding.InverseBindingListener() {
        // This follows the serial listener's pattern, with controllerBrand as the target. Each
        // text view has its own listener, so an edit in one view writes exactly one property.
        @Override
        public void onChange() {
            // Inverse of info.controllerBrand
            //         is info.setControllerBrand((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView2.getText();
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            GensetInfo info = mInfo;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setControllerBrand(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView3textValueAttrChanged = new android.databinding.InverseBindingListener() {
        // Writes edits in mboundView3 into controllerModel; the null check on mInfo works the same
        // way as in the other listeners.
        @Override
        public void onChange() {
            // Inverse of info.controllerModel
            //         is info.setControllerModel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView3.getText();
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            GensetInfo info = mInfo;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setControllerModel(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView4textValueAttrChanged = new android.databinding.InverseBindingListener() {
        // Writes edits in mboundView4 into controllerStandard.
        @Override
        public void onChange() {
            // Inverse of info.controllerStandard
            //         is info.setControllerStandard((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView4.getText();
            // info
            GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setControllerStandard(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView5textValueAttrChanged = new android.databinding.InverseBindingListener() {
        // Writes edits in mboundView5 into controllerManufacturer.
        @Override
        public void onChange() {
            // Inverse of info.controllerManufacturer
            //         is info.setControllerManufacturer((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView5.getText();
            // info
            GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setControllerManufacturer(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener tevControlModetextValueAttrChanged = new android.databinding.InverseBindingListener() {
        // The control-mode view is written back as a string through setControllerTypeStr; no
        // number is parsed from it here.
        @Override
        public void onChange() {
            // Inverse of info.controllerTypeStr
            //         is info.setControllerTypeStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = tevControlMode.getText();
            // info
            GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setControllerTypeStr(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener tevDatetextValueAttrChanged = new android.databinding.InverseBindingListener() {
        // The date view's text is stored as-is through setControllerManufactureDate, with no
        // parsing or format check in this code.
        @Override
        public void onChange() {
            // Inverse of info.controllerManufactureDate
            //         is info.setControllerManufactureDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = tevDate.getText();
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            GensetInfo info = mInfo;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setControllerManufactureDate(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener tevSensor3NametextValueAttrChanged = new android.databinding.InverseBindingListener() {
        // The sensor name and unit listeners here and below each map one TitleEditView to one
        // setter. Swapping a listener between views would cross-write properties.
        @Override
        public void onChange() {
            // Inverse of info.programmableSensor3Name
            //         is info.setProgrammableSensor3Name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = tevSensor3Name.getText();
            // info
            GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setProgrammableSensor3Name(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener tevSensor4NametextValueAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.programmableSensor4Name
            //         is info.setProgrammableSensor4Name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = tevSensor4Name.getText();
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            GensetInfo info = mInfo;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setProgrammableSensor4Name(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener tevSensor4UnittextValueAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.programmableSensor4Unit
            //         is info.setProgrammableSensor4Unit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = tevSensor4Unit.getText();
            // info
            GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setProgrammableSensor4Unit(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener tevSensor5NametextValueAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.programmableSensor5Name
            //         is info.setProgrammableSensor5Name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = tevSensor5Name.getText();
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            GensetInfo info = mInfo;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setProgrammableSensor5Name(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener tevSensor5UnittextValueAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.programmableSensor5Unit
            //         is info.setProgrammableSensor5Unit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = tevSensor5Unit.getText();
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            GensetInfo info = mInfo;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setProgrammableSensor5Unit(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * The 1 passed to super is the number of observed objects. info is local field 0, which
     * matches updateRegistration(0, ...) in setInfo and case 0 in onFieldChange.
     */
    public ActivityAddControllerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree under root once and fills 32 slots. Tagged expression
        // views land at their tag index, and id-only views land at the slots listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.ivExplain = (android.widget.ImageView) bindings[31];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view. Id-only views such as
        // ivExplain, the radio buttons, svInfo and toolbar were found by id, so their tags are
        // left alone.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.soltebex.common.view.TitleEditView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Switch) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.Switch) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.soltebex.common.view.TitleEditView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.soltebex.common.view.TitleEditView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.soltebex.common.view.TitleEditView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.soltebex.common.view.TitleEditView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.RadioGroup) bindings[9];
        this.mboundView9.setTag(null);
        // The radio buttons are id-only (slots 24 to 30). Their groups, mboundView9 and rgControl
        // at slot 8, carry the bound positions.
        this.rdControlNo = (android.widget.RadioButton) bindings[25];
        this.rdControlYes = (android.widget.RadioButton) bindings[24];
        this.rdVoltageType0 = (android.widget.RadioButton) bindings[26];
        this.rdVoltageType1 = (android.widget.RadioButton) bindings[27];
        this.rdVoltageType2 = (android.widget.RadioButton) bindings[28];
        this.rdVoltageType3 = (android.widget.RadioButton) bindings[29];
        this.rdVoltageType4 = (android.widget.RadioButton) bindings[30];
        this.rgControl = (android.widget.RadioGroup) bindings[8];
        this.rgControl.setTag(null);
        this.svInfo = (android.widget.ScrollView) bindings[23];
        this.tevControlMode = (com.soltebex.common.view.TitleEditView) bindings[7];
        this.tevControlMode.setTag(null);
        this.tevDate = (com.soltebex.common.view.TitleEditView) bindings[6];
        this.tevDate.setTag(null);
        this.tevSensor3Name = (com.soltebex.common.view.TitleEditView) bindings[13];
        this.tevSensor3Name.setTag(null);
        this.tevSensor4Name = (com.soltebex.common.view.TitleEditView) bindings[16];
        this.tevSensor4Name.setTag(null);
        this.tevSensor4Unit = (com.soltebex.common.view.TitleEditView) bindings[17];
        this.tevSensor4Unit.setTag(null);
        this.tevSensor5Name = (com.soltebex.common.view.TitleEditView) bindings[20];
        this.tevSensor5Name.setTag(null);
        this.tevSensor5Unit = (com.soltebex.common.view.TitleEditView) bindings[21];
        this.tevSensor5Unit.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[22];
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Queues the first full bind with bit 16 set. Without this call the views stay unfilled
        // and have no edit listeners until invalidateAll is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR replaces any pending bits, including the all-ones value the
        // field starts with, by bit 16 alone. That is enough because every refresh mask in
        // executeBindings contains 0x10000.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass cost one refresh.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits set by onChangeInfo or setInfo that
        // executeBindings has not yet consumed.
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
        // 56 is the only variable id this binding accepts and it means info. Any other id leaves
        // the binding unchanged and returns false.
        if (56 == variableId) {
            setInfo((GensetInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable GensetInfo Info) {
        // Moves the property-change registration from the previous object to the new one, so
        // callbacks from a replaced object no longer reach onChangeInfo. Passing null only
        // unregisters.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0 is part of every read mask, so a new info refreshes every bound view. It does
            // not reinstall the listeners, because that needs bit 16.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its info property, id 56, changed.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public GensetInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the info object, is observed; any other id is reported as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((GensetInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(GensetInfo Info, int fieldId) {
        // fieldId 0 means the whole object reported a change. It sets bit 0, which refreshes all
        // views the same way a new setInfo does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // An unlisted id sets no bit and returns false. voltageType has no bit of its own, so its
        // radio group refreshes only on bit 0 or bit 16.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive while the views are
            // being updated set new bits in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false. When info is null every read is skipped and the views
        // are set from these defaults, so a null info gives voltage position 0 and control
        // position 1.
        java.lang.String infoControllerManufactureDate = null;
        java.lang.String infoControllerBrand = null;
        java.lang.String infoProgrammableSensor3Name = null;
        int infoVoltageType = 0;
        java.lang.String infoControllerTypeStr = null;
        int controlInt0Int1 = 0;
        java.lang.String infoProgrammableSensor5Name = null;
        java.lang.String infoControllerModel = null;
        java.lang.String infoControllerStandard = null;
        java.lang.String infoProgrammableSensor4Unit = null;
        java.lang.String infoControllerManufacturer = null;
        boolean infoShowProgrammableSensor5 = false;
        java.lang.String infoProgrammableSensor4Name = null;
        java.lang.String infoProgrammableSensor5Unit = null;
        // info
        GensetInfo info = mInfo;
        boolean infoControl = false;
        java.lang.String infoControllerSerial = null;
        boolean infoShowProgrammableSensor4 = false;

        // 0x1ffff covers bits 0 to 16. If none of them is set, nothing is read and no view below
        // is touched.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Each read mask is bit 16 plus bit 0 plus the property's own bit. For example,
            // 0x10041 = 0x10000 | 0x40 | 0x1, so the date is re-read on a full invalidation, on a
            // new or wholly changed info, or when only the date changed.
            if ((dirtyFlags & 0x10041L) != 0 && info != null) {
                // read info.controllerManufactureDate
                infoControllerManufactureDate = info.getControllerManufactureDate();
            }
            if ((dirtyFlags & 0x10005L) != 0 && info != null) {
                // read info.controllerBrand
                infoControllerBrand = info.getControllerBrand();
            }
            if ((dirtyFlags & 0x10201L) != 0 && info != null) {
                // read info.programmableSensor3Name
                infoProgrammableSensor3Name = info.getProgrammableSensor3Name();
            }
            // voltageType's mask has no property bit, only 0x10000 | 0x1.
            if ((dirtyFlags & 0x10001L) != 0 && info != null) {
                // read info.voltageType
                infoVoltageType = info.getVoltageType();
            }
            if ((dirtyFlags & 0x10081L) != 0 && info != null) {
                // read info.controllerTypeStr
                infoControllerTypeStr = info.getControllerTypeStr();
            }
            if ((dirtyFlags & 0x14001L) != 0 && info != null) {
                // read info.programmableSensor5Name
                infoProgrammableSensor5Name = info.getProgrammableSensor5Name();
            }
            if ((dirtyFlags & 0x10009L) != 0 && info != null) {
                // read info.controllerModel
                infoControllerModel = info.getControllerModel();
            }
            if ((dirtyFlags & 0x10011L) != 0 && info != null) {
                // read info.controllerStandard
                infoControllerStandard = info.getControllerStandard();
            }
            if ((dirtyFlags & 0x11001L) != 0 && info != null) {
                // read info.programmableSensor4Unit
                infoProgrammableSensor4Unit = info.getProgrammableSensor4Unit();
            }
            if ((dirtyFlags & 0x10021L) != 0 && info != null) {
                // read info.controllerManufacturer
                infoControllerManufacturer = info.getControllerManufacturer();
            }
            if ((dirtyFlags & 0x12001L) != 0 && info != null) {
                // read info.showProgrammableSensor5
                infoShowProgrammableSensor5 = info.isShowProgrammableSensor5();
            }
            if ((dirtyFlags & 0x10801L) != 0 && info != null) {
                // read info.programmableSensor4Name
                infoProgrammableSensor4Name = info.getProgrammableSensor4Name();
            }
            if ((dirtyFlags & 0x18001L) != 0 && info != null) {
                // read info.programmableSensor5Unit
                infoProgrammableSensor5Unit = info.getProgrammableSensor5Unit();
            }
            // The control branch is not guarded by info != null as a whole, so controlInt0Int1 is
            // always computed. With a null info, infoControl stays false and the position becomes
            // 1.
            if ((dirtyFlags & 0x10101L) != 0) {
                if (info != null) {
                    // read info.isControl()
                    infoControl = info.isControl();
                }
                if ((dirtyFlags & 0x10101L) != 0) {
                    // Records which branch was taken in bit 18 (true) or bit 17 (false) of the
                    // local copy only. mDirtyFlags is left as it was.
                    if (infoControl) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // read info.isControl() ? 0 : 1
                controlInt0Int1 = ((infoControl) ? (0) : (1));
            }
            if ((dirtyFlags & 0x10003L) != 0 && info != null) {
                // read info.controllerSerial
                infoControllerSerial = info.getControllerSerial();
            }
            if ((dirtyFlags & 0x10401L) != 0 && info != null) {
                // read info.showProgrammableSensor4
                infoShowProgrammableSensor4 = info.isShowProgrammableSensor4();
            }
        }
        // The serial view uses mask 0x10003, made of bit 16, the serial bit 0x2 and the info bit
        // 0x1.
        if ((dirtyFlags & 0x10003L) != 0) {
            this.mboundView1.setText(infoControllerSerial);
        }
        // This block runs only on the first bind and after invalidateAll. The listeners installed
        // here stay attached across setInfo calls because they read mInfo when they fire.
        if ((dirtyFlags & 0x10000L) != 0) {
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.mboundView1, mboundView1textValueAttrChanged);
            // The five labels are the program_sensor string followed by a digit from 1 to 5. They
            // depend on no info property, so they are set only in this block.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, ((this.mboundView10.getResources().getString(R.string.program_sensor)) + ("1")));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, ((this.mboundView11.getResources().getString(R.string.program_sensor)) + ("2")));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, ((this.mboundView12.getResources().getString(R.string.program_sensor)) + ("3")));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, ((this.mboundView14.getResources().getString(R.string.program_sensor)) + ("4")));
            // No plain OnCheckedChangeListener is passed, so the inverse listener is the only
            // check-change handler this code attaches to the switch.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView15, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView15androidCheckedAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, ((this.mboundView18.getResources().getString(R.string.program_sensor)) + ("5")));
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView19, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView19androidCheckedAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.mboundView2, mboundView2textValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.mboundView3, mboundView3textValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.mboundView4, mboundView4textValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.mboundView5, mboundView5textValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.tevControlMode, tevControlModetextValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.tevDate, tevDatetextValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.tevSensor3Name, tevSensor3NametextValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.tevSensor4Name, tevSensor4NametextValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.tevSensor4Unit, tevSensor4UnittextValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.tevSensor5Name, tevSensor5NametextValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.tevSensor5Unit, tevSensor5UnittextValueAttrChanged);
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            // Sets the first switch from showProgrammableSensor4 under mask 0x10401, which can
            // fire the inverse listener when the state changes.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView15, infoShowProgrammableSensor4);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            // The second switch uses mask 0x12001, with bit 13 as its own property bit.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView19, infoShowProgrammableSensor5);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            this.mboundView2.setText(infoControllerBrand);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
            this.mboundView3.setText(infoControllerModel);
        }
        if ((dirtyFlags & 0x10011L) != 0) {
            this.mboundView4.setText(infoControllerStandard);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            this.mboundView5.setText(infoControllerManufacturer);
        }
        if ((dirtyFlags & 0x10001L) != 0) {
            // Passes the group, the position, the info object and a setter name as a string.
            // voltageType goes in as the position unchanged, and a null info still passes position
            // 0.
            com.soltebex.genset.GensetBinding.setCheckButtonPos(this.mboundView9, infoVoltageType, info, "setVoltageType");
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            // The control group gets the derived 0 or 1 rather than the boolean, with the setter
            // name "setControl".
            com.soltebex.genset.GensetBinding.setCheckButtonPos(this.rgControl, controlInt0Int1, info, "setControl");
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            // Control mode shows controllerTypeStr under mask 0x10081. It is refreshed separately
            // from rgControl, which uses bit 8.
            this.tevControlMode.setText(infoControllerTypeStr);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            this.tevDate.setText(infoControllerManufactureDate);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            this.tevSensor3Name.setText(infoProgrammableSensor3Name);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            this.tevSensor4Name.setText(infoProgrammableSensor4Name);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            // Each sensor name and unit view has its own bit, so editing one property from code
            // refreshes only its view.
            this.tevSensor4Unit.setText(infoProgrammableSensor4Unit);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            this.tevSensor5Name.setText(infoProgrammableSensor5Name);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // Sensor 5 unit uses bit 15, the highest property bit (0x8000); bits above 16 are
            // never tested by a view update.
            this.tevSensor5Unit.setText(infoProgrammableSensor5Unit);
        }
    }

    @NonNull
    public static ActivityAddControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; otherwise identical to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate uses the layout id and the given parent, attaching to it only
        // when attachToRoot is true.
        return (ActivityAddControllerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_controller, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so layout params a parent would supply are
        // not applied. It then binds the new tree through bind.
        return bind(inflater.inflate(R.layout.activity_add_controller, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddControllerBinding bind(@NonNull View view) {
        // Binds an existing view with the default component; the view must pass the tag check in
        // the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddControllerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal "layout/activity_add_controller_0". Any other tag, including
        // null, throws a RuntimeException that shows the tag found.
        if (!"layout/activity_add_controller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding over the view. The constructor then queues a full bind
        // through invalidateAll.
        return new ActivityAddControllerBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.controllerSerial
        flag 2 (0x4L): info.controllerBrand
        flag 3 (0x8L): info.controllerModel
        flag 4 (0x10L): info.controllerStandard
        flag 5 (0x20L): info.controllerManufacturer
        flag 6 (0x40L): info.controllerManufactureDate
        flag 7 (0x80L): info.controllerTypeStr
        flag 8 (0x100L): info.control
        flag 9 (0x200L): info.programmableSensor3Name
        flag 10 (0x400L): info.showProgrammableSensor4
        flag 11 (0x800L): info.programmableSensor4Name
        flag 12 (0x1000L): info.programmableSensor4Unit
        flag 13 (0x2000L): info.showProgrammableSensor5
        flag 14 (0x4000L): info.programmableSensor5Name
        flag 15 (0x8000L): info.programmableSensor5Unit
        flag 16 (0x10000L): null
        flag 17 (0x20000L): info.isControl() ? 0 : 1 == false
        flag 18 (0x40000L): info.isControl() ? 0 : 1 == true
    flag mapping end*/
}
