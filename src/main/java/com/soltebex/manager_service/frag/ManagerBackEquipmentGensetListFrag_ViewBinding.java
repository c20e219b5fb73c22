/*
 * Assigns the fragment's four @BindView fields from the inflated view and sets them back to null
 * on unbind. ButterKnife.bind in onCreateView creates this binding, and the fragment keeps it as
 * its Unbinder.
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

public class ManagerBackEquipmentGensetListFrag_ViewBinding implements Unbinder {
  private ManagerBackEquipmentGensetListFrag target;

  @UiThread
  public ManagerBackEquipmentGensetListFrag_ViewBinding(ManagerBackEquipmentGensetListFrag target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.fcvnGensetManager = Utils.findRequiredViewAsType(source, R.id.fcvn_genset_manager, "field 'fcvnGensetManager'", FiveColorNewView.class);
    target.llIncludeGensetTabFlowManager = Utils.findRequiredViewAsType(source, R.id.ll_include_genset_tab_flow_manager, "field 'llIncludeGensetTabFlowManager'", LinearLayout.class);
    target.rlvManagerGensetBackEquipment = Utils.findRequiredViewAsType(source, R.id.rlv_manager_genset_back_equipment, "field 'rlvManagerGensetBackEquipment'", RecyclerView.class);
    target.srlManagerGensetBackEquipment = Utils.findRequiredViewAsType(source, R.id.srl_manager_genset_back_equipment, "field 'srlManagerGensetBackEquipment'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerBackEquipmentGensetListFrag target = this.target;
    // A second unbind throws, so the fragment must call it at most once for each bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any later unbind on this object fail fast.
    this.target = null;

    target.fcvnGensetManager = null;
    target.llIncludeGensetTabFlowManager = null;
    target.rlvManagerGensetBackEquipment = null;
    target.srlManagerGensetBackEquipment = null;
  }
}
