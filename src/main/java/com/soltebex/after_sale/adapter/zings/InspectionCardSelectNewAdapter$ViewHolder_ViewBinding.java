/*
 * Connects each InspectionCardSelectNewAdapter.ViewHolder field to its view in an inflated row and
 * clears those references again. The constructor is reached through ButterKnife.bind in the
 * holder's constructor. It looks up eleven views: the seven image and text views shared with the
 * plain inspection row, plus the checkbox, the selection container, and the status container and
 * its text. unbind may run only once, after binding.
 */
package com.soltebex.after_sale.adapter.zings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class InspectionCardSelectNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private InspectionCardSelectNewAdapter.ViewHolder target;

  @UiThread
  public InspectionCardSelectNewAdapter$ViewHolder_ViewBinding(InspectionCardSelectNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.civInspectionGensetIcon = Utils.findRequiredViewAsType(source, R.id.civ_inspection_genset_icon, "field 'civInspectionGensetIcon'", ImageView.class);
    target.tvInspectionName = Utils.findRequiredViewAsType(source, R.id.tv_inspection_name, "field 'tvInspectionName'", TextView.class);
    target.tvInspectionGensetName = Utils.findRequiredViewAsType(source, R.id.tv_inspection_genset_name, "field 'tvInspectionGensetName'", TextView.class);
    target.tvInspectionGensetType = Utils.findRequiredViewAsType(source, R.id.tv_inspection_genset_type, "field 'tvInspectionGensetType'", TextView.class);
    target.tvInspectionCheckCard = Utils.findRequiredViewAsType(source, R.id.tv_inspection_check_card, "field 'tvInspectionCheckCard'", TextView.class);
    target.tvInspectionCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_inspection_check_time, "field 'tvInspectionCheckTime'", TextView.class);
    target.tvXunjianNumberNew = Utils.findRequiredViewAsType(source, R.id.tv_xunjian_number_new, "field 'tvXunjianNumberNew'", TextView.class);
    // The selection and status views are required as well, so the inflated layout must carry all
    // four of these ids or the lookup throws with the quoted field name.
    target.cbSelectInspection = Utils.findRequiredViewAsType(source, R.id.cb_select_inspection, "field 'cbSelectInspection'", CheckBox.class);
    target.llCheckInspectionSelect = Utils.findRequiredViewAsType(source, R.id.ll_check_inspection_select, "field 'llCheckInspectionSelect'", LinearLayout.class);
    target.llXunjianStatus = Utils.findRequiredViewAsType(source, R.id.ll_xunjian_status, "field 'llXunjianStatus'", LinearLayout.class);
    target.tvXunjianStatus = Utils.findRequiredViewAsType(source, R.id.tv_xunjian_status, "field 'tvXunjianStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionCardSelectNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the fields makes any later unbind call fail at the null check above.
    this.target = null;

    // Dropping every view reference here stops the binding from keeping the row's views reachable
    // through the holder.
    target.civInspectionGensetIcon = null;
    target.tvInspectionName = null;
    target.tvInspectionGensetName = null;
    target.tvInspectionGensetType = null;
    target.tvInspectionCheckCard = null;
    target.tvInspectionCheckTime = null;
    target.tvXunjianNumberNew = null;
    target.cbSelectInspection = null;
    target.llCheckInspectionSelect = null;
    target.llXunjianStatus = null;
    target.tvXunjianStatus = null;
  }
}
