/*
 * Binds the dialog's four annotated view fields to views in the inflated layout and clears them
 * again on unbind.
 */
package com.soltebex.order_form2.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.TitleEditView;

public class PurchaseArrivalRecordFragmentDialog_ViewBinding implements Unbinder {
  private PurchaseArrivalRecordFragmentDialog target;

  @UiThread
  public PurchaseArrivalRecordFragmentDialog_ViewBinding(PurchaseArrivalRecordFragmentDialog target,
      View source) {
    // Each lookup throws if the view is missing from the layout or has another type, so the layout
    // must hold all four ids.
    this.target = target;

    target.tevArriveTime = Utils.findRequiredViewAsType(source, R.id.tev_arrive_time, "field 'tevArriveTime'", TitleEditView.class);
    target.tevNumber = Utils.findRequiredViewAsType(source, R.id.tev_number, "field 'tevNumber'", TitleEditView.class);
    target.tevCaption = Utils.findRequiredViewAsType(source, R.id.tev_caption, "field 'tevCaption'", TitleEditView.class);
    target.gvPicture = Utils.findRequiredViewAsType(source, R.id.gv_picture, "field 'gvPicture'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is cleared first so a second unbind throws instead of running twice; the dialog's
    // fields become null, so its views must not be touched after onDestroyView.
    PurchaseArrivalRecordFragmentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tevArriveTime = null;
    target.tevNumber = null;
    target.tevCaption = null;
    target.gvPicture = null;
  }
}
