/*
 * Binds the fragment's four view fields to views looked up by id in its inflated layout, and
 * clears them again on unbind. ButterKnife.bind(this, view) in onCreateView builds this object,
 * and findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.soltebex.manager_service.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.manager_service.view.FiveColorNewView;

public class ManagerBackEquipmentGensetListRefreshFrag_ViewBinding implements Unbinder {
	private ManagerBackEquipmentGensetListRefreshFrag target;

	@UiThread
	public ManagerBackEquipmentGensetListRefreshFrag_ViewBinding(ManagerBackEquipmentGensetListRefreshFrag target,
	                                                             View source) {
		this.target = target;

		target.fcvnGensetManager = Utils.findRequiredViewAsType(source, R.id.fcvn_genset_manager, "field 'fcvnGensetManager'", FiveColorNewView.class);
		target.llIncludeGensetTabFlowManager = Utils.findRequiredViewAsType(source, R.id.ll_include_genset_tab_flow_manager, "field 'llIncludeGensetTabFlowManager'", LinearLayout.class);
		target.rlvManagerGensetBackEquipment = Utils.findRequiredViewAsType(source, R.id.rlv_manager_genset_back_equipment, "field 'rlvManagerGensetBackEquipment'", RecyclerView.class);
		target.srlManagerGensetBackEquipment = Utils.findRequiredViewAsType(source, R.id.srl_manager_genset_back_equipment, "field 'srlManagerGensetBackEquipment'", SmartRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ManagerBackEquipmentGensetListRefreshFrag target = this.target;
		// Unbinding works only once; the target is nulled below, so a second call throws
		// IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this the fragment's view fields are null, which its callbacks check before use.
		target.fcvnGensetManager = null;
		target.llIncludeGensetTabFlowManager = null;
		target.rlvManagerGensetBackEquipment = null;
		target.srlManagerGensetBackEquipment = null;
	}
}
