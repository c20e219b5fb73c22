/*
 * Connects each view field of the maintenance-record row holder to its view in the inflated row
 * layout, and can later detach them. The constructor looks up every id under the given source
 * view, checks it against the field's widget class and stores it directly into the holder. unbind
 * clears the same eight fields and drops the holder reference, so it can succeed only once per
 * binding.
 */
package com.soltebex.manager_service.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class RlvGensetMaintenanceRecordAdapter$MyViewHolder_ViewBinding implements Unbinder
{
  /**
   * Holder whose fields are being filled; unbind sets this to null to mark the binding as cleared.
   */
  private RlvGensetMaintenanceRecordAdapter.MyViewHolder target;

  @UiThread
  public RlvGensetMaintenanceRecordAdapter$MyViewHolder_ViewBinding(RlvGensetMaintenanceRecordAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the row with the stated widget class; if it does
    // not, the quoted text names the field in the error.
    target.tvMaintenanceRecordSerial = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_record_serial, "field 'tvMaintenanceRecordSerial'", TextView.class);
    target.tvMaintenanceContent = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_content, "field 'tvMaintenanceContent'", TextView.class);
    target.tvMaintenanceTypeName = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_type_name, "field 'tvMaintenanceTypeName'", TextView.class);
    target.pbMaintenanceScore = Utils.findRequiredViewAsType(source, R.id.pb_maintenance_score, "field 'pbMaintenanceScore'", ProgressBar.class);
    target.tvMaintenanceScore = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_score, "field 'tvMaintenanceScore'", TextView.class);
    target.llMaintenanceScore = Utils.findRequiredViewAsType(source, R.id.ll_maintenance_score, "field 'llMaintenanceScore'", LinearLayout.class);
    target.tvInsiteMaintenanceCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_insite_maintenance_create_time, "field 'tvInsiteMaintenanceCreateTime'", TextView.class);
    target.llItemMaintenanceLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_maintenance_layout, "field 'llItemMaintenanceLayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RlvGensetMaintenanceRecordAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaintenanceRecordSerial = null;
    target.tvMaintenanceContent = null;
    target.tvMaintenanceTypeName = null;
    target.pbMaintenanceScore = null;
    target.tvMaintenanceScore = null;
    target.llMaintenanceScore = null;
    target.tvInsiteMaintenanceCreateTime = null;
    target.llItemMaintenanceLayout = null;
  }
}
