/*
 * Binds the views of the SolidListActivity screen into that activity's fields, and clears them
 * again on unbind. The constructor looks up each view by id under a root view, checks it is of the
 * declared type, and assigns it to the matching field. unbind then nulls the same fields. The
 * constructor must run before unbind, and unbind may run only once, because a second call finds
 * the target already cleared and throws.
 */
package com.soltebex.after_sale.activity.solid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.NestRadioGroup;
import com.soltebex.common.view.pullToRefrsh.XListView;

public class SolidListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value here is how unbind detects that the
   * bindings were already cleared.
   */
  private SolidListActivity target;

  @UiThread
  public SolidListActivity_ViewBinding(SolidListActivity target) {
    // Uses the window's decor view as the search root. Every id below must therefore exist
    // somewhere in the activity's window, including the title bar views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SolidListActivity_ViewBinding(SolidListActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view is not of the given class. A layout change that drops or retypes one of these ids
    // therefore breaks the screen at bind time.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", XListView.class);
    target.rdAllState = Utils.findRequiredViewAsType(source, R.id.rd_all_state, "field 'rdAllState'", RadioButton.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.rgSelect = Utils.findRequiredViewAsType(source, R.id.rg_select, "field 'rgSelect'", NestRadioGroup.class);
    target.cbAllTime = Utils.findRequiredViewAsType(source, R.id.cb_all_time, "field 'cbAllTime'", CheckBox.class);
    target.cbStartTime = Utils.findRequiredViewAsType(source, R.id.cb_start_time, "field 'cbStartTime'", CheckBox.class);
    target.cbEndTime = Utils.findRequiredViewAsType(source, R.id.cb_end_time, "field 'cbEndTime'", CheckBox.class);
    target.llCbTime = Utils.findRequiredViewAsType(source, R.id.ll_cb_time, "field 'llCbTime'", LinearLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.ivCollapsing = Utils.findRequiredViewAsType(source, R.id.iv_collapsing, "field 'ivCollapsing'", ImageView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", RelativeLayout.class);
    target.activityBaoXiuList = Utils.findRequiredViewAsType(source, R.id.activity_bao_xiu_list, "field 'activityBaoXiuList'", LinearLayout.class);
    target.rdWaitApprove = Utils.findRequiredViewAsType(source, R.id.rd_wait_approve, "field 'rdWaitApprove'", RadioButton.class);
    target.rdApproveY = Utils.findRequiredViewAsType(source, R.id.rd_approve_y, "field 'rdApproveY'", RadioButton.class);
    target.rdApproveN = Utils.findRequiredViewAsType(source, R.id.rd_approve_n, "field 'rdApproveN'", RadioButton.class);
    target.rdSending = Utils.findRequiredViewAsType(source, R.id.rd_sending, "field 'rdSending'", RadioButton.class);
    target.rdStart = Utils.findRequiredViewAsType(source, R.id.rd_start, "field 'rdStart'", RadioButton.class);
    target.rdFinish = Utils.findRequiredViewAsType(source, R.id.rd_finish, "field 'rdFinish'", RadioButton.class);
    target.rdClose = Utils.findRequiredViewAsType(source, R.id.rd_close, "field 'rdClose'", RadioButton.class);
    // tvLeft is bound as an ImageView, so the layout's tv_left view must be an ImageView even
    // though the field name says otherwise.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", ImageView.class);
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvRight1 = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'tvRight1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SolidListActivity target = this.target;
    // A repeated unbind call stops here with an exception instead of nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this object no longer
    // holds the activity once unbind returns.
    this.target = null;

    // Every field the constructor assigns is nulled here. A field added to one list must also be
    // added to the other.
    target.listView = null;
    target.rdAllState = null;
    target.llStatus = null;
    target.rgSelect = null;
    target.cbAllTime = null;
    target.cbStartTime = null;
    target.cbEndTime = null;
    target.llCbTime = null;
    target.tvMessage = null;
    target.ivCollapsing = null;
    target.llTime = null;
    target.activityBaoXiuList = null;
    target.rdWaitApprove = null;
    target.rdApproveY = null;
    target.rdApproveN = null;
    target.rdSending = null;
    target.rdStart = null;
    target.rdFinish = null;
    target.rdClose = null;
    target.tvLeft = null;
    target.tvTitleBar = null;
    target.tvRight = null;
    target.tvRight1 = null;
  }
}
