/*
 * Looks up the eight views of an inspection record row under the given item view and stores each
 * one, cast to its expected class, on the view holder. No click wiring is set up, so the binding
 * keeps no views of its own and unbind only nulls the holder's fields.
 */
package com.soltebex.usermaintenance.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RlvGensetInspectionRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind nulls it to mark the bindings as cleared.
   */
  private RlvGensetInspectionRecordAdapter.MyViewHolder target;

  @UiThread
  public RlvGensetInspectionRecordAdapter$MyViewHolder_ViewBinding(
      RlvGensetInspectionRecordAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing under source or
    // the view is of another class, so a layout mismatch shows at bind time.
    target.mIvGensetMaintenance = Utils.findRequiredViewAsType(source, R.id.iv_genset_maintenance, "field 'mIvGensetMaintenance'", CircleImageView.class);
    target.mTvItemInspectionTime = Utils.findRequiredViewAsType(source, R.id.tv_item_inspection_time, "field 'mTvItemInspectionTime'", TextView.class);
    target.mTvItemInspectionTime1 = Utils.findRequiredViewAsType(source, R.id.tv_item_inspection_time1, "field 'mTvItemInspectionTime1'", TextView.class);
    target.mTvItemErrorProgramsCount = Utils.findRequiredViewAsType(source, R.id.tv_item_error_programs_count, "field 'mTvItemErrorProgramsCount'", TextView.class);
    target.mTvItemNomalProgramsCount = Utils.findRequiredViewAsType(source, R.id.tv_item_nomal_programs_count, "field 'mTvItemNomalProgramsCount'", TextView.class);
    target.mLlItemMaintenanceLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_maintenance_layout, "field 'mLlItemMaintenanceLayout'", LinearLayout.class);
    target.tv_gensetName = Utils.findRequiredViewAsType(source, R.id.tv_gensetName, "field 'tv_gensetName'", TextView.class);
    target.tv_hulue = Utils.findRequiredViewAsType(source, R.id.tv_hulue, "field 'tv_hulue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RlvGensetInspectionRecordAdapter.MyViewHolder target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGensetMaintenance = null;
    target.mTvItemInspectionTime = null;
    target.mTvItemInspectionTime1 = null;
    target.mTvItemErrorProgramsCount = null;
    target.mTvItemNomalProgramsCount = null;
    target.mLlItemMaintenanceLayout = null;
    target.tv_gensetName = null;
    target.tv_hulue = null;
  }
}
