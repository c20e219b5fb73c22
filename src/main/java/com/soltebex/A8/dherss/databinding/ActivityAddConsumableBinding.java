/*
 * Keeps thirteen TitleEditView fields of the add-consumable screen in two-way sync with one
 * GensetInfo object. setInfo and property-change callbacks from that object set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, calls only the getters whose bits are set, and pushes the strings into the views
 * with setText. In the other direction, one InverseBindingListener per view reads the view's text
 * and calls the matching GensetInfo setter; these listeners are attached only when the full-rebind
 * bit 0x4000 is set. The static inflate and bind methods build an instance from the
 * activity_add_consumable layout, and bind rejects any root view whose tag does not match that
 * layout.
 */
package com.soltebex.A8.dherss.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltebex.A8.dherss.R;
import com.soltebex.genset.bean.GensetInfo;

/**
 * Holds the captured views, the single bound GensetInfo and a 64-bit dirty mask. In the mask, bit
 * 0x1 is set when a new info is assigned or when the object reports field id 0. Bits 0x2 through
 * 0x2000 each stand for one GensetInfo property, and bit 0x4000 means a full rebind. Reads and
 * writes of the mask in the methods below all sit inside synchronized(this).
 */
public class ActivityAddConsumableBinding extends ViewDataBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located by resource id get fixed slots in the bindings array: the toolbar goes to
        // 14 and sv_info to 15. This is why the constructor asks mapBindings for 16 slots, the
        // first 14 being the root and the thirteen edit views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.sv_info, 15);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final com.soltebex.common.view.TitleEditView inspectionCardNumber;
    @NonNull
    private final com.soltebex.common.view.TitleEditView dieselFilterModel;
    @NonNull
    private final com.soltebex.common.view.TitleEditView dieselFilterQuantity;
    @NonNull
    private final com.soltebex.common.view.TitleEditView waterFilterModel;
    @NonNull
    private final com.soltebex.common.view.TitleEditView waterFilterQuantity;
    @NonNull
    private final com.soltebex.common.view.TitleEditView engineOil;
    @NonNull
    private final com.soltebex.common.view.TitleEditView engineOilCapacity;
    @NonNull
    private final com.soltebex.common.view.TitleEditView airFilterModel;
    @NonNull
    private final com.soltebex.common.view.TitleEditView airFilterQuantity;
    @NonNull
    private final com.soltebex.common.view.TitleEditView oilFilterModel;
    @NonNull
    private final com.soltebex.common.view.TitleEditView oilFilterQuantity;
    @NonNull
    private final com.soltebex.common.view.TitleEditView oilFilterSideModel;
    @NonNull
    private final com.soltebex.common.view.TitleEditView oilFilterSideQuantity;
    /**
     * Unlike the edit views, these two are public final fields, and no bound value is ever written
     * to them.
     */
    @NonNull
    public final android.widget.ScrollView svInfo;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private GensetInfo mInfo;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns whatever object was last passed to setInfo or setVariable, which may be null.
     */
    @Nullable
    public GensetInfo getInfo() {
        return mInfo;
    }

    /**
     * Registers the new object under local field id 0, so its property changes reach
     * onFieldChange. It then sets bit 0x1, which every view's mask below contains, so the next
     * executeBindings rewrites all thirteen views. Passing null is allowed and leads each view to
     * receive null text on that pass.
     */
    public void setInfo(@Nullable GensetInfo Info) {
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 56 that setVariable accepts for this variable, so observers of this
        // binding learn that the variable changed.
        notifyPropertyChanged(56);
        // Asks for executeBindings to run later rather than calling it directly. Bits set by
        // several changes in between are then handled in one pass.
        super.requestRebind();
    }

    /**
     * Generic entry point keyed by variable id. Only id 56 is recognised; it is forwarded to
     * setInfo with a cast, and the method returns true. Any other id leaves the binding unchanged
     * and returns false. An object that is not a GensetInfo, passed with id 56, fails the cast
     * with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            setInfo((GensetInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passes 1 to the superclass as the number of observed local fields, matching the single
     * registration at id 0 that setInfo makes. mapBindings walks the root's view tree into the
     * 16-slot array read below.
     */
    public ActivityAddConsumableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Once each tagged view is captured, its tag is set to null. The toolbar and scroll view,
        // found by id, keep theirs.
        this.coordinatorLayout.setTag(null);
        this.inspectionCardNumber = (com.soltebex.common.view.TitleEditView) bindings[1];
        this.inspectionCardNumber.setTag(null);
        this.dieselFilterModel = (com.soltebex.common.view.TitleEditView) bindings[10];
        this.dieselFilterModel.setTag(null);
        this.dieselFilterQuantity = (com.soltebex.common.view.TitleEditView) bindings[11];
        this.dieselFilterQuantity.setTag(null);
        this.waterFilterModel = (com.soltebex.common.view.TitleEditView) bindings[12];
        this.waterFilterModel.setTag(null);
        this.waterFilterQuantity = (com.soltebex.common.view.TitleEditView) bindings[13];
        this.waterFilterQuantity.setTag(null);
        this.engineOil = (com.soltebex.common.view.TitleEditView) bindings[2];
        this.engineOil.setTag(null);
        this.engineOilCapacity = (com.soltebex.common.view.TitleEditView) bindings[3];
        this.engineOilCapacity.setTag(null);
        this.airFilterModel = (com.soltebex.common.view.TitleEditView) bindings[4];
        this.airFilterModel.setTag(null);
        this.airFilterQuantity = (com.soltebex.common.view.TitleEditView) bindings[5];
        this.airFilterQuantity.setTag(null);
        this.oilFilterModel = (com.soltebex.common.view.TitleEditView) bindings[6];
        this.oilFilterModel.setTag(null);
        this.oilFilterQuantity = (com.soltebex.common.view.TitleEditView) bindings[7];
        this.oilFilterQuantity.setTag(null);
        this.oilFilterSideModel = (com.soltebex.common.view.TitleEditView) bindings[8];
        this.oilFilterSideModel.setTag(null);
        this.oilFilterSideQuantity = (com.soltebex.common.view.TitleEditView) bindings[9];
        this.oilFilterSideQuantity.setTag(null);
        this.svInfo = (android.widget.ScrollView) bindings[15];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[14];
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4000 and requests the first rebind. That pass
        // fills every view and attaches all thirteen inverse listeners.
        invalidateAll();
    }

    /**
     * Assigns the flag rather than OR-ing it, so any single-property bits pending before this call
     * are dropped. Nothing is lost, because every view's mask also contains 0x4000 and every view
     * is refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any bit is set. This includes the lone 0x4000 bit left by the
     * constructor, until the first executeBindings zeroes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns a property id reported by the observed GensetInfo into one dirty bit and returns true,
     * so the caller schedules a rebind; an unrecognised id sets nothing and returns false. For
     * example, id 40 sets 0x8, and 0x4009 is the only view mask containing 0x8, so
     * engineOilCapacity is the only view read and rewritten on the next pass.
     */
    private boolean onChangeInfo(GensetInfo Info, int fieldId) {
        // any property of info
        if (fieldId == 0) {
            // Field id 0 is handled like a fresh setInfo: bit 0x1 is in every mask, so all
            // thirteen views are reread.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // info.inspectionCardNumber
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // info.engineOil
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // info.engineOilCapacityStr
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // info.airFilterModel
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // info.airFilterQuantityStr
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // info.oilFilterModel
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // info.oilFilterQuantityStr
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // info.oilFilterSideModel
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // info.oilFilterSideQuantityStr
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // info.dieselFilterModel
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // info.dieselFilterQuantityStr
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // info.waterFilterModel
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // info.waterFilterQuantityStr
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 0 is the only registration made, by setInfo, so any other id returns false.
     * The object is cast back to GensetInfo before its property id is examined.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((GensetInfo) object, fieldId);
        }
        return false;
    }

    /**
     * Copies the mask into dirtyFlags and zeroes it inside one synchronized block. A change that
     * arrives while the views are being updated therefore sets a fresh bit and causes another
     * pass, instead of being erased by this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoInspectionCardNumber = null;
        java.lang.String infoOilFilterModel = null;
        java.lang.String infoDieselFilterModel = null;
        java.lang.String infoWaterFilterQuantityStr = null;
        java.lang.String infoEngineOilCapacityStr = null;
        java.lang.String infoOilFilterSideQuantityStr = null;
        java.lang.String infoEngineOil = null;
        java.lang.String infoAirFilterQuantityStr = null;
        java.lang.String infoOilFilterQuantityStr = null;
        java.lang.String infoWaterFilterModel = null;
        java.lang.String infoAirFilterModel = null;
        java.lang.String infoDieselFilterQuantityStr = null;
        // Reads mInfo once into a local, so every getter below works on the same object even if
        // setInfo runs in the meantime.
        GensetInfo info = mInfo;
        java.lang.String infoOilFilterSideModel = null;

        // 0x7fff covers bits 0x1 through 0x4000, so any pending bit leads into the reads. If info
        // is null, every string stays null and each view whose mask matches is given null.
        if ((dirtyFlags & 0x7fffL) != 0) {

                // Each getter runs only when its view's own bit, 0x1 or 0x4000 is set. With only
                // bit 0x2 pending, this read matches mask 0x4003 and the twelve other reads are
                // skipped.
                if ((dirtyFlags & 0x4003L) != 0 && info != null) {
                    // read info.inspectionCardNumber
                    infoInspectionCardNumber = info.getInspectionCardNumber();
                }
                if ((dirtyFlags & 0x4041L) != 0 && info != null) {
                    // read info.oilFilterModel
                    infoOilFilterModel = info.getOilFilterModel();
                }
                if ((dirtyFlags & 0x4401L) != 0 && info != null) {
                    // read info.dieselFilterModel
                    infoDieselFilterModel = info.getDieselFilterModel();
                }
                // Mask 0x6001 is 0x4000 | 0x2000 | 0x1, the same three-part pattern every mask
                // here follows. 0x2000 is the bit onChangeInfo sets for property id 102.
                if ((dirtyFlags & 0x6001L) != 0 && info != null) {
                    // read info.waterFilterQuantityStr
                    infoWaterFilterQuantityStr = info.getWaterFilterQuantityStr();
                }
                if ((dirtyFlags & 0x4009L) != 0 && info != null) {
                    // read info.engineOilCapacityStr
                    infoEngineOilCapacityStr = info.getEngineOilCapacityStr();
                }
                if ((dirtyFlags & 0x4201L) != 0 && info != null) {
                    // read info.oilFilterSideQuantityStr
                    infoOilFilterSideQuantityStr = info.getOilFilterSideQuantityStr();
                }
                if ((dirtyFlags & 0x4005L) != 0 && info != null) {
                    // read info.engineOil
                    infoEngineOil = info.getEngineOil();
                }
                if ((dirtyFlags & 0x4021L) != 0 && info != null) {
                    // read info.airFilterQuantityStr
                    infoAirFilterQuantityStr = info.getAirFilterQuantityStr();
                }
                if ((dirtyFlags & 0x4081L) != 0 && info != null) {
                    // read info.oilFilterQuantityStr
                    infoOilFilterQuantityStr = info.getOilFilterQuantityStr();
                }
                if ((dirtyFlags & 0x5001L) != 0 && info != null) {
                    // read info.waterFilterModel
                    infoWaterFilterModel = info.getWaterFilterModel();
                }
                if ((dirtyFlags & 0x4011L) != 0 && info != null) {
                    // read info.airFilterModel
                    infoAirFilterModel = info.getAirFilterModel();
                }
                if ((dirtyFlags & 0x4801L) != 0 && info != null) {
                    // read info.dieselFilterQuantityStr
                    infoDieselFilterQuantityStr = info.getDieselFilterQuantityStr();
                }
                if ((dirtyFlags & 0x4101L) != 0 && info != null) {
                    // read info.oilFilterSideModel
                    infoOilFilterSideModel = info.getOilFilterSideModel();
                }
        }
        // Uses the same mask as the matching read, so the view only receives a value fetched in
        // this pass; when info is null, the value passed is null.
        if ((dirtyFlags & 0x4003L) != 0) {
            this.inspectionCardNumber.setText(infoInspectionCardNumber);
        }
        // Listeners are attached only when bit 0x4000 is set, so setInfo and property changes do
        // not reattach them. Each listener reads mInfo when it fires, so it follows whatever
        // object was set later.
        if ((dirtyFlags & 0x4000L) != 0) {
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.inspectionCardNumber, inspectionCardNumberValueChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.dieselFilterModel, dieselFilterModelValueChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.dieselFilterQuantity, dieselFilterQuantityValueChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.waterFilterModel, waterFilterModelValueChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.waterFilterQuantity, waterFilterQuantityValueChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.engineOil, engineOilValueChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.engineOilCapacity, engineOilCapacityValueChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.airFilterModel, airFilterModelValueChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.airFilterQuantity, airFilterQuantityValueChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.oilFilterModel, oilFilterModelValueChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.oilFilterQuantity, oilFilterQuantityValueChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.oilFilterSideModel, oilFilterSideModelValueChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.oilFilterSideQuantity, oilFilterSideQuantityValueChanged);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            this.dieselFilterModel.setText(infoDieselFilterModel);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            this.dieselFilterQuantity.setText(infoDieselFilterQuantityStr);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            this.waterFilterModel.setText(infoWaterFilterModel);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.waterFilterQuantity.setText(infoWaterFilterQuantityStr);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            this.engineOil.setText(infoEngineOil);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            this.engineOilCapacity.setText(infoEngineOilCapacityStr);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            this.airFilterModel.setText(infoAirFilterModel);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            this.airFilterQuantity.setText(infoAirFilterQuantityStr);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            this.oilFilterModel.setText(infoOilFilterModel);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            this.oilFilterQuantity.setText(infoOilFilterQuantityStr);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            this.oilFilterSideModel.setText(infoOilFilterSideModel);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            this.oilFilterSideQuantity.setText(infoOilFilterSideQuantityStr);
        }
    }
    // Inverse binding listeners: write the edited text back into info
    private InverseBindingListener inspectionCardNumberValueChanged = new InverseBindingListener() {
        // Called by the view when its value changes. It copies the view's current text into info
        // through the matching setter. When no info is bound it does nothing, so text typed before
        // setInfo is not written to any object.
        @Override
        public void onChange() {
            // Inverse of info.inspectionCardNumber
            //         is info.setInspectionCardNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = inspectionCardNumber.getText();
            // localize variables for thread safety
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            GensetInfo info = mInfo;

            // The null test is made on the local copy, so a setInfo(null) arriving between the
            // check and the setter call cannot cause a NullPointerException here.
            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                // If this setter raises property id 57, onChangeInfo sets bit 0x2 and the next
                // pass writes the stored text back into this view through mask 0x4003.
                info.setInspectionCardNumber(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener dieselFilterModelValueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.dieselFilterModel
            //         is info.setDieselFilterModel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = dieselFilterModel.getText();
            // localize variables for thread safety
            // info
            GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                // A resulting property id 29 would set bit 0x400 and refresh only
                // dieselFilterModel, through mask 0x4401.
                info.setDieselFilterModel(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener dieselFilterQuantityValueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.dieselFilterQuantityStr
            //         is info.setDieselFilterQuantityStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = dieselFilterQuantity.getText();
            // localize variables for thread safety
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            GensetInfo info = mInfo;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                // The raw text is passed on unparsed to the string form of the quantity. A
                // resulting id 30 would set 0x800 and match only mask 0x4801.
                info.setDieselFilterQuantityStr(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener waterFilterModelValueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.waterFilterModel
            //         is info.setWaterFilterModel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = waterFilterModel.getText();
            // localize variables for thread safety
            // info
            GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                // A resulting id 101 would set bit 0x1000, which only mask 0x5001 contains.
                info.setWaterFilterModel(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener waterFilterQuantityValueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.waterFilterQuantityStr
            //         is info.setWaterFilterQuantityStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = waterFilterQuantity.getText();
            // localize variables for thread safety
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            GensetInfo info = mInfo;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                // A resulting id 102 would set 0x2000, and of all the masks only 0x6001 contains
                // it.
                info.setWaterFilterQuantityStr(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener engineOilValueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.engineOil
            //         is info.setEngineOil((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = engineOil.getText();
            // localize variables for thread safety
            // info
            GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                // A resulting id 39 would set 0x4, found only in mask 0x4005, so engineOil alone
                // would be rewritten.
                info.setEngineOil(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener engineOilCapacityValueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.engineOilCapacityStr
            //         is info.setEngineOilCapacityStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = engineOilCapacity.getText();
            // localize variables for thread safety
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            GensetInfo info = mInfo;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                // As with the other quantity fields, the text goes in as a string; a resulting id
                // 40 would set 0x8 for mask 0x4009.
                info.setEngineOilCapacityStr(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener airFilterModelValueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.airFilterModel
            //         is info.setAirFilterModel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = airFilterModel.getText();
            // localize variables for thread safety
            // info
            GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                // A resulting id 2 would set 0x10, matched only by mask 0x4011.
                info.setAirFilterModel(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener airFilterQuantityValueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.airFilterQuantityStr
            //         is info.setAirFilterQuantityStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = airFilterQuantity.getText();
            // localize variables for thread safety
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            GensetInfo info = mInfo;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                // A resulting id 3 would set 0x20, matched only by mask 0x4021.
                info.setAirFilterQuantityStr(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener oilFilterModelValueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.oilFilterModel
            //         is info.setOilFilterModel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = oilFilterModel.getText();
            // localize variables for thread safety
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            GensetInfo info = mInfo;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                // A resulting id 70 would set 0x40, matched only by mask 0x4041.
                info.setOilFilterModel(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener oilFilterQuantityValueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.oilFilterQuantityStr
            //         is info.setOilFilterQuantityStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = oilFilterQuantity.getText();
            // localize variables for thread safety
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            GensetInfo info = mInfo;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                // A resulting id 71 would set 0x80, matched only by mask 0x4081.
                info.setOilFilterQuantityStr(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener oilFilterSideModelValueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.oilFilterSideModel
            //         is info.setOilFilterSideModel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = oilFilterSideModel.getText();
            // localize variables for thread safety
            // info
            GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                // A resulting id 72 would set 0x100, matched only by mask 0x4101.
                info.setOilFilterSideModel(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener oilFilterSideQuantityValueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.oilFilterSideQuantityStr
            //         is info.setOilFilterSideQuantityStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = oilFilterSideQuantity.getText();
            // localize variables for thread safety
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            GensetInfo info = mInfo;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                // A resulting id 73 would set 0x200, matched only by mask 0x4201, the last of the
                // thirteen view masks.
                info.setOilFilterSideQuantityStr(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Uses the default DataBindingComponent. root and attachToRoot keep their usual LayoutInflater
     * meaning.
     */
    @NonNull
    public static ActivityAddConsumableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddConsumableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_add_consumable and builds the binding for it. The cast
        // relies on that layout being mapped to this class.
        return (ActivityAddConsumableBinding)DataBindingUtil.<ActivityAddConsumableBinding>inflate(inflater, R.layout.activity_add_consumable, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddConsumableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddConsumableBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root-tag check
        // runs on this path as well.
        return bind(inflater.inflate(R.layout.activity_add_consumable, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddConsumableBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddConsumableBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root is expected to carry exactly this tag string. Any other view, including
        // one whose tag is null, is rejected with a RuntimeException that names the tag found.
        if (!"layout/activity_add_consumable_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // bindingComponent may be null on this path and is handed straight to the constructor,
        // which passes it to the superclass and mapBindings.
        return new ActivityAddConsumableBinding(bindingComponent, view);
    }
}
