/*
 * Binds the views of the repair-order detail screen to fields of BaoXiuDetailActivity and later
 * releases them. A constructor finds each view by id under a root view and stores it in a field of
 * the activity. unbind() clears those same fields. The constructor must run after the activity's
 * layout is in place, and unbind() may run only once for each binding.
 */
package com.soltebex.after_sale.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.BaoXiuProcessView;
import com.soltebex.common.view.CUDListView;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.flowlayout.TagFlowLayout;
import com.soltebex.common.view.linkedit.LinkEditText;

/**
 * Holds the activity it filled in until unbind() runs, so that unbind() can find and null the same
 * fields.
 */
public class BaoXiuDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(). Null afterwards, which is how a repeated
   * unbind() is detected.
   */
  private BaoXiuDetailActivity target;

  /**
   * The window's decor view is the root of the whole window, so every id in the activity's content
   * layout can be found from it. Call this only after the activity has set its content view, or
   * the first lookup (tv_left) fails.
   */
  @UiThread
  public BaoXiuDetailActivity_ViewBinding(BaoXiuDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Use this form when the views live under some other root, such as a layout inflated by hand.
   * Each lookup throws as soon as an id is absent under source or the view is not of the requested
   * class, and the quoted field name appears in the message. Fields assigned before the failing
   * line keep their values.
   */
  @UiThread
  public BaoXiuDetailActivity_ViewBinding(BaoXiuDetailActivity target, View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", ImageView.class);
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // This id comes from the com.view.drop library's R class and not from the app's own R. The
    // layout must therefore use that library's scrollView id for the lookup to succeed.
    target.scrollView = Utils.findRequiredViewAsType(source, com.view.drop.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.lvWeixiu = Utils.findRequiredViewAsType(source, R.id.lv_weixiu, "field 'lvWeixiu'", ListView.class);
    // The found view must be a BaoXiuProcessView, or a subclass of it. A plain View declared in
    // the layout with this id would fail the type check here.
    target.processView = Utils.findRequiredViewAsType(source, R.id.process_view, "field 'processView'", BaoXiuProcessView.class);
    target.btnJiedan = Utils.findRequiredViewAsType(source, R.id.btn_jiedan, "field 'btnJiedan'", Button.class);
    target.btnQueren = Utils.findRequiredViewAsType(source, R.id.btn_queren, "field 'btnQueren'", Button.class);
    target.btnEditWeixiu = Utils.findRequiredViewAsType(source, R.id.btn_weixiu_edit, "field 'btnEditWeixiu'", Button.class);
    target.btnWangcheng = Utils.findRequiredViewAsType(source, R.id.btn_wangcheng, "field 'btnWangcheng'", Button.class);
    target.btnJudan = Utils.findRequiredViewAsType(source, R.id.btn_judan, "field 'btnJudan'", Button.class);
    target.btnArrive = Utils.findRequiredViewAsType(source, R.id.btn_arrive, "field 'btnArrive'", Button.class);
    target.btnFenpai = Utils.findRequiredViewAsType(source, R.id.btn_fenpai, "field 'btnFenpai'", Button.class);
    target.btnPaigong = Utils.findRequiredViewAsType(source, R.id.btn_paigong, "field 'btnPaigong'", Button.class);
    target.btnChongxinPaigong = Utils.findRequiredViewAsType(source, R.id.btn_chongxin_paigong, "field 'btnChongxinPaigong'", Button.class);
    target.btnZaichiPaigong = Utils.findRequiredViewAsType(source, R.id.btn_zaichi_paigong, "field 'btnZaichiPaigong'", Button.class);
    target.btnGuangbi = Utils.findRequiredViewAsType(source, R.id.btn_guangbi, "field 'btnGuangbi'", Button.class);
    target.btnBohui = Utils.findRequiredViewAsType(source, R.id.btn_bohui, "field 'btnBohui'", Button.class);
    target.btnZuofui = Utils.findRequiredViewAsType(source, R.id.btn_zuofui, "field 'btnZuofui'", Button.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvCreateName = Utils.findRequiredViewAsType(source, R.id.tv_create_name, "field 'tvCreateName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvSheetNumber = Utils.findRequiredViewAsType(source, R.id.tv_sheet_number, "field 'tvSheetNumber'", TextView.class);
    target.tvCompanyname = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'tvCompanyname'", TextView.class);
    target.tvTopCompany = Utils.findRequiredViewAsType(source, R.id.tv_top_company, "field 'tvTopCompany'", TextView.class);
    target.llTopAccept = Utils.findRequiredViewAsType(source, R.id.ll_top_accept, "field 'llTopAccept'", LinearLayout.class);
    target.tvTopAcceptCompany = Utils.findRequiredViewAsType(source, R.id.tv_top_accept_company, "field 'tvTopAcceptCompany'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvCloseReason = Utils.findRequiredViewAsType(source, R.id.tv_close_reason, "field 'tvCloseReason'", TextView.class);
    target.llCloseReason = Utils.findRequiredViewAsType(source, R.id.ll_close_reason, "field 'llCloseReason'", LinearLayout.class);
    target.btnShouli = Utils.findRequiredViewAsType(source, R.id.btn_shouli, "field 'btnShouli'", Button.class);
    target.btnStartOff = Utils.findRequiredViewAsType(source, R.id.btn_start_off, "field 'btnStartOff'", Button.class);
    // The contact, equipment, fault, remark and address inputs bound below are all LinkEditText.
    // Changing one of them in the layout to a plain EditText breaks that lookup.
    target.etBaoxiuren = Utils.findRequiredViewAsType(source, R.id.et_baoxiuren, "field 'etBaoxiuren'", LinkEditText.class);
    target.etBaoxiurenPhone = Utils.findRequiredViewAsType(source, R.id.et_baoxiuren_phone, "field 'etBaoxiurenPhone'", LinkEditText.class);
    target.etXianchangren = Utils.findRequiredViewAsType(source, R.id.et_xianchangren, "field 'etXianchangren'", LinkEditText.class);
    target.etXianchangrenPhone = Utils.findRequiredViewAsType(source, R.id.et_xianchangren_phone, "field 'etXianchangrenPhone'", LinkEditText.class);
    target.etGensetName = Utils.findRequiredViewAsType(source, R.id.et_genset_name, "field 'etGensetName'", LinkEditText.class);
    target.etFactoryNumber = Utils.findRequiredViewAsType(source, R.id.et_factory_number, "field 'etFactoryNumber'", LinkEditText.class);
    target.etModel = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'etModel'", LinkEditText.class);
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", LinkEditText.class);
    target.etSpecifications = Utils.findRequiredViewAsType(source, R.id.et_specifications, "field 'etSpecifications'", LinkEditText.class);
    // A CUDListView, unlike lvWeixiu above, which is bound as an ordinary ListView.
    target.repairCud = Utils.findRequiredViewAsType(source, R.id.repair_cud, "field 'repairCud'", CUDListView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.cvDepartment = Utils.findRequiredViewAsType(source, R.id.cv_department, "field 'cvDepartment'", CardView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", TagFlowLayout.class);
    target.etFaultDescription = Utils.findRequiredViewAsType(source, R.id.et_fault_description, "field 'etFaultDescription'", LinkEditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", LinkEditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", LinkEditText.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    // The 53 assignments here pair one-to-one with the 53 nulls in unbind(). A new bound field
    // needs a line in both places, or its view stays referenced after unbind().
    target.gvPicture = Utils.findRequiredViewAsType(source, R.id.gv_picture, "field 'gvPicture'", MyGridView.class);
  }

  /**
   * Call this once when the activity's views are being released, for example while it is
   * destroyed. A second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local before the field is cleared, so the field assignments
    // below can still reach it.
    BaoXiuDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means that even a partial run leaves this binding unable to
    // repeat the work or keep the activity reachable.
    this.target = null;

    // Nulling each field drops the activity's references to its views. After this, code in the
    // activity that still reads these fields gets null.
    target.tvLeft = null;
    target.tvTitleBar = null;
    target.tvRight = null;
    target.scrollView = null;
    target.lvWeixiu = null;
    target.processView = null;
    target.btnJiedan = null;
    target.btnQueren = null;
    target.btnEditWeixiu = null;
    target.btnWangcheng = null;
    target.btnJudan = null;
    target.btnArrive = null;
    target.btnFenpai = null;
    target.btnPaigong = null;
    target.btnChongxinPaigong = null;
    target.btnZaichiPaigong = null;
    target.btnGuangbi = null;
    target.btnBohui = null;
    target.btnZuofui = null;
    target.ivAvatar = null;
    target.tvCreateName = null;
    target.tvCreateTime = null;
    target.tvTypeName = null;
    target.tvStatusName = null;
    target.tvSheetNumber = null;
    target.tvCompanyname = null;
    target.tvTopCompany = null;
    target.llTopAccept = null;
    target.tvTopAcceptCompany = null;
    target.tvHint = null;
    target.tvCloseReason = null;
    target.llCloseReason = null;
    target.btnShouli = null;
    target.btnStartOff = null;
    target.etBaoxiuren = null;
    target.etBaoxiurenPhone = null;
    target.etXianchangren = null;
    target.etXianchangrenPhone = null;
    target.etGensetName = null;
    target.etFactoryNumber = null;
    target.etModel = null;
    target.etBrand = null;
    target.etSpecifications = null;
    target.repairCud = null;
    target.tvDepartment = null;
    target.iv = null;
    target.cvDepartment = null;
    target.flContent = null;
    target.etFaultDescription = null;
    target.etRemark = null;
    target.etAddress = null;
    target.tvPhoto = null;
    // Last of the fields set in the constructor, in the same order there.
    target.gvPicture = null;
  }
}
