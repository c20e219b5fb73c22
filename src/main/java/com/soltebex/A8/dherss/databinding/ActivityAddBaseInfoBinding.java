/*
 * Binds a GensetInfo object to the form views of the activity_add_base_info layout in both
 * directions. setInfo registers for the object's property changes, and onFieldChange routes each
 * change through onChangeInfo into a bit in mDirtyFlags. executeBindings later takes and clears
 * those bits under the lock, calls only the getters whose bits are set and pushes the values into
 * the views. Six TitleEditView fields also have inverse listeners that copy edited text back into
 * the current GensetInfo, while tvAgency, tvLatitude and tvLongitude only display. The
 * constructor's invalidateAll call makes the first pass refresh every view and install those
 * listeners.
 */
package com.soltebex.A8.dherss.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltebex.A8.dherss.BR;
import com.soltebex.A8.dherss.R;

public class ActivityAddBaseInfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other layouts; passed as is to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped to a fixed slot of the bindings
     * array after the ten tagged slots 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 10 to 12 must match the indexes the constructor reads; a wrong slot would cast the
        // wrong view and throw ClassCastException.
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.iv_scan_collection_tocken, 11);
        sViewsWithIds.put(R.id.btn_location, 12);
    }
    // views
    @NonNull
    public final android.widget.TextView btnLocation;
    /**
     * Root of the layout, taken from slot 0.
     */
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.ImageView ivScanCollectionTocken;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * Display-only: it gets generatorSetOfficeName but no inverse listener, so typing here never
     * changes info.
     */
    @NonNull
    public final com.soltebex.common.view.TitleEditView tvAgency;
    @NonNull
    public final com.soltebex.common.view.TitleEditView tvCollectortoken;
    @NonNull
    public final com.soltebex.common.view.TitleEditView tvControl;
    @NonNull
    public final com.soltebex.common.view.TitleEditView tvControlBrand;
    /**
     * Shares collectorConfigName with tvControl, so both views show one value and an edit in
     * either one overwrites it.
     */
    @NonNull
    public final com.soltebex.common.view.TitleEditView tvControlTypeNomber;
    @NonNull
    public final com.soltebex.common.view.TitleEditView tvDisplayname;
    @NonNull
    public final com.soltebex.common.view.TitleEditView tvInstallationSite;
    @NonNull
    public final com.soltebex.common.view.TitleEditView tvLatitude;
    @NonNull
    public final com.soltebex.common.view.TitleEditView tvLongitude;
    // variables
    @Nullable
    private com.soltebex.genset.bean.GensetInfo mInfo;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener tvCollectortokentextValueAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the view reports new text and copies it into the current info.
        @Override
        public void onChange() {
            // Inverse of info.collectorToken
            //         is info.setCollectorToken((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = tvCollectortoken.getText();
            // localize variables for thread safety
            // info
            com.soltebex.genset.bean.GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            // mInfo was copied to a local first, so a setInfo call between this check and the
            // setter cannot swap in a null. With no info set, the edit is dropped.
            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setCollectorToken(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Writes tvControl's text into collectorConfigName, the same property that
     * tvControlTypeNomber's listener writes.
     */
    private android.databinding.InverseBindingListener tvControltextValueAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.collectorConfigName
            //         is info.setCollectorConfigName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = tvControl.getText();
            // localize variables for thread safety
            // info
            com.soltebex.genset.bean.GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setCollectorConfigName(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener tvControlBrandtextValueAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.collectorControlBrand
            //         is info.setCollectorControlBrand((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = tvControlBrand.getText();
            // localize variables for thread safety
            // info
            com.soltebex.genset.bean.GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setCollectorControlBrand(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Writes the same property as tvControl's listener, so the view edited last decides the stored
     * value. If info then reports collectorConfigName, bit 0x8 refreshes both views.
     */
    private android.databinding.InverseBindingListener tvControlTypeNombertextValueAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.collectorConfigName
            //         is info.setCollectorConfigName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = tvControlTypeNomber.getText();
            // localize variables for thread safety
            // info
            com.soltebex.genset.bean.GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setCollectorConfigName(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener tvDisplaynametextValueAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.displayName
            //         is info.setDisplayName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = tvDisplayname.getText();
            // localize variables for thread safety
            // info
            com.soltebex.genset.bean.GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setDisplayName(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener tvInstallationSitetextValueAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.installationSite
            //         is info.setInstallationSite((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = tvInstallationSite.getText();
            // localize variables for thread safety
            // info
            com.soltebex.genset.bean.GensetInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setInstallationSite(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * Maps the inflated views into fields and schedules the first full bind. Its caller must pass
     * a root whose tag bind() has already checked.
     */
    public ActivityAddBaseInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; info uses local field id 0 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // Returns 13 slots: 0 to 9 for views found by their binding tags, 10 to 12 for the ids in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnLocation = (android.widget.TextView) bindings[12];
        this.coordinator = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is free again.
        this.coordinator.setTag(null);
        this.ivScanCollectionTocken = (android.widget.ImageView) bindings[11];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[10];
        this.tvAgency = (com.soltebex.common.view.TitleEditView) bindings[6];
        this.tvAgency.setTag(null);
        this.tvCollectortoken = (com.soltebex.common.view.TitleEditView) bindings[2];
        this.tvCollectortoken.setTag(null);
        this.tvControl = (com.soltebex.common.view.TitleEditView) bindings[3];
        this.tvControl.setTag(null);
        this.tvControlBrand = (com.soltebex.common.view.TitleEditView) bindings[4];
        this.tvControlBrand.setTag(null);
        this.tvControlTypeNomber = (com.soltebex.common.view.TitleEditView) bindings[5];
        this.tvControlTypeNomber.setTag(null);
        this.tvDisplayname = (com.soltebex.common.view.TitleEditView) bindings[1];
        this.tvDisplayname.setTag(null);
        this.tvInstallationSite = (com.soltebex.common.view.TitleEditView) bindings[9];
        this.tvInstallationSite.setTag(null);
        this.tvLatitude = (com.soltebex.common.view.TitleEditView) bindings[8];
        this.tvLatitude.setTag(null);
        this.tvLongitude = (com.soltebex.common.view.TitleEditView) bindings[7];
        this.tvLongitude.setTag(null);
        // Lets the library find this binding again from the root view.
        setRootTag(root);
        // Sets bit 0x200 so the first executeBindings pass writes all views and installs the
        // inverse listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x200 alone instead of OR-ing. Every read and write mask in
     * executeBindings contains 0x200, so for example 0x200 & 0x221 is not 0 and tvAgency is set,
     * and only this bit installs the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200l;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings takes the flags and sets them back to 0.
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
     * Only BR.info (id 56) is known. The cast throws ClassCastException if the value is not a
     * GensetInfo, and other ids return false so the caller can tell the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.soltebex.genset.bean.GensetInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves property-change registration for local field 0 from the previous object to this one,
     * then sets bit 0x1. Every read mask includes that bit, so all eight properties are read
     * again. A null Info makes every bound view receive null text.
     */
    public void setInfo(@Nullable com.soltebex.genset.bean.GensetInfo Info) {
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        // Tells observers of this binding that its info variable changed, then schedules a rebind.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Nullable
    public com.soltebex.genset.bean.GensetInfo getInfo() {
        return mInfo;
    }

    /**
     * localFieldId 0 is the info registered in setInfo. A true result asks the library to schedule
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.soltebex.genset.bean.GensetInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into one dirty bit. For example, BR.latitudeStr (60) sets 0x80; mask
     * 0x281 then matches, so only getLatitudeStr is called and only tvLatitude is updated. Ids for
     * properties this layout does not show return false and cause no rebind.
     */
    private boolean onChangeInfo(com.soltebex.genset.bean.GensetInfo Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == BR.displayName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        else if (fieldId == BR.collectorToken) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        else if (fieldId == BR.collectorConfigName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        else if (fieldId == BR.collectorControlBrand) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        else if (fieldId == BR.generatorSetOfficeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        else if (fieldId == BR.longitudeStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        else if (fieldId == BR.latitudeStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        else if (fieldId == BR.installationSite) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }

    /**
     * Writes pending changes into the views and, on a full pass, installs the inverse listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock, so a change during this pass sets
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // info.collectorControlBrand
        java.lang.String infoCollectorControlBrand = null;
        // info.collectorToken
        java.lang.String infoCollectorToken = null;
        // info.latitudeStr
        java.lang.String infoLatitudeStr = null;
        // info.collectorConfigName
        java.lang.String infoCollectorConfigName = null;
        // info
        com.soltebex.genset.bean.GensetInfo info = mInfo;
        // info.generatorSetOfficeName
        java.lang.String infoGeneratorSetOfficeName = null;
        // info.longitudeStr
        java.lang.String infoLongitudeStr = null;
        // info.installationSite
        java.lang.String infoInstallationSite = null;
        // info.displayName
        java.lang.String infoDisplayName = null;

        // 0x3ff covers all ten flags, 0x1 through 0x200.
        if ((dirtyFlags & 0x3ffl) != 0) {


            // Each mask is one property bit plus 0x1 (new info) and 0x200 (full refresh). Here
            // 0x211 = 0x10 for collectorControlBrand + 0x1 + 0x200.
            if (((dirtyFlags & 0x211l) != 0)) {

                // With no info the local stays null, so the matching view gets null text below.
                if (info != null) {
                    // read info.collectorControlBrand
                    infoCollectorControlBrand = info.getCollectorControlBrand();
                }
            }
            if (((dirtyFlags & 0x205l) != 0)) {

                if (info != null) {
                    // read info.collectorToken
                    infoCollectorToken = info.getCollectorToken();
                }
            }
            if (((dirtyFlags & 0x281l) != 0)) {

                if (info != null) {
                    // read info.latitudeStr
                    infoLatitudeStr = info.getLatitudeStr();
                }
            }
            if (((dirtyFlags & 0x209l) != 0)) {

                if (info != null) {
                    // read info.collectorConfigName
                    infoCollectorConfigName = info.getCollectorConfigName();
                }
            }
            if (((dirtyFlags & 0x221l) != 0)) {

                if (info != null) {
                    // read info.generatorSetOfficeName
                    infoGeneratorSetOfficeName = info.getGeneratorSetOfficeName();
                }
            }
            if (((dirtyFlags & 0x241l) != 0)) {

                if (info != null) {
                    // read info.longitudeStr
                    infoLongitudeStr = info.getLongitudeStr();
                }
            }
            if (((dirtyFlags & 0x301l) != 0)) {

                if (info != null) {
                    // read info.installationSite
                    infoInstallationSite = info.getInstallationSite();
                }
            }
            if (((dirtyFlags & 0x203l) != 0)) {

                if (info != null) {
                    // read info.displayName
                    infoDisplayName = info.getDisplayName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x221l) != 0) {

            // Runs after all reads, so the getters are called before any view is touched.
            this.tvAgency.setText(infoGeneratorSetOfficeName);
        }
        if ((dirtyFlags & 0x205l) != 0) {

            this.tvCollectortoken.setText(infoCollectorToken);
        }
        // Only a full pass installs the listeners; setInfo alone sets 0x1, not 0x200. tvAgency,
        // tvLatitude and tvLongitude get none, so edits in them never reach info.
        if ((dirtyFlags & 0x200l) != 0) {

            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.tvCollectortoken, tvCollectortokentextValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.tvControl, tvControltextValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.tvControlBrand, tvControlBrandtextValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.tvControlTypeNomber, tvControlTypeNombertextValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.tvDisplayname, tvDisplaynametextValueAttrChanged);
            com.soltebex.common.view.TitleEditView.setValueChangedListener(this.tvInstallationSite, tvInstallationSitetextValueAttrChanged);
        }
        // Both views show the one collectorConfigName value.
        if ((dirtyFlags & 0x209l) != 0) {

            this.tvControl.setText(infoCollectorConfigName);
            this.tvControlTypeNomber.setText(infoCollectorConfigName);
        }
        if ((dirtyFlags & 0x211l) != 0) {

            this.tvControlBrand.setText(infoCollectorControlBrand);
        }
        if ((dirtyFlags & 0x203l) != 0) {

            this.tvDisplayname.setText(infoDisplayName);
        }
        if ((dirtyFlags & 0x301l) != 0) {

            this.tvInstallationSite.setText(infoInstallationSite);
        }
        if ((dirtyFlags & 0x281l) != 0) {

            this.tvLatitude.setText(infoLatitudeStr);
        }
        if ((dirtyFlags & 0x241l) != 0) {

            this.tvLongitude.setText(infoLongitudeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): info
        flag 1 (0x2l): info.displayName
        flag 2 (0x4l): info.collectorToken
        flag 3 (0x8l): info.collectorConfigName
        flag 4 (0x10l): info.collectorControlBrand
        flag 5 (0x20l): info.generatorSetOfficeName
        flag 6 (0x40l): info.longitudeStr
        flag 7 (0x80l): info.latitudeStr
        flag 8 (0x100l): info.installationSite
        flag 9 (0x200l): null
    flag mapping end*/

    @NonNull
    public static ActivityAddBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The three-argument form may attach the view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding through the constructor.
        return DataBindingUtil.<ActivityAddBaseInfoBinding>inflate(inflater, R.layout.activity_add_base_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the layout tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_add_base_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddBaseInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBaseInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other view, including one with no tag, is
        // rejected with RuntimeException instead of being bound.
        if (!"layout/activity_add_base_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Only a tag-checked view reaches the constructor.
        return new ActivityAddBaseInfoBinding(bindingComponent, view);
    }
}
