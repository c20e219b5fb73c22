/*
 * Wraps the inflated activity_add_base_info_new layout and exposes its views as public final
 * fields so callers can reach them without looking them up by id. The static inflate and bind
 * methods create the instance; the constructor then fills a 16-slot array through mapBindings,
 * using sViewsWithIds to place each id-bearing view in its slot. No variables or observed objects
 * are declared, so the dirty-flag methods only track whether a rebind is pending and
 * executeBindings updates no views.
 */
package com.soltebex.A8.dherss.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltebex.A8.dherss.R;

public class ActivityAddBaseInfoNewBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included sub-layouts are bound, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built in the constructor; slot 0 is
        // the root, reached through its layout tag rather than an id, so the map covers slots 1 to
        // 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_displayname_new, 2);
        sViewsWithIds.put(R.id.tv_collectortoken_new, 3);
        sViewsWithIds.put(R.id.iv_scan_collection_tocken, 4);
        sViewsWithIds.put(R.id.tv_control_new, 5);
        sViewsWithIds.put(R.id.tv_control_brand_new, 6);
        sViewsWithIds.put(R.id.tv_control_type_nomber_new, 7);
        sViewsWithIds.put(R.id.tv_agency, 8);
        sViewsWithIds.put(R.id.tv_Longitude_new, 9);
        sViewsWithIds.put(R.id.tv_Latitude_new, 10);
        sViewsWithIds.put(R.id.tv_InstallationSite_new, 11);
        sViewsWithIds.put(R.id.btn_location, 12);
        sViewsWithIds.put(R.id.tv_bt_add_genset_detail, 13);
        sViewsWithIds.put(R.id.tv_bt_cancle_genset_detail, 14);
        sViewsWithIds.put(R.id.tv_bt_add_genset, 15);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.TextView btnLocation;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.ImageView ivScanCollectionTocken;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final com.soltebex.common.view.TitleEditView tvAgency;
    @NonNull
    public final android.widget.TextView tvBtAddGenset;
    @NonNull
    public final android.widget.TextView tvBtAddGensetDetail;
    @NonNull
    public final android.widget.TextView tvBtCancleGensetDetail;
    @NonNull
    public final com.soltebex.common.view.TitleEditView tvCollectortokenNew;
    @NonNull
    public final com.soltebex.common.view.TitleEditView tvControlBrandNew;
    @NonNull
    public final com.soltebex.common.view.TitleEditView tvControlNew;
    @NonNull
    public final com.soltebex.common.view.TitleEditView tvControlTypeNomberNew;
    @NonNull
    public final com.soltebex.common.view.TitleEditView tvDisplaynameNew;
    @NonNull
    public final com.soltebex.common.view.TitleEditView tvInstallationSiteNew;
    @NonNull
    public final com.soltebex.common.view.TitleEditView tvLatitudeNew;
    @NonNull
    public final com.soltebex.common.view.TitleEditView tvLongitudeNew;

    /**
     * The 0 passed to the superclass is the number of observed objects, and this binding watches
     * none.
     */
    public ActivityAddBaseInfoNewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 16 matches slot 0 plus the fifteen mapped ids; a slot index above 15 in
        // sViewsWithIds would fall outside this array.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnLocation = (android.widget.TextView) bindings[12];
        this.coordinator = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag that bind checked, so setRootTag below can attach this binding to
        // the root view.
        this.coordinator.setTag(null);
        this.ivScanCollectionTocken = (android.widget.ImageView) bindings[4];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvAgency = (com.soltebex.common.view.TitleEditView) bindings[8];
        this.tvBtAddGenset = (android.widget.TextView) bindings[15];
        this.tvBtAddGensetDetail = (android.widget.TextView) bindings[13];
        this.tvBtCancleGensetDetail = (android.widget.TextView) bindings[14];
        this.tvCollectortokenNew = (com.soltebex.common.view.TitleEditView) bindings[3];
        this.tvControlBrandNew = (com.soltebex.common.view.TitleEditView) bindings[6];
        this.tvControlNew = (com.soltebex.common.view.TitleEditView) bindings[5];
        this.tvControlTypeNomberNew = (com.soltebex.common.view.TitleEditView) bindings[7];
        this.tvDisplaynameNew = (com.soltebex.common.view.TitleEditView) bindings[2];
        this.tvInstallationSiteNew = (com.soltebex.common.view.TitleEditView) bindings[11];
        this.tvLatitudeNew = (com.soltebex.common.view.TitleEditView) bindings[10];
        this.tvLongitudeNew = (com.soltebex.common.view.TitleEditView) bindings[9];
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because flag 0 is the only flag this layout defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due; executeBindings is the only place here that
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the id and value are ignored and the result is true for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock so a concurrent invalidateAll is not lost;
        // there are no bound expressions, so nothing else follows.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAddBaseInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBaseInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for it, attaching the view to
        // root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityAddBaseInfoNewBinding>inflate(inflater, com.soltebex.A8.dherss.R.layout.activity_add_base_info_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddBaseInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBaseInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes the new root through bind so
        // its layout tag is checked.
        return bind(inflater.inflate(com.soltebex.A8.dherss.R.layout.activity_add_base_info_new, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddBaseInfoNewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBaseInfoNewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag identifies which layout produced the view; any other view, or one whose tag
        // has already been cleared by an earlier binding, fails here.
        if (!"layout/activity_add_base_info_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddBaseInfoNewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
