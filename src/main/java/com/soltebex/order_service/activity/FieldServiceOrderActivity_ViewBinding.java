/*
 * Binds the views of FieldServiceOrderActivity into its fields by resource id and clears them
 * again. The two-argument constructor looks up each id under a given root view, and the
 * one-argument form uses the activity's whole window as that root. unbind() drops every reference
 * and may run only once per binding, since the target field is what it checks and then nulls.
 */
package com.soltebex.order_service.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.linkedit.LinkEditText;

public class FieldServiceOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind(); a null value here is how a second unbind()
   * call is detected.
   */
  private FieldServiceOrderActivity target;

  @UiThread
  public FieldServiceOrderActivity_ViewBinding(FieldServiceOrderActivity target) {
    // The decor view is the top of the window's hierarchy, so every id in the activity's content
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FieldServiceOrderActivity_ViewBinding(FieldServiceOrderActivity target, View source) {
    this.target = target;

    // Each lookup casts to the given class, and the quoted text names the field in the error
    // Butter Knife raises when the id is absent or the view has another type.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'mTvServiceNumber'", TextView.class);
    target.mEtAgreeTime = Utils.findRequiredViewAsType(source, R.id.et_agree_time, "field 'mEtAgreeTime'", LinkEditText.class);
    target.mLlServicePath = Utils.findRequiredViewAsType(source, R.id.ll_service_path, "field 'mLlServicePath'", LinearLayout.class);
    target.mEtServiceLocation = Utils.findRequiredViewAsType(source, R.id.et_service_location, "field 'mEtServiceLocation'", LinkEditText.class);
    target.mLlServiceProcessRecord = Utils.findRequiredViewAsType(source, R.id.ll_service_process_record, "field 'mLlServiceProcessRecord'", LinearLayout.class);
    target.mTvBreakDownParts = Utils.findRequiredViewAsType(source, R.id.tv_break_down_parts, "field 'mTvBreakDownParts'", TextView.class);
    target.mTvBreakDownPhenomenon = Utils.findRequiredViewAsType(source, R.id.tv_break_down_phenomenon, "field 'mTvBreakDownPhenomenon'", TextView.class);
    target.mEtRepairContent = Utils.findRequiredViewAsType(source, R.id.et_repair_content, "field 'mEtRepairContent'", LinkEditText.class);
    target.rlvFaultParts = Utils.findRequiredViewAsType(source, R.id.rlv_fault_parts, "field 'rlvFaultParts'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FieldServiceOrderActivity target = this.target;
    // A repeated unbind() fails here instead of silently nulling an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the activity release its views after unbinding.
    target.mTvLeft = null;
    target.mTvBack = null;
    target.mTvTitleBar = null;
    target.mTvRight = null;
    target.mTvServiceNumber = null;
    target.mEtAgreeTime = null;
    target.mLlServicePath = null;
    target.mEtServiceLocation = null;
    target.mLlServiceProcessRecord = null;
    target.mTvBreakDownParts = null;
    target.mTvBreakDownPhenomenon = null;
    target.mEtRepairContent = null;
    target.rlvFaultParts = null;
  }
}
