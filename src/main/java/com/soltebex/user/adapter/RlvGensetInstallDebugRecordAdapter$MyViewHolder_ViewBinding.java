/*
 * Connects the install-and-debug row holder to its row views. The constructor finds eight views in
 * the inflated row by id: text views, a progress bar and two linear layouts. It stores them in the
 * holder's fields, and unbind later sets the same fields to null. Construction must come first,
 * and unbind succeeds only once for each binding.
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

public class RlvGensetInstallDebugRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a repeated unbind is detected.
   */
  private RlvGensetInstallDebugRecordAdapter.MyViewHolder target;

  @UiThread
  public RlvGensetInstallDebugRecordAdapter$MyViewHolder_ViewBinding(
      RlvGensetInstallDebugRecordAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the stated view type, such as
    // ProgressBar for the score bar. The quoted field name only labels the error raised when it
    // does not.
    target.tvInstallDebugRecordSerial = Utils.findRequiredViewAsType(source, R.id.tv_install_debug_record_serial, "field 'tvInstallDebugRecordSerial'", TextView.class);
    target.tvInstallDebugContent = Utils.findRequiredViewAsType(source, R.id.tv_install_debug_content, "field 'tvInstallDebugContent'", TextView.class);
    target.tvInstallDebugName = Utils.findRequiredViewAsType(source, R.id.tv_install_debug_name, "field 'tvInstallDebugName'", TextView.class);
    target.pbInstallDebugScore = Utils.findRequiredViewAsType(source, R.id.pb_install_debug_score, "field 'pbInstallDebugScore'", ProgressBar.class);
    target.tvInstallDebugScore = Utils.findRequiredViewAsType(source, R.id.tv_install_debug_score, "field 'tvInstallDebugScore'", TextView.class);
    target.llMaintenanceScore = Utils.findRequiredViewAsType(source, R.id.ll_maintenance_score, "field 'llMaintenanceScore'", LinearLayout.class);
    target.tvInsiteMaintenanceCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_insite_maintenance_create_time, "field 'tvInsiteMaintenanceCreateTime'", TextView.class);
    target.llItemInstallDebugLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_install_debug_layout, "field 'llItemInstallDebugLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RlvGensetInstallDebugRecordAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind stop at the exception above instead
    // of touching the holder again.
    this.target = null;

    // Dropping each view reference means the holder no longer keeps the row's views reachable
    // after unbind.
    target.tvInstallDebugRecordSerial = null;
    target.tvInstallDebugContent = null;
    target.tvInstallDebugName = null;
    target.pbInstallDebugScore = null;
    target.tvInstallDebugScore = null;
    target.llMaintenanceScore = null;
    target.tvInsiteMaintenanceCreateTime = null;
    target.llItemInstallDebugLayout = null;
  }
}
