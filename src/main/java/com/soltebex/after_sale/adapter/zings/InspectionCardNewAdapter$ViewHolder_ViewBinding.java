/*
 * Connects each InspectionCardNewAdapter.ViewHolder field to its view in an inflated row and later
 * clears those references. ButterKnife.bind in the holder's constructor leads to the constructor
 * here, which looks up seven views by id. unbind must come after that and may run only once.
 */
package com.soltebex.after_sale.adapter.zings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class InspectionCardNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private InspectionCardNewAdapter.ViewHolder target;

  @UiThread
  public InspectionCardNewAdapter$ViewHolder_ViewBinding(InspectionCardNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the row or its view
    // has another type, so the layout must contain all seven ids.
    target.civInspectionGensetIcon = Utils.findRequiredViewAsType(source, R.id.civ_inspection_genset_icon, "field 'civInspectionGensetIcon'", ImageView.class);
    target.tvInspectionName = Utils.findRequiredViewAsType(source, R.id.tv_inspection_name, "field 'tvInspectionName'", TextView.class);
    target.tvInspectionGensetName = Utils.findRequiredViewAsType(source, R.id.tv_inspection_genset_name, "field 'tvInspectionGensetName'", TextView.class);
    target.tvInspectionGensetType = Utils.findRequiredViewAsType(source, R.id.tv_inspection_genset_type, "field 'tvInspectionGensetType'", TextView.class);
    target.tvInspectionCheckCard = Utils.findRequiredViewAsType(source, R.id.tv_inspection_check_card, "field 'tvInspectionCheckCard'", TextView.class);
    target.tvInspectionCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_inspection_check_time, "field 'tvInspectionCheckTime'", TextView.class);
    target.tvXunjianNumberNew = Utils.findRequiredViewAsType(source, R.id.tv_xunjian_number_new, "field 'tvXunjianNumberNew'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionCardNewAdapter.ViewHolder target = this.target;
    // A second unbind call stops here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civInspectionGensetIcon = null;
    target.tvInspectionName = null;
    target.tvInspectionGensetName = null;
    target.tvInspectionGensetType = null;
    target.tvInspectionCheckCard = null;
    target.tvInspectionCheckTime = null;
    target.tvXunjianNumberNew = null;
  }
}
