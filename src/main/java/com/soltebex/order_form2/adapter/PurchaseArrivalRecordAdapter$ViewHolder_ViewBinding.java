/*
 * Fills the annotated view fields of a PurchaseArrivalRecordAdapter.ViewHolder from its row view
 * and later releases them. The constructor looks up all six views by id, and unbind sets the same
 * fields back to null.
 */
package com.soltebex.order_form2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.TitleEditView;

public class PurchaseArrivalRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchaseArrivalRecordAdapter.ViewHolder target;

  /**
   * Each lookup finds the view by id and casts it to the field's type; ButterKnife's required
   * lookup throws, naming the field, when the id is missing from the row layout.
   */
  @UiThread
  public PurchaseArrivalRecordAdapter$ViewHolder_ViewBinding(PurchaseArrivalRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tevArriveTime = Utils.findRequiredViewAsType(source, R.id.tev_arrive_time, "field 'tevArriveTime'", TitleEditView.class);
    target.tevNumber = Utils.findRequiredViewAsType(source, R.id.tev_number, "field 'tevNumber'", TitleEditView.class);
    target.gvPicture = Utils.findRequiredViewAsType(source, R.id.gv_picture, "field 'gvPicture'", MyGridView.class);
    target.tevCaption = Utils.findRequiredViewAsType(source, R.id.tev_caption, "field 'tevCaption'", TitleEditView.class);
    target.ivCollapsing = Utils.findRequiredViewAsType(source, R.id.iv_collapsing, "field 'ivCollapsing'", ImageView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
  }

  /**
   * Runs once per binding: target is cleared before the fields, so a second call fails the check
   * and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    PurchaseArrivalRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tevArriveTime = null;
    target.tevNumber = null;
    target.gvPicture = null;
    target.tevCaption = null;
    target.ivCollapsing = null;
    target.llDetail = null;
  }
}
