/*
 * Connects a RlvGensetOperateRecordAdapter.MyViewHolder to the six views of one operation-record
 * row. The constructor fills the holder's fields, and unbind sets them back to null.
 */
package com.soltebex.user.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class RlvGensetOperateRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RlvGensetOperateRecordAdapter.MyViewHolder target;

  @UiThread
  public RlvGensetOperateRecordAdapter$MyViewHolder_ViewBinding(
      RlvGensetOperateRecordAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Lookups search by id inside source only. A missing id, or a view of a different class,
    // throws at construction with the quoted field name in the message.
    target.tvGensetOperateContent = Utils.findRequiredViewAsType(source, R.id.tv_genset_operate_content, "field 'tvGensetOperateContent'", TextView.class);
    target.tvGensetOperateType = Utils.findRequiredViewAsType(source, R.id.tv_genset_operate_type, "field 'tvGensetOperateType'", TextView.class);
    target.tvGensetOperatePersonName = Utils.findRequiredViewAsType(source, R.id.tv_genset_operate_person_name, "field 'tvGensetOperatePersonName'", TextView.class);
    target.tvGensetOperateTime = Utils.findRequiredViewAsType(source, R.id.tv_genset_operate_time, "field 'tvGensetOperateTime'", TextView.class);
    target.llItemOperateLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_operate_layout, "field 'llItemOperateLayout'", LinearLayout.class);
    target.tvOperateRecordSerial = Utils.findRequiredViewAsType(source, R.id.tv_operate_record_serial, "field 'tvOperateRecordSerial'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied into a local and the field is cleared before the views are nulled. Because
    // of this order, a repeated unbind throws at the check below instead of touching the holder
    // again.
    RlvGensetOperateRecordAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGensetOperateContent = null;
    target.tvGensetOperateType = null;
    target.tvGensetOperatePersonName = null;
    target.tvGensetOperateTime = null;
    target.llItemOperateLayout = null;
    target.tvOperateRecordSerial = null;
  }
}
