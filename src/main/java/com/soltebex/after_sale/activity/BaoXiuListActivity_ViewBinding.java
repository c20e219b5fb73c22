/*
 * Binds the views of the repair-order list screen to fields of BaoXiuListActivity and releases
 * them again. These views include the title bar, the search box, the radio groups for role,
 * status, type and company, the time checkboxes, and the refreshable list. The constructor looks
 * up each id under a root view and assigns the result. unbind() later nulls every one of those
 * fields and the stored activity. Bind only after the layout is in place, and unbind once.
 */
package com.soltebex.after_sale.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.view.NestRadioGroup;

/**
 * Keeps the bound activity until unbind(). The field doubles as the guard against a second
 * unbind() call.
 */
public class BaoXiuListActivity_ViewBinding implements Unbinder {
  private BaoXiuListActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public BaoXiuListActivity_ViewBinding(BaoXiuListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception that names the field if the id is missing or the view has
   * another class. Because the lookups run top to bottom, any earlier fields are left filled.
   */
  @UiThread
  public BaoXiuListActivity_ViewBinding(BaoXiuListActivity target, View source) {
    this.target = target;

    target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
    target.rdYiqueren = Utils.findRequiredViewAsType(source, R.id.rd_yiqueren, "field 'rdYiqueren'", RadioButton.class);
    target.rdBuhege = Utils.findRequiredViewAsType(source, R.id.rd_buhege, "field 'rdBuhege'", RadioButton.class);
    // The id here is id_ed_Search, and btnSearch on the next line is bound as a TextView. The
    // layout must use exactly these ids and types.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.id_ed_Search, "field 'etSearch'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", TextView.class);
    target.activityBaoXiuList = Utils.findRequiredViewAsType(source, R.id.activity_bao_xiu_list, "field 'activityBaoXiuList'", LinearLayout.class);
    target.rdAll = Utils.findRequiredViewAsType(source, R.id.rd_all, "field 'rdAll'", RadioButton.class);
    target.rdPendingDispatch = Utils.findRequiredViewAsType(source, R.id.rd_pending_dispatch, "field 'rdPendingDispatch'", RadioButton.class);
    target.rdWaitingList = Utils.findRequiredViewAsType(source, R.id.rd_waiting_list, "field 'rdWaitingList'", RadioButton.class);
    target.rgRole = Utils.findRequiredViewAsType(source, R.id.rg_role, "field 'rgRole'", RadioGroup.class);
    target.llRole = Utils.findRequiredViewAsType(source, R.id.ll_role, "field 'llRole'", LinearLayout.class);
    target.rdShouli = Utils.findRequiredViewAsType(source, R.id.rd_shouli, "field 'rdShouli'", RadioButton.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", ImageView.class);
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvRight1 = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'tvRight1'", TextView.class);
    // The list sits inside a SmartRefreshLayout and is itself a RecyclerView (lvForm).
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lvForm = Utils.findRequiredViewAsType(source, R.id.lv_form, "field 'lvForm'", RecyclerView.class);
    target.rdAllState = Utils.findRequiredViewAsType(source, R.id.rd_all_state, "field 'rdAllState'", RadioButton.class);
    target.rdWaitSend = Utils.findRequiredViewAsType(source, R.id.rd_wait_send, "field 'rdWaitSend'", RadioButton.class);
    target.rdSending = Utils.findRequiredViewAsType(source, R.id.rd_sending, "field 'rdSending'", RadioButton.class);
    target.rdStart = Utils.findRequiredViewAsType(source, R.id.rd_start, "field 'rdStart'", RadioButton.class);
    target.rdFinish = Utils.findRequiredViewAsType(source, R.id.rd_finish, "field 'rdFinish'", RadioButton.class);
    target.rdClose = Utils.findRequiredViewAsType(source, R.id.rd_close, "field 'rdClose'", RadioButton.class);
    // This status group is a NestRadioGroup, while rgRole, rgType and rgCompany are plain
    // RadioGroups. The layout must declare each with the matching class.
    target.rgSelect = Utils.findRequiredViewAsType(source, R.id.rg_select, "field 'rgSelect'", NestRadioGroup.class);
    target.rdAllType = Utils.findRequiredViewAsType(source, R.id.rd_all_type, "field 'rdAllType'", RadioButton.class);
    target.rdNormal = Utils.findRequiredViewAsType(source, R.id.rd_normal, "field 'rdNormal'", RadioButton.class);
    target.rdBudan = Utils.findRequiredViewAsType(source, R.id.rd_budan, "field 'rdBudan'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    // The three time filters are CheckBoxes and not radio buttons.
    target.cbAllTime = Utils.findRequiredViewAsType(source, R.id.cb_all_time, "field 'cbAllTime'", CheckBox.class);
    target.cbStartTime = Utils.findRequiredViewAsType(source, R.id.cb_start_time, "field 'cbStartTime'", CheckBox.class);
    target.cbEndTime = Utils.findRequiredViewAsType(source, R.id.cb_end_time, "field 'cbEndTime'", CheckBox.class);
    target.ivCollapsing = Utils.findRequiredViewAsType(source, R.id.iv_collapsing, "field 'ivCollapsing'", ImageView.class);
    // Bound as a RelativeLayout even though its name starts with ll. The lookup checks the class,
    // so the layout element must stay a RelativeLayout.
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", RelativeLayout.class);
    target.llCbTime = Utils.findRequiredViewAsType(source, R.id.ll_cb_time, "field 'llCbTime'", LinearLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.rdCompanyAll = Utils.findRequiredViewAsType(source, R.id.rd_company_all, "field 'rdCompanyAll'", RadioButton.class);
    target.rdCompanyMy = Utils.findRequiredViewAsType(source, R.id.rd_company_my, "field 'rdCompanyMy'", RadioButton.class);
    target.rdCompanyOther = Utils.findRequiredViewAsType(source, R.id.rd_company_other, "field 'rdCompanyOther'", RadioButton.class);
    // There are 40 assignments, each matched by a null in unbind(), in the same order. Keep both
    // lists in step when adding or removing a view.
    target.rgCompany = Utils.findRequiredViewAsType(source, R.id.rg_company, "field 'rgCompany'", RadioGroup.class);
  }

  /**
   * May be called once only. Later calls throw IllegalStateException, because the stored activity
   * has already been cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be nulled after this.target has been set to null.
    BaoXiuListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set by the constructor is nulled, so the activity no longer holds its
    // views. Reading any of them after this gives null.
    target.llCenter = null;
    target.rdYiqueren = null;
    target.rdBuhege = null;
    target.etSearch = null;
    target.btnSearch = null;
    target.activityBaoXiuList = null;
    target.rdAll = null;
    target.rdPendingDispatch = null;
    target.rdWaitingList = null;
    target.rgRole = null;
    target.llRole = null;
    target.rdShouli = null;
    target.tvLeft = null;
    target.tvTitleBar = null;
    target.tvRight = null;
    target.tvRight1 = null;
    target.refreshLayout = null;
    target.lvForm = null;
    target.rdAllState = null;
    target.rdWaitSend = null;
    target.rdSending = null;
    target.rdStart = null;
    target.rdFinish = null;
    target.rdClose = null;
    target.rgSelect = null;
    target.rdAllType = null;
    target.rdNormal = null;
    target.rdBudan = null;
    target.rgType = null;
    target.cbAllTime = null;
    target.cbStartTime = null;
    target.cbEndTime = null;
    target.ivCollapsing = null;
    target.llTime = null;
    target.llCbTime = null;
    target.tvMessage = null;
    target.rdCompanyAll = null;
    target.rdCompanyMy = null;
    target.rdCompanyOther = null;
    // The final field, so after this line none of the bound references remain.
    target.rgCompany = null;
  }
}
