/*
 * Binds each annotated view field of AddSolidActivity to the view with the matching id inside a
 * root view, and clears those fields again on unbind. The one-argument constructor uses the
 * activity window's decor view as that root. Utils.findRequiredViewAsType throws an exception
 * naming the field when a view is missing or has the wrong type, so a layout mismatch surfaces at
 * bind time rather than as a later null.
 */
package com.soltebex.after_sale.activity.solid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.linkedit.LinkEditText;

public class AddSolidActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which marks the binding as cleared.
   */
  private AddSolidActivity target;

  @UiThread
  public AddSolidActivity_ViewBinding(AddSolidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSolidActivity_ViewBinding(AddSolidActivity target, View source) {
    this.target = target;

    // Each lookup casts the view to the field's declared type; for example, et_area must be a
    // LinkEditText.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", ImageView.class);
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", LinkEditText.class);
    target.etCollecterNumber = Utils.findRequiredViewAsType(source, R.id.et_collecter_number, "field 'etCollecterNumber'", LinkEditText.class);
    target.etGeneratorNumber = Utils.findRequiredViewAsType(source, R.id.et_generator_number, "field 'etGeneratorNumber'", LinkEditText.class);
    target.etStationName = Utils.findRequiredViewAsType(source, R.id.et_station_name, "field 'etStationName'", LinkEditText.class);
    target.etStationNumber = Utils.findRequiredViewAsType(source, R.id.et_station_number, "field 'etStationNumber'", LinkEditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", LinkEditText.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.cvDepartment = Utils.findRequiredViewAsType(source, R.id.cv_department, "field 'cvDepartment'", CardView.class);
    target.activityAddBaoXiu = Utils.findRequiredViewAsType(source, R.id.activity_add_bao_xiu, "field 'activityAddBaoXiu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSolidActivity target = this.target;
    // A second unbind finds target null and throws, so unbind may be called only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the bound views once unbinding is
    // done.
    target.tvLeft = null;
    target.tvTitleBar = null;
    target.tvRight = null;
    target.etArea = null;
    target.etCollecterNumber = null;
    target.etGeneratorNumber = null;
    target.etStationName = null;
    target.etStationNumber = null;
    target.etRemark = null;
    target.tvDepartment = null;
    target.iv = null;
    target.cvDepartment = null;
    target.activityAddBaoXiu = null;
  }
}
