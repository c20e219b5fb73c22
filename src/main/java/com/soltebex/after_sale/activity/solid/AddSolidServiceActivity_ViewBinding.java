/*
 * Binds the views of AddSolidServiceActivity's layout into the activity's fields and clears them
 * again. Each lookup is required and typed, so a missing id or a view of the wrong type fails at
 * bind time with the field name in the message. unbind may run only once.
 */
package com.soltebex.after_sale.activity.solid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.linkedit.LinkEditText;

public class AddSolidServiceActivity_ViewBinding implements Unbinder {
  private AddSolidServiceActivity target;

  @UiThread
  public AddSolidServiceActivity_ViewBinding(AddSolidServiceActivity target) {
    // With no root given, the window's decor view is searched, which holds the whole content
    // layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSolidServiceActivity_ViewBinding(AddSolidServiceActivity target, View source) {
    this.target = target;

    // The string argument is only used in the error text; it has no effect on which view is found.
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", LinkEditText.class);
    target.etStartDate = Utils.findRequiredViewAsType(source, R.id.et_start_date, "field 'etStartDate'", LinkEditText.class);
    target.etEndDate = Utils.findRequiredViewAsType(source, R.id.et_end_date, "field 'etEndDate'", LinkEditText.class);
    target.etGeneratingCapacity = Utils.findRequiredViewAsType(source, R.id.et_generating_capacity, "field 'etGeneratingCapacity'", LinkEditText.class);
    target.etOilConsumption = Utils.findRequiredViewAsType(source, R.id.et_oil_consumption, "field 'etOilConsumption'", LinkEditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", LinkEditText.class);
    target.activityAddBaoXiu = Utils.findRequiredViewAsType(source, R.id.activity_add_bao_xiu, "field 'activityAddBaoXiu'", LinearLayout.class);
    target.rlRelatMyaddress = Utils.findRequiredViewAsType(source, R.id.rl_relat_myaddress, "field 'rlRelatMyaddress'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", ImageView.class);
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btnDone'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSolidServiceActivity target = this.target;
    // A second call finds target already null and throws, so double unbinding shows up at once
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views so they can be collected
    // after unbinding.
    target.etAddress = null;
    target.etStartDate = null;
    target.etEndDate = null;
    target.etGeneratingCapacity = null;
    target.etOilConsumption = null;
    target.etRemark = null;
    target.activityAddBaoXiu = null;
    target.rlRelatMyaddress = null;
    target.tvLeft = null;
    target.tvTitleBar = null;
    target.tvRight = null;
    target.btnEdit = null;
    target.btnDone = null;
  }
}
