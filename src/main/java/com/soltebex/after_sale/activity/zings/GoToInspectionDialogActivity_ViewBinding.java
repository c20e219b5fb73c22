/*
 * Binds the three views of the go-to-inspection dialog screen into its activity's fields and
 * clears them on unbind. Lookups search the window's decor view unless a root view is given. Each
 * lookup throws an exception naming the field if its id is missing or the view is of another type.
 */
package com.soltebex.after_sale.activity.zings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class GoToInspectionDialogActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind relies on it being null to detect a repeated
   * call, which throws.
   */
  private GoToInspectionDialogActivity target;

  @UiThread
  public GoToInspectionDialogActivity_ViewBinding(GoToInspectionDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoToInspectionDialogActivity_ViewBinding(GoToInspectionDialogActivity target, View source) {
    this.target = target;

    target.tvInspection = Utils.findRequiredViewAsType(source, R.id.tv_inspection, "field 'tvInspection'", TextView.class);
    target.tvRepair = Utils.findRequiredViewAsType(source, R.id.tv_repair, "field 'tvRepair'", TextView.class);
    target.activityGoToInspectionDialog = Utils.findRequiredViewAsType(source, R.id.activity_go_to_inspection_dialog, "field 'activityGoToInspectionDialog'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoToInspectionDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind call throws instead of
    // running again.
    this.target = null;

    target.tvInspection = null;
    target.tvRepair = null;
    target.activityGoToInspectionDialog = null;
  }
}
