/*
 * Looks up each view of one order row by resource id under the row's root view and stores it in
 * the matching field of the adapter's ViewHolder, and can later clear those fields. The
 * constructor does every lookup at once. If an id is missing, or the view is not of the field's
 * type, ButterKnife's Utils throws and names the field from the description string. unbind may run
 * once per instance: it drops the held target first and then nulls each field the constructor set.
 * A second call throws rather than repeating the work.
 */
package com.soltebex.manager_service.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class ManagerServiceOrdersMessagesRlvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; it is non-null from construction until unbind, and null
   * afterwards marks the bindings as cleared.
   */
  private ManagerServiceOrdersMessagesRlvAdapter.ViewHolder target;

  /**
   * Must run on the UI thread; source is the inflated row root and each lookup searches its view
   * tree. The layout must contain every id listed below, or construction stops part way with the
   * earlier fields already assigned.
   */
  @UiThread
  public ManagerServiceOrdersMessagesRlvAdapter$ViewHolder_ViewBinding(
      ManagerServiceOrdersMessagesRlvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvServiceOrdersStatus = Utils.findRequiredViewAsType(source, R.id.tv_service_orders_status, "field 'tvServiceOrdersStatus'", TextView.class);
    target.tvRepairNumber = Utils.findRequiredViewAsType(source, R.id.tv_repair_number, "field 'tvRepairNumber'", TextView.class);
    target.tvRepairType = Utils.findRequiredViewAsType(source, R.id.tv_repair_type, "field 'tvRepairType'", TextView.class);
    target.tvRepairPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_repair_person_phone, "field 'tvRepairPersonPhone'", TextView.class);
    // The field is declared as a plain View, so findRequiredView is used here without a type cast.
    target.showPhoneName = Utils.findRequiredView(source, R.id.show_phone_name, "field 'showPhoneName'");
    target.tvRepairAddress = Utils.findRequiredViewAsType(source, R.id.tv_repair_address, "field 'tvRepairAddress'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvBtnValuateEngneer = Utils.findRequiredViewAsType(source, R.id.tv_btn_valuate_engneer, "field 'tvBtnValuateEngneer'", TextView.class);
    target.tvBtnGensetDetail = Utils.findRequiredViewAsType(source, R.id.tv_btn_genset_detail, "field 'tvBtnGensetDetail'", TextView.class);
    target.tvBtnManagerServiceDispatch = Utils.findRequiredViewAsType(source, R.id.tv_btn_manager_service_dispatch, "field 'tvBtnManagerServiceDispatch'", TextView.class);
    target.tvBtnManagerCancleServiceOrder = Utils.findRequiredViewAsType(source, R.id.tv_btn_manager_cancle_service_order, "field 'tvBtnManagerCancleServiceOrder'", TextView.class);
    target.tvBtnManagerRefuseServiceOrder = Utils.findRequiredViewAsType(source, R.id.tv_btn_manager_refuse_service_order, "field 'tvBtnManagerRefuseServiceOrder'", TextView.class);
    target.tvBtnManagerAuditServiceOrder = Utils.findRequiredViewAsType(source, R.id.tv_btn_manager_audit_service_order, "field 'tvBtnManagerAuditServiceOrder'", TextView.class);
    target.tvBtnManagerReAuditServiceOrder = Utils.findRequiredViewAsType(source, R.id.tv_btn_manager_re_audit_service_order, "field 'tvBtnManagerReAuditServiceOrder'", TextView.class);
    target.tvRepairGensetName = Utils.findRequiredViewAsType(source, R.id.tv_repair_genset_name, "field 'tvRepairGensetName'", TextView.class);
    target.llRepairGensetName = Utils.findRequiredViewAsType(source, R.id.ll_repair_genset_name, "field 'llRepairGensetName'", LinearLayout.class);
    // The field name and the id differ here (tvRepairGensetNameTitle is bound to
    // tv_genset_name_title), so they can't be matched by name when editing the layout.
    target.tvRepairGensetNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_genset_name_title, "field 'tvRepairGensetNameTitle'", TextView.class);
    target.ll_bxcp = Utils.findRequiredViewAsType(source, R.id.ll_bxcp, "field 'll_bxcp'", LinearLayout.class);
    target.bxcpName = Utils.findRequiredViewAsType(source, R.id.bxcp_name, "field 'bxcpName'", TextView.class);
    target.ll_ccbh = Utils.findRequiredViewAsType(source, R.id.ll_ccbh, "field 'll_ccbh'", LinearLayout.class);
    target.ccbhName = Utils.findRequiredViewAsType(source, R.id.ccbh_name, "field 'ccbhName'", TextView.class);
    target.tvBtnEngneerJieDan = Utils.findRequiredViewAsType(source, R.id.tv_btn_engneer_jiedan, "field 'tvBtnEngneerJieDan'", TextView.class);
    target.tvRepairState = Utils.findRequiredViewAsType(source, R.id.tv_repair_state, "field 'tvRepairState'", TextView.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.tvEngineName = Utils.findRequiredViewAsType(source, R.id.tv_engine_name, "field 'tvEngineName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerServiceOrdersMessagesRlvAdapter.ViewHolder target = this.target;
    // Guards against a double unbind: the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;

    // Nulling drops the holder's references to the row's views; the holder object itself stays
    // reachable, but its view fields read null from here on.
    target.ivAvatar = null;
    target.tvUser = null;
    target.tvServiceOrdersStatus = null;
    target.tvRepairNumber = null;
    target.tvRepairType = null;
    target.tvRepairPersonPhone = null;
    target.showPhoneName = null;
    target.tvRepairAddress = null;
    target.tvCreateTime = null;
    target.tvBtnValuateEngneer = null;
    target.tvBtnGensetDetail = null;
    target.tvBtnManagerServiceDispatch = null;
    target.tvBtnManagerCancleServiceOrder = null;
    target.tvBtnManagerRefuseServiceOrder = null;
    target.tvBtnManagerAuditServiceOrder = null;
    target.tvBtnManagerReAuditServiceOrder = null;
    target.tvRepairGensetName = null;
    target.llRepairGensetName = null;
    target.tvRepairGensetNameTitle = null;
    target.ll_bxcp = null;
    target.bxcpName = null;
    target.ll_ccbh = null;
    target.ccbhName = null;
    target.tvBtnEngneerJieDan = null;
    target.tvRepairState = null;
    target.tvStationName = null;
    target.tvEngineName = null;
  }
}
