/*
 * Connects the view holder's fields to the views of one inflated order row and later releases
 * them. The constructor looks up each id under the given root view and stores it in the matching
 * holder field, and unbind drops the holder reference and nulls those same fields. The adapter's
 * holder constructor reaches this class through ButterKnife.bind for ordinary order rows only, so
 * the header layout never passes through here.
 */
package com.soltebex.engneer_service.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class EngneerServiceOrdersRlvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a second unbind is detected.
   */
  private EngneerServiceOrdersRlvAdapter.ViewHolder target;

  /**
   * Every lookup is required: ButterKnife's findRequiredViewAsType throws if the id is absent from
   * source or the view has a different type, and the quoted field text goes into that error
   * message. So the row layout must contain all seventeen ids below.
   */
  @UiThread
  public EngneerServiceOrdersRlvAdapter$ViewHolder_ViewBinding(EngneerServiceOrdersRlvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvServiceOrdersStatus = Utils.findRequiredViewAsType(source, R.id.tv_service_orders_status, "field 'tvServiceOrdersStatus'", TextView.class);
    target.tvRepairNumber = Utils.findRequiredViewAsType(source, R.id.tv_repair_number, "field 'tvRepairNumber'", TextView.class);
    target.tvRepairType = Utils.findRequiredViewAsType(source, R.id.tv_repair_type, "field 'tvRepairType'", TextView.class);
    target.tvRepairPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_repair_person_phone, "field 'tvRepairPersonPhone'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvBtnValuateEngneer = Utils.findRequiredViewAsType(source, R.id.tv_btn_valuate_engneer, "field 'tvBtnValuateEngneer'", TextView.class);
    target.tvBtnGensetDetail = Utils.findRequiredViewAsType(source, R.id.tv_btn_genset_detail, "field 'tvBtnGensetDetail'", TextView.class);
    target.llValuate = Utils.findRequiredViewAsType(source, R.id.ll_valuate, "field 'llValuate'", LinearLayout.class);
    target.tvRepairGensetName = Utils.findRequiredViewAsType(source, R.id.tv_repair_genset_name, "field 'tvRepairGensetName'", TextView.class);
    target.llRepairGensetName = Utils.findRequiredViewAsType(source, R.id.ll_repair_genset_name, "field 'llRepairGensetName'", LinearLayout.class);
    // The id and field name don't line up here (tv_genset_name_title feeds
    // tvRepairGensetNameTitle), so a layout rename has to follow the id, not the field.
    target.tvRepairGensetNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_genset_name_title, "field 'tvRepairGensetNameTitle'", TextView.class);
    target.tvRepairGensetNumber = Utils.findRequiredViewAsType(source, R.id.tv_repair_genset_number, "field 'tvRepairGensetNumber'", TextView.class);
    target.llRepairGensetNumber = Utils.findRequiredViewAsType(source, R.id.ll_repair_genset_number, "field 'llRepairGensetNumber'", LinearLayout.class);
    target.tvRepairGensetNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_genset_number_title, "field 'tvRepairGensetNumberTitle'", TextView.class);
    target.tvRepairGensetType = Utils.findRequiredViewAsType(source, R.id.tv_repair_genset_type, "field 'tvRepairGensetType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local and cleared before the fields are nulled, so a repeated
    // call fails at the check instead of touching the holder again.
    EngneerServiceOrdersRlvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvUser = null;
    target.tvServiceOrdersStatus = null;
    target.tvRepairNumber = null;
    target.tvRepairType = null;
    target.tvRepairPersonPhone = null;
    target.tvCreateTime = null;
    target.tvBtnValuateEngneer = null;
    target.tvBtnGensetDetail = null;
    target.llValuate = null;
    target.tvRepairGensetName = null;
    target.llRepairGensetName = null;
    target.tvRepairGensetNameTitle = null;
    target.tvRepairGensetNumber = null;
    target.llRepairGensetNumber = null;
    target.tvRepairGensetNumberTitle = null;
    target.tvRepairGensetType = null;
  }
}
