/*
 * Binds a GensetInfo object to the six text fields of the add-engine screen in both directions.
 * setInfo registers the object and marks it dirty, and later property changes on that object set
 * bits in mDirtyFlags through onFieldChange and onChangeInfo. executeBindings then takes and
 * clears those bits and pushes only the affected getter values into their views. In the other
 * direction, each view's value-changed listener copies the view's text back into the matching
 * setter whenever an object is bound. The static inflate and bind methods build an instance from
 * the activity_add_engine layout, and the constructor collects the views and schedules a full
 * first pass.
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
import android.widget.ScrollView;

import com.soltebex.A8.dherss.R;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.genset.bean.GensetInfo;

public class ActivityAddEngineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.sv_info, 8);
    }

    @NonNull
    public final ScrollView svInfo;
    @NonNull
    public final TitleEditView tevDate;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final TitleEditView serialView;
    @NonNull
    private final TitleEditView brandView;
    @NonNull
    private final TitleEditView modelView;
    @NonNull
    private final TitleEditView standardView;
    @NonNull
    private final TitleEditView manufacturerView;
    /**
     * Runs when serialView reports an edit: it reads the view's current text and stores it through
     * setEngineSerial. With no GensetInfo bound, the edit goes into no object, so text typed
     * before setInfo is only on screen.
     */
    private InverseBindingListener serialValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.engineSerial.getValue()
            //         is info.setEngineSerial((java.lang.String) callbackArg_0)
            String callbackArg_0 = ActivityAddEngineBinding.this.serialView.getText();
            // info != null
            boolean infoJavaLangObjectNull = false;
            GensetInfo info = mInfo;

            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setEngineSerial(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the serial listener, copying brandView's text into setEngineBrand only while
     * an object is bound.
     */
    private InverseBindingListener brandValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.engineBrand.getValue()
            //         is info.setEngineBrand((java.lang.String) callbackArg_0)
            String callbackArg_0 = ActivityAddEngineBinding.this.brandView.getText();
            // info != null
            boolean infoJavaLangObjectNull = false;
            GensetInfo info = mInfo;

            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setEngineBrand(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies modelView's text into setEngineModel, skipping the write when mInfo is null.
     */
    private InverseBindingListener modelValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.engineModel.getValue()
            //         is info.setEngineModel((java.lang.String) callbackArg_0)
            String callbackArg_0 = ActivityAddEngineBinding.this.modelView.getText();
            // info != null
            boolean infoJavaLangObjectNull = false;
            GensetInfo info = mInfo;

            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setEngineModel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies standardView's text into setEngineStandard, skipping the write when mInfo is null.
     */
    private InverseBindingListener standardValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.engineStandard.getValue()
            //         is info.setEngineStandard((java.lang.String) callbackArg_0)
            String callbackArg_0 = ActivityAddEngineBinding.this.standardView.getText();
            // info != null
            boolean infoJavaLangObjectNull = false;
            GensetInfo info = mInfo;

            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setEngineStandard(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies manufacturerView's text into setEngineManufacturer, skipping the write when mInfo is
     * null.
     */
    private InverseBindingListener manufacturerValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.engineManufacturer.getValue()
            //         is info.setEngineManufacturer((java.lang.String) callbackArg_0)
            String callbackArg_0 = ActivityAddEngineBinding.this.manufacturerView.getText();
            // info != null
            boolean infoJavaLangObjectNull = false;
            GensetInfo info = mInfo;

            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setEngineManufacturer(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies tevDate's text into setEngineManufactureDate, skipping the write when mInfo is null.
     */
    private InverseBindingListener tevDatetextValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.engineManufactureDate.getValue()
            //         is info.setEngineManufactureDate((java.lang.String) callbackArg_0)
            String callbackArg_0 = ActivityAddEngineBinding.this.tevDate.getText();
            // info != null
            boolean infoJavaLangObjectNull = false;
            GensetInfo info = mInfo;

            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setEngineManufactureDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * One bit per bound value, as listed in the flag mapping at the end; after construction every
     * read and write of it happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private GensetInfo mInfo;

    public ActivityAddEngineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which is slot 0 used by updateRegistration in
        // setInfo and matched in onFieldChange.
        super(bindingComponent, root, 1);
        // Fills 9 slots: slots 0 to 6 come from tagged views in the layout, and slots 7 and 8 come
        // from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag that was used to locate this view once the view is held in a field.
        this.coordinatorLayout.setTag(null);
        this.serialView = (TitleEditView) bindings[1];
        this.serialView.setTag(null);
        this.brandView = (TitleEditView) bindings[2];
        this.brandView.setTag(null);
        this.modelView = (TitleEditView) bindings[3];
        this.modelView.setTag(null);
        this.standardView = (TitleEditView) bindings[4];
        this.standardView.setTag(null);
        this.manufacturerView = (TitleEditView) bindings[5];
        this.manufacturerView.setTag(null);
        this.svInfo = (ScrollView) bindings[8];
        this.tevDate = (TitleEditView) bindings[6];
        this.tevDate.setTag(null);
        this.toolbar = (Toolbar) bindings[7];
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Replaces the initial -1 with 0x80; because 0x80 is in every mask, the first pass
        // attaches all listeners and writes every view, writing null text while no object is
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 7 alone already forces every read and write in
            // executeBindings, so the other bits add nothing.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 56: info
        if (56 == variableId) {
            setInfo((GensetInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(@Nullable GensetInfo Info) {
        // Moves observation in slot 0 from the previous object to the new one, so the new object's
        // property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized (this) {
            // Bit 0 is part of every field mask, so binding a new object, or null, refreshes all
            // six views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        // Calls the base class directly, asking for executeBindings to run for the bit just set.
        super.requestRebind();
    }

    @Nullable
    public GensetInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeInfo((GensetInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInfo(GensetInfo Info, int fieldId) {
        // fieldId 0 means the whole object changed. Example: a change to engineBrand (id 35) sets
        // only 0x4; in executeBindings, 0x4 & 0x85 is nonzero, so only brandView is re-read and
        // rewritten, while the masks 0x83, 0x89, 0x91, 0xa1 and 0xc1 exclude 0x4.
        if (fieldId == 0) {
            // whole object
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 41) {
            // engineSerial
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 35) {
            // engineBrand
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 38) {
            // engineModel
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 42) {
            // engineStandard
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 37) {
            // engineManufacturer
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 36) {
            // engineManufactureDate
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Property ids not shown on this screen set no bit and report no effect on this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under one lock, so a change arriving during
        // this pass sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoEngineManufactureDate = null;
        java.lang.String infoEngineSerial = null;
        java.lang.String infoEngineBrand = null;
        java.lang.String infoEngineModel = null;
        java.lang.String infoEngineStandard = null;
        java.lang.String infoEngineManufacturer = null;
        com.soltebex.genset.bean.GensetInfo info = mInfo;

        // 0xff covers all eight bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines bit 6 (date), bit 0 (whole object) and bit 7 (all), so the date getter
            // runs only when one of these is set; each mask below follows the same shape for its
            // own bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // With no bound object the string stays null, and the matching view is then
                    // given null text.
                    if (info != null) {
                        // read info.engineManufactureDate
                        infoEngineManufactureDate = info.getEngineManufactureDate();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (info != null) {
                        // read info.engineSerial
                        infoEngineSerial = info.getEngineSerial();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (info != null) {
                        // read info.engineBrand
                        infoEngineBrand = info.getEngineBrand();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (info != null) {
                        // read info.engineModel
                        infoEngineModel = info.getEngineModel();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (info != null) {
                        // read info.engineStandard
                        infoEngineStandard = info.getEngineStandard();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (info != null) {
                        // read info.engineManufacturer
                        infoEngineManufacturer = info.getEngineManufacturer();
                    }
            }
        }
        // Uses the same mask as the read above, so a view is written only when its value was just
        // read.
        if ((dirtyFlags & 0x83L) != 0) {

            this.serialView.setText(infoEngineSerial);
        }
        // Listeners are attached only when bit 7 is set, that is after invalidateAll, not on each
        // setInfo, so they are not re-added on every object change.
        if ((dirtyFlags & 0x80L) != 0) {

            TitleEditView.setValueChangedListener(this.serialView, serialValueAttrChanged);
            TitleEditView.setValueChangedListener(this.brandView, brandValueAttrChanged);
            TitleEditView.setValueChangedListener(this.modelView, modelValueAttrChanged);
            TitleEditView.setValueChangedListener(this.standardView, standardValueAttrChanged);
            TitleEditView.setValueChangedListener(this.manufacturerView, manufacturerValueAttrChanged);
            TitleEditView.setValueChangedListener(this.tevDate, tevDatetextValueAttrChanged);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.brandView.setText(infoEngineBrand);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.modelView.setText(infoEngineModel);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.standardView.setText(infoEngineStandard);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.manufacturerView.setText(infoEngineManufacturer);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.tevDate.setText(infoEngineManufactureDate);
        }
    }

    @NonNull
    public static ActivityAddEngineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddEngineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout and returns the binding the library created for it, optionally
        // attached to root.
        return (ActivityAddEngineBinding) DataBindingUtil.<ActivityAddEngineBinding>inflate(inflater, R.layout.activity_add_engine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddEngineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddEngineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.activity_add_engine, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddEngineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddEngineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, such as the root of a different
        // layout, fails with a RuntimeException naming the tag found.
        if (!"layout/activity_add_engine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddEngineBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.engineSerial
        flag 2 (0x4L): info.engineBrand
        flag 3 (0x8L): info.engineModel
        flag 4 (0x10L): info.engineStandard
        flag 5 (0x20L): info.engineManufacturer
        flag 6 (0x40L): info.engineManufactureDate
        flag 7 (0x80L): all (listeners)
      flag mapping end*/
}
