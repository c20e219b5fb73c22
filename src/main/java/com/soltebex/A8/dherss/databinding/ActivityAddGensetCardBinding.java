/*
 * Keeps one GensetInfo object and eight TitleEditView fields of the add-genset-card layout in
 * step, in both directions. Setting info registers the object for property-change callbacks, and
 * onFieldChange and onChangeInfo turn each change into a bit in mDirtyFlags. A requested rebind
 * later runs executeBindings, which reads and clears those bits and pushes only the affected
 * getter values into their views. The reverse path runs through the InverseBindingListener fields:
 * when a view's text changes, its listener copies the text into the matching setter of the current
 * mInfo, and does nothing while mInfo is null. Instances are built by the static inflate and bind
 * methods, and bind first checks the root view's tag.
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

public class ActivityAddGensetCardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar and sv_info ids to slots 9 and 10 of the bindings array, so mapBindings
     * finds these two views by id instead of by binding tag; the constructor reads them back from
     * exactly those slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.sv_info, 10);
    }
    // views
    @NonNull
    public final ScrollView svInfo;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private GensetInfo mInfo;
    // listeners
    private InverseBindingListener generatorSetClientNumberValueAttrChanged = new InverseBindingListener() {
        // Runs when generatorSetClientNumberView reports a text change. It reads the view's
        // current text and hands it to GensetInfo.setGeneratorSetClientNumber, so user edits reach
        // the model without any call from the activity.
        @Override
        public void onChange() {
            // Inverse of info.generatorSetClientNumber
            //         is info.setGeneratorSetClientNumber((String) callbackArg_0)
            java.lang.String callbackArg_0 = generatorSetClientNumberView.getText();
            // Copies mInfo into a local, so the null check and the setter call use the same object
            // even if setInfo swaps mInfo in between.
            com.soltebex.genset.bean.GensetInfo info = mInfo;
            boolean infoJavaLangObjectNull = false;
            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {

                // For example, typing "A12" into the client-number field ends here as
                // info.setGeneratorSetClientNumber("A12"); with no info set yet, the edit is
                // dropped.
                info.setGeneratorSetClientNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same read-check-write shape as the listener above, for generatorSetClientNameView and
     * setGeneratorSetClientName.
     */
    private InverseBindingListener generatorSetClientNameValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.generatorSetClientName
            //         is info.setGeneratorSetClientName((String) callbackArg_0)
            java.lang.String callbackArg_0 = generatorSetClientNameView.getText();
            com.soltebex.genset.bean.GensetInfo info = mInfo;
            boolean infoJavaLangObjectNull = false;
            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {

                info.setGeneratorSetClientName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Each remaining listener follows the same pattern for its own view and setter; a new field
     * needs a listener here, a view field, a dirty bit and a line in executeBindings.
     */
    private InverseBindingListener gensetCustomerNameValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.gensetCustomerName
            //         is info.setGensetCustomerName((String) callbackArg_0)
            java.lang.String callbackArg_0 = gensetCustomerNameView.getText();
            com.soltebex.genset.bean.GensetInfo info = mInfo;
            boolean infoJavaLangObjectNull = false;
            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {

                info.setGensetCustomerName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener gensetUserNameValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.gensetUserName
            //         is info.setGensetUserName((String) callbackArg_0)
            java.lang.String callbackArg_0 = gensetUserNameView.getText();
            com.soltebex.genset.bean.GensetInfo info = mInfo;
            boolean infoJavaLangObjectNull = false;
            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {

                info.setGensetUserName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener gensetUserPhoneValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.gensetUserPhone
            //         is info.setGensetUserPhone((String) callbackArg_0)
            java.lang.String callbackArg_0 = gensetUserPhoneView.getText();
            com.soltebex.genset.bean.GensetInfo info = mInfo;
            boolean infoJavaLangObjectNull = false;
            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {

                info.setGensetUserPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener maintenCustomerNameValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.maintenCustomerName
            //         is info.setMaintenCustomerName((String) callbackArg_0)
            java.lang.String callbackArg_0 = maintenCustomerNameView.getText();
            com.soltebex.genset.bean.GensetInfo info = mInfo;
            boolean infoJavaLangObjectNull = false;
            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {

                info.setMaintenCustomerName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener maintenUserNameValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.maintenUserName
            //         is info.setMaintenUserName((String) callbackArg_0)
            java.lang.String callbackArg_0 = maintenUserNameView.getText();
            com.soltebex.genset.bean.GensetInfo info = mInfo;
            boolean infoJavaLangObjectNull = false;
            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {

                info.setMaintenUserName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener maintenUserPhoneValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.maintenUserPhone
            //         is info.setMaintenUserPhone((String) callbackArg_0)
            java.lang.String callbackArg_0 = maintenUserPhoneView.getText();
            com.soltebex.genset.bean.GensetInfo info = mInfo;
            boolean infoJavaLangObjectNull = false;
            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {

                info.setMaintenUserPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * These eight views are filled from bindings slots 1 to 8 in the constructor, and each one is
     * paired with a listener above and a text mask in executeBindings.
     */
    @NonNull
    private final TitleEditView generatorSetClientNumberView;
    @NonNull
    private final TitleEditView generatorSetClientNameView;
    @NonNull
    private final TitleEditView gensetCustomerNameView;
    @NonNull
    private final TitleEditView gensetUserNameView;
    @NonNull
    private final TitleEditView gensetUserPhoneView;
    @NonNull
    private final TitleEditView maintenCustomerNameView;
    @NonNull
    private final TitleEditView maintenUserNameView;
    @NonNull
    private final TitleEditView maintenUserPhoneView;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    /**
     * Bit layout: 0x1 means the whole info changed, 0x2 through 0x100 mark one field each (client
     * number, client name, genset customer name, genset user name, genset user phone, mainten
     * customer name, mainten user name, mainten user phone), and 0x200 requests a full rebind.
     * Every read and write goes through synchronized(this). The starting value of -1 has every bit
     * set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddGensetCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // The 1 reserves one observable slot, local field id 0, which setInfo fills through
        // updateRegistration and onFieldChange checks.
        super(bindingComponent, root, 1);

        // Asks for 11 slots: 0 is the root CoordinatorLayout, 1 to 8 are the tagged
        // TitleEditViews, and 9 and 10 are the views found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);

        // Each tagged view has its tag cleared once it has been read; toolbar and svInfo, found by
        // id, are left as they are.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.generatorSetClientNumberView = (TitleEditView) bindings[1];
        this.generatorSetClientNumberView.setTag(null);
        this.generatorSetClientNameView = (TitleEditView) bindings[2];
        this.generatorSetClientNameView.setTag(null);
        this.gensetCustomerNameView = (TitleEditView) bindings[3];
        this.gensetCustomerNameView.setTag(null);
        this.gensetUserNameView = (TitleEditView) bindings[4];
        this.gensetUserNameView.setTag(null);
        this.gensetUserPhoneView = (TitleEditView) bindings[5];
        this.gensetUserPhoneView.setTag(null);
        this.maintenCustomerNameView = (TitleEditView) bindings[6];
        this.maintenCustomerNameView.setTag(null);
        this.maintenUserNameView = (TitleEditView) bindings[7];
        this.maintenUserNameView.setTag(null);
        this.maintenUserPhoneView = (TitleEditView) bindings[8];
        this.maintenUserPhoneView.setTag(null);
        this.svInfo = (ScrollView) bindings[10];
        this.toolbar = (Toolbar) bindings[9];
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first executeBindings with bit 0x200 set, which both wires all eight
        // listeners and fills all eight views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x200 is part of every text mask as well as the listener
            // mask, so this single bit already covers every update.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit that is still set is a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // 56: id of the "info" variable
        if (56 == variableId) {

            // The cast throws ClassCastException for an object that is not a GensetInfo; null
            // passes the cast and clears the bound info.
            setInfo((com.soltebex.genset.bean.GensetInfo) variable);

        } else {

            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(@Nullable GensetInfo info) {
        // Moves the change listener in slot 0 from the previous info to the new one, so callbacks
        // from the old object stop reaching onFieldChange.
        updateRegistration(0, info);
        this.mInfo = info;
        synchronized (this) {
            // Bit 0x1 is part of all eight text masks, so a new info rewrites every view; it
            // leaves out 0x200, so the listeners are not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public GensetInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeInfo((GensetInfo) object, fieldId);
        }
        return false;
    }

    // Marks the dirty bit of the view bound to the changed property
    private boolean onChangeInfo(GensetInfo Info, int fieldId) {


        // fieldId 0 marks the whole object as changed and sets 0x1, which refreshes all eight
        // views.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        // Example: fieldId 49 sets 0x2; of all the masks in executeBindings only 0x203 contains
        // that bit, so only generatorSetClientNumberView is rewritten.
        if (fieldId == 49) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;

        } else if (fieldId == 48) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;

        } else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;

        } else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;

        } else if (fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;

        } else if (fieldId == 62) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;

        } else if (fieldId == 63) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;

        } else if (fieldId == 64) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;

        }

        // An unknown field id returns false and leaves the flags as they are, so it triggers no
        // work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a change that arrives while
            // this method runs sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final GensetInfo info0 = mInfo;

        // These start as null, so when info is null every dirty view receives setText(null).
        String infoMaintenCustomerName = null;
        String infoMaintenUserName = null;
        String infoMaintenUserPhone = null;
        String infoGeneratorSetClientName = null;
        String infoGeneratorSetClientNumber = null;
        String infoGensetCustomerName = null;
        String infoGensetUserName = null;
        String infoGensetUserPhone = null;


        // 0x3ffL covers all ten bits; getters are read only when at least one bit is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x241 is 0x200 or 0x40 or 0x1: a full rebind, a change to this one field, or a new
            // info all trigger the read. Each mask below is built the same way from its own field
            // bit.
            if (((dirtyFlags & 0x241L) != 0) && (info0 != null)) {
                // read info.maintenCustomerName
                infoMaintenCustomerName = info0.getMaintenCustomerName();
            }


            if (((dirtyFlags & 0x281L) != 0) && (info0 != null)) {
                // read info.maintenUserName
                infoMaintenUserName = info0.getMaintenUserName();
            }


            if (((dirtyFlags & 0x301L) != 0) && (info0 != null)) {
                // read info.maintenUserPhone
                infoMaintenUserPhone = info0.getMaintenUserPhone();
            }


            if (((dirtyFlags & 0x205L) != 0) && (info0 != null)) {
                // read info.generatorSetClientName
                infoGeneratorSetClientName = info0.getGeneratorSetClientName();
            }


            if (((dirtyFlags & 0x203L) != 0) && (info0 != null)) {
                // read info.generatorSetClientNumber
                infoGeneratorSetClientNumber = info0.getGeneratorSetClientNumber();
            }


            if (((dirtyFlags & 0x209L) != 0) && (info0 != null)) {
                // read info.gensetCustomerName
                infoGensetCustomerName = info0.getGensetCustomerName();
            }


            if (((dirtyFlags & 0x211L) != 0) && (info0 != null)) {
                // read info.gensetUserName
                infoGensetUserName = info0.getGensetUserName();
            }


            if (((dirtyFlags & 0x221L) != 0) && (info0 != null)) {
                // read info.gensetUserPhone
                infoGensetUserPhone = info0.getGensetUserPhone();
            }
        }


        // Uses the same mask as the matching read, so a view is only written when its local was
        // actually refreshed in this pass.
        if ((dirtyFlags & 0x203L) != 0) {

            this.generatorSetClientNumberView.setText(infoGeneratorSetClientNumber);


        }
        // Listeners are attached only on a pass that carries 0x200, that is after invalidateAll,
        // and not on every setInfo.
        if ((dirtyFlags & 0x200L) != 0) {

            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.generatorSetClientNumberView, generatorSetClientNumberValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.generatorSetClientNameView, generatorSetClientNameValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.gensetCustomerNameView, gensetCustomerNameValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.gensetUserNameView, gensetUserNameValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.gensetUserPhoneView, gensetUserPhoneValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.maintenCustomerNameView, maintenCustomerNameValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.maintenUserNameView, maintenUserNameValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.maintenUserPhoneView, maintenUserPhoneValueAttrChanged);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.generatorSetClientNameView.setText(infoGeneratorSetClientName);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            this.gensetCustomerNameView.setText(infoGensetCustomerName);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.gensetUserNameView.setText(infoGensetUserName);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.gensetUserPhoneView.setText(infoGensetUserPhone);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.maintenCustomerNameView.setText(infoMaintenCustomerName);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.maintenUserNameView.setText(infoMaintenUserName);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.maintenUserPhoneView.setText(infoMaintenUserPhone);
        }
    }

    @NonNull
    public static ActivityAddGensetCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddGensetCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout with the given parent and attach flag, and build
        // the binding.
        return (ActivityAddGensetCardBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_genset_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddGensetCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddGensetCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and wraps the root through bind.
        return bind(inflater.inflate(R.layout.activity_add_genset_card, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddGensetCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddGensetCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other tag, including null, throws a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_add_genset_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddGensetCardBinding(bindingComponent, view);
    }
}
