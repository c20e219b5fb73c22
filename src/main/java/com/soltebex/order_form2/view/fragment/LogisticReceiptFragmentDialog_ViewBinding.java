/*
 * Looks up the arrival time field, the caption field and the picture grid of
 * LogisticReceiptFragmentDialog by id in the given view, and assigns them to the dialog's fields;
 * unbind nulls all three. Each lookup throws when the id is missing or the view is of another
 * type.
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

public class LogisticReceiptFragmentDialog_ViewBinding implements Unbinder {
  private LogisticReceiptFragmentDialog target;

  @UiThread
  public LogisticReceiptFragmentDialog_ViewBinding(LogisticReceiptFragmentDialog target,
      View source) {
    this.target = target;

    target.tevArriveTime = Utils.findRequiredViewAsType(source, R.id.tev_arrive_time, "field 'tevArriveTime'", TitleEditView.class);
    target.tevCaption = Utils.findRequiredViewAsType(source, R.id.tev_caption, "field 'tevCaption'", TitleEditView.class);
    target.gvPicture = Utils.findRequiredViewAsType(source, R.id.gv_picture, "field 'gvPicture'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticReceiptFragmentDialog target = this.target;
    // Allows one unbind only; once target is null, a repeat call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tevArriveTime = null;
    target.tevCaption = null;
    target.gvPicture = null;
  }
}
