/*
 * Binds the views of SolidDetailActivity's layout into that activity's fields and releases them in
 * unbind. The constructor looks up each id with a required, typed lookup, so binding stops with an
 * error naming the field if a view is missing or has an unexpected class. Apart from the title-bar
 * views, the fields cover header text, detail form fields, a list, a process view, a scroll view
 * and a row of action buttons. unbind clears the stored target first, so it works exactly once.
 */
package com.soltebex.after_sale.activity.solid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.after_sale.view.SolidProcessView;
import com.soltebex.common.view.MylistView;
import com.soltebex.common.view.linkedit.LinkEditText;

public class SolidDetailActivity_ViewBinding implements Unbinder {
  private SolidDetailActivity target;

  @UiThread
  public SolidDetailActivity_ViewBinding(SolidDetailActivity target) {
    // The one-argument form searches from the window's decor view, so it must run after
    // setContentView has put the layout in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SolidDetailActivity_ViewBinding(SolidDetailActivity target, View source) {
    // Kept only so unbind can reach the same activity later; the lookups below write straight into
    // its fields.
    this.target = target;

    // A failed lookup throws here, so every field after it stays unset and binding stops part way
    // through.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", ImageView.class);
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvCreateName = Utils.findRequiredViewAsType(source, R.id.tv_create_name, "field 'tvCreateName'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvSheetNumber = Utils.findRequiredViewAsType(source, R.id.tv_sheet_number, "field 'tvSheetNumber'", TextView.class);
    target.tvTopCompany = Utils.findRequiredViewAsType(source, R.id.tv_top_company, "field 'tvTopCompany'", TextView.class);
    target.tvTopAcceptCompany = Utils.findRequiredViewAsType(source, R.id.tv_top_accept_company, "field 'tvTopAcceptCompany'", TextView.class);
    target.llTopAccept = Utils.findRequiredViewAsType(source, R.id.ll_top_accept, "field 'llTopAccept'", LinearLayout.class);
    target.tvCloseReason = Utils.findRequiredViewAsType(source, R.id.tv_close_reason, "field 'tvCloseReason'", TextView.class);
    target.llCloseReason = Utils.findRequiredViewAsType(source, R.id.ll_close_reason, "field 'llCloseReason'", LinearLayout.class);
    // These fields are LinkEditText, the same custom field class the add screen puts into
    // read-only mode with setType.
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", LinkEditText.class);
    target.etCollecterNumber = Utils.findRequiredViewAsType(source, R.id.et_collecter_number, "field 'etCollecterNumber'", LinkEditText.class);
    target.etGeneratorNumber = Utils.findRequiredViewAsType(source, R.id.et_generator_number, "field 'etGeneratorNumber'", LinkEditText.class);
    target.etStationName = Utils.findRequiredViewAsType(source, R.id.et_station_name, "field 'etStationName'", LinkEditText.class);
    target.etStationNumber = Utils.findRequiredViewAsType(source, R.id.et_station_number, "field 'etStationNumber'", LinkEditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", LinkEditText.class);
    // The list and process view are custom view classes, so the type check also fails if the
    // layout uses a plain ListView or another view at these ids.
    target.lvWeixiu = Utils.findRequiredViewAsType(source, R.id.lv_weixiu, "field 'lvWeixiu'", MylistView.class);
    target.processView = Utils.findRequiredViewAsType(source, R.id.process_view, "field 'processView'", SolidProcessView.class);
    target.tvCompanyname = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'tvCompanyname'", TextView.class);
    // This id comes from com.view.drop.R, not the app's own R, so it is the id that package
    // declares; the layout must use that id for the lookup to succeed.
    target.scrollView = Utils.findRequiredViewAsType(source, com.view.drop.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The action buttons are all bound the same way. Each must exist in the layout even if the
    // activity later hides it, because the lookup is required.
    target.btnShenpiY = Utils.findRequiredViewAsType(source, R.id.btn_shenpi_y, "field 'btnShenpiY'", Button.class);
    target.btnShenpiN = Utils.findRequiredViewAsType(source, R.id.btn_shenpi_n, "field 'btnShenpiN'", Button.class);
    target.btnJiedan = Utils.findRequiredViewAsType(source, R.id.btn_jiedan, "field 'btnJiedan'", Button.class);
    target.btnJudan = Utils.findRequiredViewAsType(source, R.id.btn_judan, "field 'btnJudan'", Button.class);
    target.btnFenpai = Utils.findRequiredViewAsType(source, R.id.btn_fenpai, "field 'btnFenpai'", Button.class);
    target.btnPaigong = Utils.findRequiredViewAsType(source, R.id.btn_paigong, "field 'btnPaigong'", Button.class);
    target.btnZaichiPaigong = Utils.findRequiredViewAsType(source, R.id.btn_zaichi_paigong, "field 'btnZaichiPaigong'", Button.class);
    target.btnChongxinPaigong = Utils.findRequiredViewAsType(source, R.id.btn_chongxin_paigong, "field 'btnChongxinPaigong'", Button.class);
    target.btnGuangbi = Utils.findRequiredViewAsType(source, R.id.btn_guangbi, "field 'btnGuangbi'", Button.class);
    target.btnZuofui = Utils.findRequiredViewAsType(source, R.id.btn_zuofui, "field 'btnZuofui'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SolidDetailActivity target = this.target;
    // A second call throws instead of nulling fields that are already cleared, so a repeated
    // unbind shows up as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later unbind sees null even though this call
    // goes on.
    this.target = null;

    // Every field set in the constructor is nulled here in the same set, so no view stays
    // reachable from the activity after unbinding.
    target.tvLeft = null;
    target.tvTitleBar = null;
    target.tvRight = null;
    target.tvHint = null;
    target.ivAvatar = null;
    target.tvCreateName = null;
    target.llName = null;
    target.tv2 = null;
    target.tvCreateTime = null;
    target.tvTypeName = null;
    target.tvStatusName = null;
    target.tvSheetNumber = null;
    target.tvTopCompany = null;
    target.tvTopAcceptCompany = null;
    target.llTopAccept = null;
    target.tvCloseReason = null;
    target.llCloseReason = null;
    target.etArea = null;
    target.etCollecterNumber = null;
    target.etGeneratorNumber = null;
    target.etStationName = null;
    target.etStationNumber = null;
    target.etRemark = null;
    target.lvWeixiu = null;
    target.processView = null;
    target.tvCompanyname = null;
    target.scrollView = null;
    target.btnShenpiY = null;
    target.btnShenpiN = null;
    target.btnJiedan = null;
    target.btnJudan = null;
    target.btnFenpai = null;
    target.btnPaigong = null;
    target.btnZaichiPaigong = null;
    target.btnChongxinPaigong = null;
    target.btnGuangbi = null;
    target.btnZuofui = null;
  }
}
