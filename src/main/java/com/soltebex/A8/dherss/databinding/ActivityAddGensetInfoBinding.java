/*
 * Binds a GensetInfo bean both ways to the thirteen TitleEditView fields of the
 * activity_add_genset_info layout. setInfo or setVariable stores the bean, registers for its
 * property notifications and sets a dirty bit. onChangeInfo turns each notification into a bit of
 * mDirtyFlags. executeBindings later takes a snapshot of those bits and copies only the affected
 * bean values into the views. In the other direction, each view gets an InverseBindingListener
 * that writes edited text back into whichever bean mInfo holds at that moment.
 */
package com.soltebex.A8.dherss.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.soltebex.A8.dherss.R;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.genset.bean.GensetInfo;

public class ActivityAddGensetInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 14 to 16 follow the bound views, which take their layout indexes 0 to 13, giving
        // 17 slots in all.
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.sv_info, 15);
        sViewsWithIds.put(R.id.iv_explain, 16);
    }

    @NonNull
    public final ImageView ivExplain;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final TitleEditView serialView;
    @NonNull
    private final TitleEditView ratedFrequencyView;
    @NonNull
    private final TitleEditView ratedPowerView;
    @NonNull
    private final TitleEditView powerFactorView;
    @NonNull
    private final TitleEditView apparentPowerView;
    @NonNull
    private final TitleEditView brandView;
    @NonNull
    private final TitleEditView modelView;
    @NonNull
    private final TitleEditView standardView;
    @NonNull
    private final TitleEditView manufacturerView;
    @NonNull
    private final TitleEditView ratedSpeedView;
    @NonNull
    private final TitleEditView ratedCurrentView;
    @NonNull
    private final TitleEditView ratedVoltageView;
    @NonNull
    public final ScrollView svInfo;
    @NonNull
    public final TitleEditView tevDate;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Runs when serialView reports an edit and copies its current text into the bean's serial.
     * mInfo is read once into a local, so the null check and the setter use the same bean. With no
     * bean bound, the edit is dropped and only the view keeps the text.
     */
    private InverseBindingListener serialTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.serial
            String callbackArg_0 = serialView.getText();
            // localize variables for thread safety
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            GensetInfo info = mInfo;

            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setSerial(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The string fields all follow this pattern: the raw view text goes to the bean's setter with
     * no parsing or checking here, so the Str setters get whatever the user typed.
     */
    private InverseBindingListener ratedFrequencyTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.ratedFrequencyStr
            String callbackArg_0 = ratedFrequencyView.getText();
            // localize variables for thread safety
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            GensetInfo info = mInfo;

            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setRatedFrequencyStr(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener ratedPowerTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.ratedPowerStr
            String callbackArg_0 = ratedPowerView.getText();
            // localize variables for thread safety
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            GensetInfo info = mInfo;

            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setRatedPowerStr(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener powerFactorTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.powerFactorStr
            String callbackArg_0 = powerFactorView.getText();
            // localize variables for thread safety
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            GensetInfo info = mInfo;

            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setPowerFactorStr(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The only field stored as a double, so the text cannot go straight to the setter and passes
     * through parse first.
     */
    private InverseBindingListener apparentPowerTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.apparentPower: parsed text, falling back to the current value
            String callbackArg_0 = apparentPowerView.getText();
            // localize variables for thread safety
            // info != null
            boolean infoJavaLangObjectNull = false;
            // parse(callbackArg_0, info.getApparentPower())
            double parseDouble = 0.0;
            // info.getApparentPower()
            double infoApparentPower = 0.0;
            // info
            GensetInfo info = mInfo;

            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                // Read before parsing so the bean's current value can be passed as the second
                // argument to parse.
                infoApparentPower = info.getApparentPower();

                // The parsed double, not the text, is what reaches setApparentPower, so the view
                // text and the stored value can differ in form.
                parseDouble = parse(((java.lang.String) (callbackArg_0)), infoApparentPower);

                info.setApparentPower(parseDouble);
            }
        }
    };
    private InverseBindingListener brandTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.brand
            String callbackArg_0 = brandView.getText();
            // localize variables for thread safety
            // info
            GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setBrand(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener modelTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.model
            String callbackArg_0 = modelView.getText();
            // localize variables for thread safety
            // info
            GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setModel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener standardTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.standard
            String callbackArg_0 = standardView.getText();
            // localize variables for thread safety
            // info
            GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setStandard(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener manufacturerTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.manufacturer
            String callbackArg_0 = manufacturerView.getText();
            // localize variables for thread safety
            // info
            GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setManufacturer(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener ratedSpeedTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.ratedSpeedStr
            String callbackArg_0 = ratedSpeedView.getText();
            // localize variables for thread safety
            // info
            GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setRatedSpeedStr(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener ratedCurrentTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.ratedCurrentStr
            String callbackArg_0 = ratedCurrentView.getText();
            // localize variables for thread safety
            // info
            GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setRatedCurrentStr(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener ratedVoltageTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.ratedVoltageStr
            String callbackArg_0 = ratedVoltageView.getText();
            // localize variables for thread safety
            // info
            GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setRatedVoltageStr(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * tevDate is the public view bound to manufactureDate, which is kept as a String just as
     * typed.
     */
    private InverseBindingListener tevDateTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.manufactureDate
            String callbackArg_0 = tevDate.getText();
            // localize variables for thread safety
            // info
            GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setManufactureDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bean currently bound, or null. When it is null, executeBindings writes nulls and 0.0 into
     * the views and every inverse listener ignores edits.
     */
    @Nullable
    private GensetInfo mInfo;
    /**
     * Bits: 0x1 whole bean, 0x2 serial, 0x4 brand, 0x8 model, 0x10 standard, 0x20 manufacturer,
     * 0x40 manufactureDate, 0x80 ratedSpeedStr, 0x100 full invalidation. The initial -1 sets every
     * bit until the constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1;

    public ActivityAddGensetInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields: only the bean, in slot 0, is tracked.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree from root and fills all 17 slots, so the casts below
        // depend on the slot numbers matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.ivExplain = (ImageView) bindings[16];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Bound views carry layout tags that only mapBindings needs, and those tags are cleared
        // once mapped. ivExplain, svInfo and toolbar were found by id, so their tags are left
        // untouched.
        this.coordinatorLayout.setTag(null);
        this.serialView = (TitleEditView) bindings[1];
        this.serialView.setTag(null);
        this.ratedFrequencyView = (TitleEditView) bindings[10];
        this.ratedFrequencyView.setTag(null);
        this.ratedPowerView = (TitleEditView) bindings[11];
        this.ratedPowerView.setTag(null);
        this.powerFactorView = (TitleEditView) bindings[12];
        this.powerFactorView.setTag(null);
        this.apparentPowerView = (TitleEditView) bindings[13];
        this.apparentPowerView.setTag(null);
        this.brandView = (TitleEditView) bindings[2];
        this.brandView.setTag(null);
        this.modelView = (TitleEditView) bindings[3];
        this.modelView.setTag(null);
        this.standardView = (TitleEditView) bindings[4];
        this.standardView.setTag(null);
        this.manufacturerView = (TitleEditView) bindings[5];
        this.manufacturerView.setTag(null);
        this.ratedSpeedView = (TitleEditView) bindings[7];
        this.ratedSpeedView.setTag(null);
        this.ratedCurrentView = (TitleEditView) bindings[8];
        this.ratedCurrentView.setTag(null);
        this.ratedVoltageView = (TitleEditView) bindings[9];
        this.ratedVoltageView.setTag(null);
        this.svInfo = (ScrollView) bindings[15];
        this.tevDate = (TitleEditView) bindings[6];
        this.tevDate.setTag(null);
        this.toolbar = (Toolbar) bindings[14];
        // Associates this binding with the root view.
        setRootTag(root);
        // Sets 0x100, so the first executeBindings installs every listener and fills every view,
        // even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask in executeBindings includes 0x100, so any other
            // pending bits would add nothing.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, or after any setInfo or notification, until executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id of "info"
        if (56 == variableId) {
            // The cast throws ClassCastException if an object of another type arrives under id 56.
            setInfo((GensetInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(@Nullable GensetInfo Info) {
        // Registers the new bean in slot 0, the one slot declared to super, so its property
        // notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized (this) {
            // Bit 0x1 is part of every setText mask but not the listener mask 0x100. A new bean
            // therefore refreshes all thirteen views, and the listeners stay in place because they
            // read mInfo each time they run.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its own info property, id 56, changed.
        notifyPropertyChanged(56);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // can share one pass.
        super.requestRebind();
    }

    @Nullable
    public GensetInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Returning true tells the base class a dirty bit was
        // set and a rebind is needed.
        switch (localFieldId) {
            case 0: {
                return onChangeInfo((GensetInfo) object, fieldId);
            }
        }
        return false;
    }

    /**
     * fieldId 0 marks the whole bean, and each listed id maps to one bit. Example: a serial
     * notification (90) sets 0x2. executeBindings then finds 0x2 inside mask 0x103 and refreshes
     * serialView only, because 0x105, 0x109 and the other masks miss it. Any id not listed returns
     * false, and those views wait until the whole bean is marked.
     */
    private boolean onChangeInfo(GensetInfo Info, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // serial
        else if (fieldId == 90) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // brand
        else if (fieldId == 8) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // model
        else if (fieldId == 67) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // standard
        else if (fieldId == 94) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // manufacturer
        else if (fieldId == 66) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // manufactureDate
        else if (fieldId == 65) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // ratedSpeedStr
        else if (fieldId == 86) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the bits under one lock. Bits set while the views are
        // being updated then stay in mDirtyFlags for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a null bean: every string stays null and apparent power stays
        // 0.0.
        double infoApparentPower = 0.0;
        String stringValueOfInfoApparentPower = null;
        java.lang.String infoRatedFrequencyStr = null;
        java.lang.String infoSerial = null;
        java.lang.String infoPowerFactorStr = null;
        java.lang.String infoRatedVoltageStr = null;
        java.lang.String infoRatedSpeedStr = null;
        java.lang.String infoBrand = null;
        java.lang.String infoStandard = null;
        java.lang.String infoManufacturer = null;
        java.lang.String infoRatedPowerStr = null;
        java.lang.String infoManufactureDate = null;
        java.lang.String infoModel = null;
        java.lang.String infoRatedCurrentStr = null;
        // Read once, so every getter in this pass uses the same bean even if setInfo runs
        // meanwhile.
        GensetInfo info = mInfo;

        // 0x1ff covers every bit, so with nothing dirty no bean getter is called.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // These six properties have no bit of their own and are read only when the whole bean
            // is marked or on full invalidation. Concatenating with "" makes text from the double:
            // 1500.0 shows as "1500.0", and a null bean shows "0.0" rather than an empty field.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (info != null) {
                        // read info.ratedFrequencyStr
                        infoRatedFrequencyStr = info.getRatedFrequencyStr();
                        // read info.powerFactorStr
                        infoPowerFactorStr = info.getPowerFactorStr();
                        // read info.ratedVoltageStr
                        infoRatedVoltageStr = info.getRatedVoltageStr();
                        // read info.apparentPower
                        infoApparentPower = info.getApparentPower();
                        // read info.ratedCurrentStr
                        infoRatedCurrentStr = info.getRatedCurrentStr();
                        // read info.ratedPowerStr
                        infoRatedPowerStr = info.getRatedPowerStr();
                    }


                    // read ("") + (info.apparentPower)
                    stringValueOfInfoApparentPower = ("") + (infoApparentPower);
            }
            // Each block from here reads one property when its own bit, 0x1 or 0x100 is set. For
            // example, a brand-only change (0x4) skips this serial read because 0x103 & 0x4 is 0.
            if ((dirtyFlags & 0x103L) != 0) {


                    if (info != null) {
                        // read info.serial
                        infoSerial = info.getSerial();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {


                    if (info != null) {
                        // read info.brand
                        infoBrand = info.getBrand();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {


                    if (info != null) {
                        // read info.model
                        infoModel = info.getModel();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {


                    if (info != null) {
                        // read info.standard
                        infoStandard = info.getStandard();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {


                    if (info != null) {
                        // read info.ratedSpeedStr
                        infoRatedSpeedStr = info.getRatedSpeedStr();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {


                    if (info != null) {
                        // read info.manufactureDate
                        infoManufactureDate = info.getManufactureDate();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {


                    if (info != null) {
                        // read info.manufacturer
                        infoManufacturer = info.getManufacturer();
                    }
            }
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // Receives null when no bean is bound, clearing whatever the view showed before.
            this.serialView.setText(infoSerial);
        }
        // Listeners are installed only on full invalidation. They belong to this binding and look
        // up mInfo when they run, so replacing the bean needs no reinstall.
        if ((dirtyFlags & 0x100L) != 0) {

            TitleEditView.setValueChangedListener(this.serialView, serialTextChanged);
            TitleEditView.setValueChangedListener(this.ratedFrequencyView, ratedFrequencyTextChanged);
            TitleEditView.setValueChangedListener(this.ratedPowerView, ratedPowerTextChanged);
            TitleEditView.setValueChangedListener(this.powerFactorView, powerFactorTextChanged);
            TitleEditView.setValueChangedListener(this.apparentPowerView, apparentPowerTextChanged);
            TitleEditView.setValueChangedListener(this.brandView, brandTextChanged);
            TitleEditView.setValueChangedListener(this.modelView, modelTextChanged);
            TitleEditView.setValueChangedListener(this.standardView, standardTextChanged);
            TitleEditView.setValueChangedListener(this.manufacturerView, manufacturerTextChanged);
            TitleEditView.setValueChangedListener(this.ratedSpeedView, ratedSpeedTextChanged);
            TitleEditView.setValueChangedListener(this.ratedCurrentView, ratedCurrentTextChanged);
            TitleEditView.setValueChangedListener(this.ratedVoltageView, ratedVoltageTextChanged);
            TitleEditView.setValueChangedListener(this.tevDate, tevDateTextChanged);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // These six views refresh together, from the values read above under the same 0x101
            // mask.
            this.ratedFrequencyView.setText(infoRatedFrequencyStr);
            this.ratedPowerView.setText(infoRatedPowerStr);
            this.powerFactorView.setText(infoPowerFactorStr);
            this.apparentPowerView.setText(stringValueOfInfoApparentPower);
            this.ratedCurrentView.setText(infoRatedCurrentStr);
            this.ratedVoltageView.setText(infoRatedVoltageStr);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.brandView.setText(infoBrand);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.modelView.setText(infoModel);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.standardView.setText(infoStandard);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.manufacturerView.setText(infoManufacturer);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Also updated on its own bit 0x80 when a ratedSpeedStr notification arrives.
            this.ratedSpeedView.setText(infoRatedSpeedStr);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // tevDate shows manufactureDate and follows bit 0x40.
            this.tevDate.setText(infoManufactureDate);
        }
    }

    @NonNull
    public static ActivityAddGensetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddGensetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, may attach it to root, and returns the binding
        // created for it.
        return (ActivityAddGensetInfoBinding)DataBindingUtil.<ActivityAddGensetInfoBinding>inflate(inflater, com.soltebex.A8.dherss.R.layout.activity_add_genset_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddGensetInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddGensetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates and binds the new root through
        // bind.
        return bind(inflater.inflate(com.soltebex.A8.dherss.R.layout.activity_add_genset_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddGensetInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddGensetInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks the root of this layout. A view from any other layout throws here instead
        // of being mapped into the wrong slots.
        if (!"layout/activity_add_genset_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and marks everything dirty, so the first pending pass
        // fills the whole layout.
        return new ActivityAddGensetInfoBinding(bindingComponent, view);
    }
}
