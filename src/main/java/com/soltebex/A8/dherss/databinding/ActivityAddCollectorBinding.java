/*
 * Connects the add-collector screen's layout to a GensetInfo object in both directions. The static
 * inflate and bind methods build the binding, and its constructor pulls nine views out of the
 * layout and marks the whole binding stale. setInfo and change notices from the observed
 * GensetInfo set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits, reads only the affected getters and pushes the strings into six TitleEditView
 * fields. The other direction runs through six InverseBindingListener fields, attached on the
 * first pass, which copy each edited text back into the matching GensetInfo setter whenever info
 * is not null.
 */
package com.soltebex.A8.dherss.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltebex.A8.dherss.R;

public class ActivityAddCollectorBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id: the toolbar goes to
        // slot 7 and the scroll view to slot 8 of the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.sv_info, 8);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout rootView;
    @NonNull
    public final android.widget.ScrollView svInfo;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private com.soltebex.genset.bean.GensetInfo mInfo;

    public ActivityAddCollectorBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class to track one observed object, which setInfo registers as
        // local field 0.
        super(bindingComponent, root, 1);
        // 9 is the slot count, indexes 0 to 8: slot 0 is the root, slots 1 to 6 are the six edit
        // views found by their layout tags, and slots 7 and 8 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootView = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags on the root and the six edit views removes the markers that
        // mapBindings used to find them; svInfo and toolbar were found by id and get no setTag
        // call.
        this.rootView.setTag(null);
        this.serialView = (com.soltebex.common.view.TitleEditView) bindings[1];
        this.serialView.setTag(null);
        this.brandView = (com.soltebex.common.view.TitleEditView) bindings[2];
        this.brandView.setTag(null);
        this.modelView = (com.soltebex.common.view.TitleEditView) bindings[3];
        this.modelView.setTag(null);
        this.standardView = (com.soltebex.common.view.TitleEditView) bindings[4];
        this.standardView.setTag(null);
        this.manufacturerView = (com.soltebex.common.view.TitleEditView) bindings[5];
        this.manufacturerView.setTag(null);
        this.svInfo = (android.widget.ScrollView) bindings[8];
        this.tevDate = (com.soltebex.common.view.TitleEditView) bindings[6];
        this.tevDate.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[7];
        setRootTag(root);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with 0x80. Because every
        // mask in executeBindings includes 0x80, the first pass reads all six fields and also
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only flag 7 set, and that single bit is
                // enough to force a full refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings copies the flags and sets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "info"
        if (56 == variableId) {
            setInfo((com.soltebex.genset.bean.GensetInfo) variable);
        }
        else {
            // Any other id returns false, so a caller learns that this layout has no variable with
            // that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.soltebex.genset.bean.GensetInfo Info) {
        // Slot 0 routes later property changes on Info to onFieldChange with localFieldId 0, and
        // it replaces any earlier registration in that slot.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Flag 0 is part of every field mask, so a new object refreshes all six views on the
            // next pass; when Info is null, each view gets a null text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public com.soltebex.genset.bean.GensetInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, and any other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.soltebex.genset.bean.GensetInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class to schedule a rebind; an unknown fieldId returns false
     * and leaves the flags as they are. Example: a change to collectorBrand (id 9) sets 0x4, and
     * in executeBindings only the 0x85 masks match it, so brandView alone is read and rewritten.
     */
    private boolean onChangeInfo(com.soltebex.genset.bean.GensetInfo Info, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // info.collectorSerial
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // info.collectorBrand
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // info.collectorModel
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // info.collectorStandard
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // info.collectorManufacturer
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // info.collectorManufactureDate
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoCollectorManufactureDate = null;
        java.lang.String infoCollectorStandard = null;
        java.lang.String infoCollectorBrand = null;
        java.lang.String infoCollectorManufacturer = null;
        com.soltebex.genset.bean.GensetInfo info = mInfo;
        java.lang.String infoCollectorModel = null;
        java.lang.String infoCollectorSerial = null;

        // 0xff covers flags 0 to 7. Each mask below combines flag 0 (new object), flag 7 (full
        // refresh) and one field flag; for example, 0xc1 is 0x80 | 0x40 | 0x1 for the manufacture
        // date.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    // When info is null, the local stays null and the matching view later receives
                    // a null text.
                    if (info != null) {
                        // read info.collectorManufactureDate
                        infoCollectorManufactureDate = info.getCollectorManufactureDate();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (info != null) {
                        // read info.collectorStandard
                        infoCollectorStandard = info.getCollectorStandard();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (info != null) {
                        // read info.collectorBrand
                        infoCollectorBrand = info.getCollectorBrand();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (info != null) {
                        // read info.collectorManufacturer
                        infoCollectorManufacturer = info.getCollectorManufacturer();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (info != null) {
                        // read info.collectorModel
                        infoCollectorModel = info.getCollectorModel();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                    if (info != null) {
                        // read info.collectorSerial
                        infoCollectorSerial = info.getCollectorSerial();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // just read again.
        if ((dirtyFlags & 0x83L) != 0) {

            this.serialView.setText(infoCollectorSerial);
        }
        // Only flag 7 attaches the listeners, which happens on the first pass and after any later
        // invalidateAll; setInfo alone never attaches them again.
        if ((dirtyFlags & 0x80L) != 0) {

            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.serialView, serialValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.brandView, brandValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.modelView, modelValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.standardView, standardValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.manufacturerView, manufacturerValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.tevDate, tevDatetextValueAttrChanged);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.brandView.setText(infoCollectorBrand);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.modelView.setText(infoCollectorModel);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.standardView.setText(infoCollectorStandard);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.manufacturerView.setText(infoCollectorManufacturer);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.tevDate.setText(infoCollectorManufactureDate);
        }
    }
    /**
     * These fields are assigned in the constructor. Among the edit views, only tevDate is public,
     * and the other five can be reached only through this binding.
     */
    @NonNull
    private final com.soltebex.common.view.TitleEditView serialView;
    @NonNull
    private final com.soltebex.common.view.TitleEditView brandView;
    @NonNull
    private final com.soltebex.common.view.TitleEditView modelView;
    @NonNull
    private final com.soltebex.common.view.TitleEditView standardView;
    @NonNull
    private final com.soltebex.common.view.TitleEditView manufacturerView;
    @NonNull
    public final com.soltebex.common.view.TitleEditView tevDate;
    /**
     * Runs when serialView reports an edit. It reads the view's current text and writes it to
     * whatever mInfo holds at that moment, and does nothing while no info is set.
     */
    private InverseBindingListener serialValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.collectorSerial
            //         is info.setCollectorSerial((java.lang.String) callbackArg_0)
            java.lang.String serialValue = serialView.getText();
            com.soltebex.genset.bean.GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setCollectorSerial(serialValue);
            }
        }
    };
    /**
     * Same pattern as serialValueAttrChanged, routing the text of brandView to setCollectorBrand.
     */
    private InverseBindingListener brandValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.collectorBrand
            //         is info.setCollectorBrand((java.lang.String) callbackArg_0)
            java.lang.String brandValue = brandView.getText();
            com.soltebex.genset.bean.GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setCollectorBrand(brandValue);
            }
        }
    };
    /**
     * Same pattern, routing the text of modelView to setCollectorModel.
     */
    private InverseBindingListener modelValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.collectorModel
            //         is info.setCollectorModel((java.lang.String) callbackArg_0)
            java.lang.String modelValue = modelView.getText();
            com.soltebex.genset.bean.GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setCollectorModel(modelValue);
            }
        }
    };
    /**
     * Same pattern, routing the text of standardView to setCollectorStandard.
     */
    private InverseBindingListener standardValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.collectorStandard
            //         is info.setCollectorStandard((java.lang.String) callbackArg_0)
            java.lang.String standardValue = standardView.getText();
            com.soltebex.genset.bean.GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setCollectorStandard(standardValue);
            }
        }
    };
    /**
     * Same pattern, routing the text of manufacturerView to setCollectorManufacturer.
     */
    private InverseBindingListener manufacturerValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.collectorManufacturer
            //         is info.setCollectorManufacturer((java.lang.String) callbackArg_0)
            java.lang.String manufacturerValue = manufacturerView.getText();
            com.soltebex.genset.bean.GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setCollectorManufacturer(manufacturerValue);
            }
        }
    };
    /**
     * Named after the text attribute instead of value, but it works the same way: the text of
     * tevDate goes to setCollectorManufactureDate.
     */
    private InverseBindingListener tevDatetextValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.collectorManufactureDate
            //         is info.setCollectorManufactureDate((java.lang.String) callbackArg_0)
            java.lang.String textValue = tevDate.getText();
            com.soltebex.genset.bean.GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setCollectorManufactureDate(textValue);
            }
        }
    };

    @NonNull
    public static ActivityAddCollectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddCollectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, and the cast relies on that
        // layout mapping to this class.
        return (ActivityAddCollectorBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_collector, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddCollectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddCollectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root-tag check applies here
        // as well.
        return bind(inflater.inflate(R.layout.activity_add_collector, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddCollectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddCollectorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from a different layout carries a different tag, and it is rejected with
        // a RuntimeException that names that tag.
        if (!"layout/activity_add_collector_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding on the view, and the constructor finishes by scheduling a
        // full rebind.
        return new ActivityAddCollectorBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.collectorSerial
        flag 2 (0x4L): info.collectorBrand
        flag 3 (0x8L): info.collectorModel
        flag 4 (0x10L): info.collectorStandard
        flag 5 (0x20L): info.collectorManufacturer
        flag 6 (0x40L): info.collectorManufactureDate
        flag 7 (0x80L): inverse binding listeners
    flag mapping end*/
}
