/*
 * Binds the add-generator screen's six TitleEditView fields to one GensetInfo in both directions.
 * Its getters fill the views, and listeners copy the user's edits back through its setters.
 * Pending work is kept as bits in mDirtyFlags. Those bits are set by setInfo, invalidateAll and
 * property notifications from the registered GensetInfo, and executeBindings later takes and
 * clears them, refreshing only the views whose masks they match. Bit 0x1 means the whole object
 * changed, 0x2 through 0x40 each belong to one field, and 0x80 asks for a full pass that also
 * installs the listeners. The static inflate and bind factories build instances from the
 * activity_add_generator layout.
 */
package com.soltebex.A8.dherss.databinding;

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

public class ActivityAddGeneratorBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions, mapped to their slots in the mapBindings
     * array: toolbar to 7 and sv_info to 8, after the tagged views at 0 to 6.
     */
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
    private final CoordinatorLayout rootLayout;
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
     * Runs when serialView reports a user edit and copies its text into mInfo through
     * setGeneratorSerial. While no GensetInfo is set, the edit stays only in the view. The
     * listeners below follow the same pattern, each for its own view and setter.
     */
    private InverseBindingListener serialValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tevSerialValue = serialView.getText();
            GensetInfo info = mInfo;
            boolean infoJavaLangObjectNull = false;


            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setGeneratorSerial(tevSerialValue);
            }
        }
    };
    private InverseBindingListener brandValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tevBrandValue = brandView.getText();
            GensetInfo info = mInfo;
            boolean infoJavaLangObjectNull = false;


            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setGeneratorBrand(tevBrandValue);
            }
        }
    };
    private InverseBindingListener modelValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tevModelValue = modelView.getText();
            GensetInfo info = mInfo;
            boolean infoJavaLangObjectNull = false;


            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setGeneratorModel(tevModelValue);
            }
        }
    };
    private InverseBindingListener standardValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tevStandardValue = standardView.getText();
            GensetInfo info = mInfo;
            boolean infoJavaLangObjectNull = false;


            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setGeneratorStandard(tevStandardValue);
            }
        }
    };
    private InverseBindingListener manufacturerValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tevManufacturerValue = manufacturerView.getText();
            GensetInfo info = mInfo;
            boolean infoJavaLangObjectNull = false;


            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setGeneratorManufacturer(tevManufacturerValue);
            }
        }
    };
    /**
     * The date view writes into setGeneratorManufactureDate, not a setter named after the view.
     */
    private InverseBindingListener tevDatetextValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tevDatetextValue = tevDate.getText();
            GensetInfo info = mInfo;
            boolean infoJavaLangObjectNull = false;


            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setGeneratorManufactureDate(tevDatetextValue);
            }
        }
    };
    /**
     * The bound object. While it is null, every field is shown with null text and edits are not
     * stored.
     */
    @Nullable
    private GensetInfo mInfo;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddGeneratorBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setInfo fills with updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // The array has 9 slots, covering the tagged views 0 to 6 plus toolbar and sv_info at 7
        // and 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass that fills the fields and installs the listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x80 alone is in every field mask, so the pass refreshes
            // all views and also installs the listeners.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 56: binding id of the "info" variable
        if (56 == variableId) {
            setInfo((GensetInfo) variable);
        } else {
            // An unknown id leaves the binding unchanged and returns false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(@Nullable GensetInfo Info) {
        // Registers the new object in slot 0, so its later property changes arrive in
        // onFieldChange with local id 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized (this) {
            // Bit 0x1 is in all six field masks, so a new object refreshes every view on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public GensetInfo getInfo() {
        return mInfo;
    }

    /**
     * Only slot 0 is registered, so any other local id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInfo((GensetInfo) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true when the field id is one this binding shows, which tells the caller a rebind is
     * needed; other ids return false. Example: id 47 sets 0x2, which only the serial mask 0x83
     * contains, so the next pass resets serialView alone.
     */
    private boolean onChangeInfo(GensetInfo Info, int fieldId) {
        // each binding field id marks the dirty flag of the property it belongs to
        if (fieldId == 0) {
            // Id 0 is treated like a new object and sets 0x1, refreshing all six views.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set while this pass runs are kept for
        // the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoGeneratorSerial = null;
        java.lang.String infoGeneratorStandard = null;
        java.lang.String infoGeneratorManufactureDate = null;
        java.lang.String infoGeneratorManufacturer = null;
        GensetInfo info = mInfo;
        java.lang.String infoGeneratorBrand = null;
        java.lang.String infoGeneratorModel = null;

        // 0xff covers every bit, so the getters are skipped entirely when nothing is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each getter runs only when its own bit, 0x1 or 0x80 is set. With info null the value
            // stays null, and the view is later set to null text.
            if (((dirtyFlags & 0x83L) != 0)) {

                if (info != null) {
                    // read info.generatorSerial
                    infoGeneratorSerial = info.getGeneratorSerial();
                }
            }
            if (((dirtyFlags & 0x91L) != 0)) {

                if (info != null) {
                    // read info.generatorStandard
                    infoGeneratorStandard = info.getGeneratorStandard();
                }
            }
            if (((dirtyFlags & 0xc1L) != 0)) {

                if (info != null) {
                    // read info.generatorManufactureDate
                    infoGeneratorManufactureDate = info.getGeneratorManufactureDate();
                }
            }
            if (((dirtyFlags & 0xa1L) != 0)) {

                if (info != null) {
                    // read info.generatorManufacturer
                    infoGeneratorManufacturer = info.getGeneratorManufacturer();
                }
            }
            if (((dirtyFlags & 0x85L) != 0)) {

                if (info != null) {
                    // read info.generatorBrand
                    infoGeneratorBrand = info.getGeneratorBrand();
                }
            }
            if (((dirtyFlags & 0x89L) != 0)) {

                if (info != null) {
                    // read info.generatorModel
                    infoGeneratorModel = info.getGeneratorModel();
                }
            }
        }
        // Views are written only after all reads are done, using the same masks as the read
        // blocks, so a view is written exactly when its value was read.
        if ((dirtyFlags & 0x83L) != 0) {

            this.serialView.setText(infoGeneratorSerial);
        }
        // Only a pass carrying 0x80 installs the listeners, so they are attached at construction
        // and again on each invalidateAll, not on field changes.
        if ((dirtyFlags & 0x80L) != 0) {

            TitleEditView.setValueChangedListener(this.serialView, serialValueAttrChanged);
            TitleEditView.setValueChangedListener(this.brandView, brandValueAttrChanged);
            TitleEditView.setValueChangedListener(this.modelView, modelValueAttrChanged);
            TitleEditView.setValueChangedListener(this.standardView, standardValueAttrChanged);
            TitleEditView.setValueChangedListener(this.manufacturerView, manufacturerValueAttrChanged);
            TitleEditView.setValueChangedListener(this.tevDate, tevDatetextValueAttrChanged);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.brandView.setText(infoGeneratorBrand);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.modelView.setText(infoGeneratorModel);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.standardView.setText(infoGeneratorStandard);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.manufacturerView.setText(infoGeneratorManufacturer);
        }
        // 0xc1 is 0x40, 0x80 and 0x1 together: the date view updates on its own field change, on a
        // full pass, or when a new object is set.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.tevDate.setText(infoGeneratorManufactureDate);
        }
    }

    @NonNull
    public static ActivityAddGeneratorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddGeneratorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding it
        // creates for it.
        return android.databinding.DataBindingUtil.<ActivityAddGeneratorBinding>inflate(inflater, R.layout.activity_add_generator, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload with a parent, but with the default binding component and no
        // parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddGeneratorBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and binds the resulting view
        // through bind.
        return bind(inflater.inflate(R.layout.activity_add_generator, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddGeneratorBinding bind(@NonNull View view) {
        // Uses the default binding component from DataBindingUtil.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddGeneratorBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not equal this layout's tag, including a view with
        // a null tag, by throwing a RuntimeException that names the tag found.
        if (!"layout/activity_add_generator_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddGeneratorBinding(bindingComponent, view);
    }
}
