package com.soltebex.A8.dherss.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltebex.A8.dherss.BR;
import com.soltebex.A8.dherss.R;

/**
 * Binding for the fragment_genset_info layout. It exposes every view that has an id as a public
 * final field and binds three variables: info (the title shows its display name), isEdit and
 * hasPermission. With permission, the add buttons show in add mode (isEdit false), the edit
 * buttons in edit mode, and the image edit button in both; without permission none of them shows.
 */
public class FragmentGensetInfoBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_left, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.sv_info, 3);
        sViewsWithIds.put(R.id.ll_show_image, 4);
        sViewsWithIds.put(R.id.btn_edit_img, 5);
        sViewsWithIds.put(R.id.add_base_info, 6);
        sViewsWithIds.put(R.id.edit_base_info, 7);
        sViewsWithIds.put(R.id.add_genset, 8);
        sViewsWithIds.put(R.id.edit_genset, 9);
        sViewsWithIds.put(R.id.add_genset_card, 10);
        sViewsWithIds.put(R.id.edit_genset_card, 11);
        sViewsWithIds.put(R.id.cv_controller_info, 12);
        sViewsWithIds.put(R.id.add_controller, 13);
        sViewsWithIds.put(R.id.edit_controller, 14);
        sViewsWithIds.put(R.id.cv_engine_info, 15);
        sViewsWithIds.put(R.id.add_engine, 16);
        sViewsWithIds.put(R.id.edit_engine, 17);
        sViewsWithIds.put(R.id.cv_generator_info, 18);
        sViewsWithIds.put(R.id.add_generator, 19);
        sViewsWithIds.put(R.id.edit_generator, 20);
        sViewsWithIds.put(R.id.cv_collector_info, 21);
        sViewsWithIds.put(R.id.add_collector, 22);
        sViewsWithIds.put(R.id.edit_collector, 23);
        sViewsWithIds.put(R.id.cv_consumable_info, 24);
        sViewsWithIds.put(R.id.add_consumable, 25);
        sViewsWithIds.put(R.id.edit_consumable, 26);
        sViewsWithIds.put(R.id.cv_cell_pos_info, 27);
        sViewsWithIds.put(R.id.add_cell_pos, 28);
        sViewsWithIds.put(R.id.edit_cell_pos, 29);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // variables
    @Nullable
    private com.soltebex.genset.bean.GensetInfo mInfo;
    private boolean mIsEdit;
    @Nullable
    private java.lang.Boolean mHasPermission;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView tvLeft;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.support.v4.widget.NestedScrollView svInfo;
    @NonNull
    public final com.soltebex.common.view.ImageShowLinearLayout llShowImage;
    @NonNull
    public final android.widget.TextView btnEditImg;
    @NonNull
    public final android.widget.TextView addBaseInfo;
    @NonNull
    public final android.widget.TextView editBaseInfo;
    @NonNull
    public final android.widget.TextView addGenset;
    @NonNull
    public final android.widget.TextView editGenset;
    @NonNull
    public final android.widget.TextView addGensetCard;
    @NonNull
    public final android.widget.TextView editGensetCard;
    @NonNull
    public final android.support.v7.widget.CardView cvControllerInfo;
    @NonNull
    public final android.widget.TextView addController;
    @NonNull
    public final android.widget.TextView editController;
    @NonNull
    public final android.support.v7.widget.CardView cvEngineInfo;
    @NonNull
    public final android.widget.TextView addEngine;
    @NonNull
    public final android.widget.TextView editEngine;
    @NonNull
    public final android.support.v7.widget.CardView cvGeneratorInfo;
    @NonNull
    public final android.widget.TextView addGenerator;
    @NonNull
    public final android.widget.TextView editGenerator;
    @NonNull
    public final android.support.v7.widget.CardView cvCollectorInfo;
    @NonNull
    public final android.widget.TextView addCollector;
    @NonNull
    public final android.widget.TextView editCollector;
    @NonNull
    public final android.support.v7.widget.CardView cvConsumableInfo;
    @NonNull
    public final android.widget.TextView addConsumable;
    @NonNull
    public final android.widget.TextView editConsumable;
    @NonNull
    public final android.support.v7.widget.CardView cvCellPosInfo;
    @NonNull
    public final android.widget.TextView addCellPos;
    @NonNull
    public final android.widget.TextView editCellPos;

    public FragmentGensetInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLeft = (android.widget.ImageView) bindings[1];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.svInfo = (android.support.v4.widget.NestedScrollView) bindings[3];
        this.llShowImage = (com.soltebex.common.view.ImageShowLinearLayout) bindings[4];
        this.btnEditImg = (android.widget.TextView) bindings[5];
        this.addBaseInfo = (android.widget.TextView) bindings[6];
        this.editBaseInfo = (android.widget.TextView) bindings[7];
        this.addGenset = (android.widget.TextView) bindings[8];
        this.editGenset = (android.widget.TextView) bindings[9];
        this.addGensetCard = (android.widget.TextView) bindings[10];
        this.editGensetCard = (android.widget.TextView) bindings[11];
        this.cvControllerInfo = (android.support.v7.widget.CardView) bindings[12];
        this.addController = (android.widget.TextView) bindings[13];
        this.editController = (android.widget.TextView) bindings[14];
        this.cvEngineInfo = (android.support.v7.widget.CardView) bindings[15];
        this.addEngine = (android.widget.TextView) bindings[16];
        this.editEngine = (android.widget.TextView) bindings[17];
        this.cvGeneratorInfo = (android.support.v7.widget.CardView) bindings[18];
        this.addGenerator = (android.widget.TextView) bindings[19];
        this.editGenerator = (android.widget.TextView) bindings[20];
        this.cvCollectorInfo = (android.support.v7.widget.CardView) bindings[21];
        this.addCollector = (android.widget.TextView) bindings[22];
        this.editCollector = (android.widget.TextView) bindings[23];
        this.cvConsumableInfo = (android.support.v7.widget.CardView) bindings[24];
        this.addConsumable = (android.widget.TextView) bindings[25];
        this.editConsumable = (android.widget.TextView) bindings[26];
        this.cvCellPosInfo = (android.support.v7.widget.CardView) bindings[27];
        this.addCellPos = (android.widget.TextView) bindings[28];
        this.editCellPos = (android.widget.TextView) bindings[29];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.soltebex.genset.bean.GensetInfo) variable);
        }
        else if (BR.isEdit == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        }
        else if (BR.hasPermission == variableId) {
            setHasPermission((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.soltebex.genset.bean.GensetInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
    @Nullable
    public com.soltebex.genset.bean.GensetInfo getInfo() {
        return mInfo;
    }
    public void setIsEdit(boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }
    public boolean getIsEdit() {
        return mIsEdit;
    }
    public void setHasPermission(@Nullable java.lang.Boolean HasPermission) {
        this.mHasPermission = HasPermission;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }
    @Nullable
    public java.lang.Boolean getHasPermission() {
        return mHasPermission;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mInfo != null ? mInfo.getDisplayName() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            boolean permitted = java.lang.Boolean.TRUE.equals(mHasPermission);
            int addVisibility = permitted && !mIsEdit ? View.VISIBLE : View.GONE;
            int editVisibility = permitted && mIsEdit ? View.VISIBLE : View.GONE;
            this.btnEditImg.setVisibility(permitted ? View.VISIBLE : View.GONE);
            this.addBaseInfo.setVisibility(addVisibility);
            this.addGenset.setVisibility(addVisibility);
            this.addGensetCard.setVisibility(addVisibility);
            this.addController.setVisibility(addVisibility);
            this.addEngine.setVisibility(addVisibility);
            this.addGenerator.setVisibility(addVisibility);
            this.addCollector.setVisibility(addVisibility);
            this.addConsumable.setVisibility(addVisibility);
            this.addCellPos.setVisibility(addVisibility);
            this.editBaseInfo.setVisibility(editVisibility);
            this.editGenset.setVisibility(editVisibility);
            this.editGensetCard.setVisibility(editVisibility);
            this.editController.setVisibility(editVisibility);
            this.editEngine.setVisibility(editVisibility);
            this.editGenerator.setVisibility(editVisibility);
            this.editCollector.setVisibility(editVisibility);
            this.editConsumable.setVisibility(editVisibility);
            this.editCellPos.setVisibility(editVisibility);
        }
    }

    @NonNull
    public static FragmentGensetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGensetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentGensetInfoBinding>inflate(inflater, com.soltebex.A8.dherss.R.layout.fragment_genset_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGensetInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGensetInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_genset_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGensetInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): isEdit
        flag 2 (0x4L): hasPermission
        flag 3 (0x8L): null
    flag mapping end*/
}
