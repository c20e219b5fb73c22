/*
 * Connects a RlvGensetMaintenanceRecordAdapter.MyViewHolder to the views of one maintenance row.
 * The constructor copies each view it finds by id in the row into the holder field of the same
 * name. unbind later sets all of those fields back to null. The holder reference is kept between
 * the two calls, so unbind works only once after construction.
 */
package com.soltebex.user.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class RlvGensetMaintenanceRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RlvGensetMaintenanceRecordAdapter.MyViewHolder target;

  @UiThread
  public RlvGensetMaintenanceRecordAdapter$MyViewHolder_ViewBinding(
      RlvGensetMaintenanceRecordAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only inside source. It throws, with the quoted field name in its
    // message, if the id is absent or the view is not of the given class. So a row layout missing
    // any of these eight ids fails when the holder is built, not later when it is bound.
    target.tvMaintenanceRecordSerial = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_record_serial, "field 'tvMaintenanceRecordSerial'", TextView.class);
    target.tvMaintenanceContent = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_content, "field 'tvMaintenanceContent'", TextView.class);
    target.tvMaintenanceTypeName = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_type_name, "field 'tvMaintenanceTypeName'", TextView.class);
    target.pbMaintenanceScore = Utils.findRequiredViewAsType(source, R.id.pb_maintenance_score, "field 'pbMaintenanceScore'", ProgressBar.class);
    target.tvMaintenanceScore = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_score, "field 'tvMaintenanceScore'", TextView.class);
    target.llMaintenanceScore = Utils.findRequiredViewAsType(source, R.id.ll_maintenance_score, "field 'llMaintenanceScore'", LinearLayout.class);
    target.tvInsiteMaintenanceCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_insite_maintenance_create_time, "field 'tvInsiteMaintenanceCreateTime'", TextView.class);
    target.llItemMaintenanceLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_maintenance_layout, "field 'llItemMaintenanceLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RlvGensetMaintenanceRecordAdapter.MyViewHolder target = this.target;
    // A repeated unbind finds target already null here and throws, because the field is cleared
    // below before the views are released. Each binding can therefore be released exactly once.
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
