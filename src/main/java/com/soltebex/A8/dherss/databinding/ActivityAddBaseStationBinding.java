/*
 * Binds a GensetInfo in both directions to three TitleEditViews holding the base station's name,
 * number and address. setInfo registers the object as observed slot 0 and sets a dirty bit;
 * property-change events come back through onFieldChange into onChangeInfo, which sets one bit per
 * property. executeBindings copies and clears the bits, re-reads only the getters whose bits are
 * set, and pushes the text into the views. The inverse listeners carry edits the other way,
 * reading each view's text and calling the matching setter on whatever info object is current.
 * Because the constructor calls invalidateAll, the first executeBindings pass is the one that
 * installs those listeners.
 */
package com.soltebex.A8.dherss.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltebex.A8.dherss.R;

public class ActivityAddBaseStationBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views carry ids; slots 1 to 3 are the bound TitleEditViews found through
        // their tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.sv_info, 5);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final android.widget.ScrollView svInfo;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private com.soltebex.genset.bean.GensetInfo mInfo;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1ValueChangedListener = new android.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            // Property: info.baseStationName
            java.lang.String callbackArg_0 = mboundView1.getText();
            // localize variables for thread safety
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            com.soltebex.genset.bean.GensetInfo info = mInfo;



            // mInfo is read once into a local so the null check and the setter call act on the
            // same object even if setInfo runs concurrently.
            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setBaseStationName(callbackArg_0);
            }
        }
    };
    /**
     * Same path as the name listener, writing the second view's text to baseStationNumber.
     */
    private android.databinding.InverseBindingListener mboundView2ValueChangedListener = new android.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            // Property: info.baseStationNumber
            java.lang.String callbackArg_0 = mboundView2.getText();
            // localize variables for thread safety
            // info
            com.soltebex.genset.bean.GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setBaseStationNumber(callbackArg_0);
            }
        }
    };
    /**
     * Same path again, writing the third view's text to baseStationAddress.
     */
    private android.databinding.InverseBindingListener mboundView3ValueChangedListener = new android.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            // Property: info.baseStationAddress
            java.lang.String callbackArg_0 = mboundView3.getText();
            // localize variables for thread safety
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            com.soltebex.genset.bean.GensetInfo info = mInfo;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setBaseStationAddress(callbackArg_0);
            }
        }
    };
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView1;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView2;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView3;

    public ActivityAddBaseStationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, index 0, used by setInfo for info.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, so they are not treated as
        // binding roots later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.soltebex.common.view.TitleEditView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.soltebex.common.view.TitleEditView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.soltebex.common.view.TitleEditView) bindings[3];
        this.mboundView3.setTag(null);
        this.svInfo = (android.widget.ScrollView) bindings[5];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings (0x1f, 0x19, 0x15, 0x13), so
                // this single bit refreshes all three views and attaches the listeners.
                mDirtyFlags = 0x10L;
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
        // variable id of "info"
        if (56 == variableId) {
            // The cast throws ClassCastException for a non-null value of another type.
            setInfo((com.soltebex.genset.bean.GensetInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing null is allowed; every getter is then skipped and the three views receive null text.
     */
    public void setInfo(@Nullable com.soltebex.genset.bean.GensetInfo Info) {
        // Switches observation in slot 0 to the new object, so change events from a previous info
        // no longer reach onFieldChange.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its info property changed, separately
        // from the view refresh scheduled next.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public com.soltebex.genset.bean.GensetInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.soltebex.genset.bean.GensetInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the superclass schedule a rebind; a field id outside 0, 5, 6 and 7 sets
     * no bit and returns false, so nothing is refreshed.
     */
    private boolean onChangeInfo(com.soltebex.genset.bean.GensetInfo Info, int fieldId) {
        // field ids: 0 = all, 6 = baseStationName, 7 = baseStationNumber, 5 = baseStationAddress
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value stays null unless its getter runs, which is how a null info clears the views.
        java.lang.String infoBaseStationAddress = null;
        java.lang.String infoBaseStationNumber = null;
        com.soltebex.genset.bean.GensetInfo info = mInfo;
        java.lang.String infoBaseStationName = null;

        // 0x1f covers bits 0 to 4, so the getters are skipped only when nothing relevant is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is info (0x1), address (0x8) and the full-refresh bit (0x10); after a name-only
            // change the flags are 0x2, and 0x2 & 0x19 is 0, so the address getter is not called.
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (info != null) {
                        // read info.baseStationAddress
                        infoBaseStationAddress = info.getBaseStationAddress();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                    if (info != null) {
                        // read info.baseStationNumber
                        infoBaseStationNumber = info.getBaseStationNumber();
                    }
            }
            if (((dirtyFlags & 0x13L) != 0)) {

                    if (info != null) {
                        // read info.baseStationName
                        infoBaseStationName = info.getBaseStationName();
                    }
            }
        }
        // The view is updated under the same mask as its getter, so a value is never written
        // without first being re-read.
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView1.setText(infoBaseStationName);
        }
        // Set only by invalidateAll, not by setInfo; replacing info needs no new listeners because
        // they read mInfo each time they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.mboundView1, mboundView1ValueChangedListener);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.mboundView2, mboundView2ValueChangedListener);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.mboundView3, mboundView3ValueChangedListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView2.setText(infoBaseStationNumber);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setText(infoBaseStationAddress);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.baseStationName
        flag 2 (0x4L): info.baseStationNumber
        flag 3 (0x8L): info.baseStationAddress
        flag 4 (0x10L): null
    flag mapping end*/
    @NonNull
    public static ActivityAddBaseStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBaseStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for it, attaching the view to
        // root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityAddBaseStationBinding>inflate(inflater, com.soltebex.A8.dherss.R.layout.activity_add_base_station, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddBaseStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBaseStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes the new root through bind so its tag is checked.
        return bind(inflater.inflate(com.soltebex.A8.dherss.R.layout.activity_add_base_station, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddBaseStationBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBaseStationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not carrying this layout's root tag, including a root already bound
        // once, since the constructor clears that tag.
        if (!"layout/activity_add_base_station_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddBaseStationBinding(bindingComponent, view);
    }
}
