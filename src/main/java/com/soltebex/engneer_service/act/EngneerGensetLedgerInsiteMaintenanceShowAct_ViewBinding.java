/*
 * Connects the view fields of EngneerGensetLedgerInsiteMaintenanceShowAct to their layout ids and
 * releases them later. The two-argument constructor looks up each id under the source view and
 * casts the result to the field's type. A missing view or a view of another class makes the lookup
 * throw, naming the field in the message. unbind nulls every field the constructor set and clears
 * target, so a second call throws. The constructor and unbind must list the same fields, or unbind
 * leaves views referenced.
 */
package com.soltebex.engneer_service.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.MyGridView;

public class EngneerGensetLedgerInsiteMaintenanceShowAct_ViewBinding implements Unbinder {
  private EngneerGensetLedgerInsiteMaintenanceShowAct target;

  @UiThread
  public EngneerGensetLedgerInsiteMaintenanceShowAct_ViewBinding(
      EngneerGensetLedgerInsiteMaintenanceShowAct target) {
    // The decor view of the target's window serves as the search root, so the ids may sit anywhere
    // in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngneerGensetLedgerInsiteMaintenanceShowAct_ViewBinding(
      EngneerGensetLedgerInsiteMaintenanceShowAct target, View source) {
    // target is kept so that unbind can later reach the same activity and clear its fields.
    this.target = target;

    // tvLeft is looked up as an ImageView despite its prefix. The view under tv_left must
    // therefore be an ImageView or a subclass of it, or binding fails.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    target.tvRight1 = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'tvRight1'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    // rlHead is typed as a RelativeLayout, so the view under rl_head must be of that class.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.llViewAddInsiteInspection = Utils.findRequiredViewAsType(source, R.id.ll_view_add_insite_inspection, "field 'llViewAddInsiteInspection'", LinearLayout.class);
    target.llLayoutAddInsiteInspection = Utils.findRequiredViewAsType(source, R.id.ll_layout_add_insite_inspection, "field 'llLayoutAddInsiteInspection'", LinearLayout.class);
    target.tvAddInsiteInspectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_insite_inspection_title, "field 'tvAddInsiteInspectionTitle'", TextView.class);
    target.llViewAddInsiteMaintenance = Utils.findRequiredViewAsType(source, R.id.ll_view_add_insite_maintenance, "field 'llViewAddInsiteMaintenance'", LinearLayout.class);
    target.llLayoutAddInsiteMaintenance = Utils.findRequiredViewAsType(source, R.id.ll_layout_add_insite_maintenance, "field 'llLayoutAddInsiteMaintenance'", LinearLayout.class);
    target.tvAddInsiteMaintenanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_insite_maintenance_title, "field 'tvAddInsiteMaintenanceTitle'", TextView.class);
    target.llViewAddInsiteMaintenanceImportanctParts = Utils.findRequiredViewAsType(source, R.id.ll_view_add_insite_maintenance_importanct_parts, "field 'llViewAddInsiteMaintenanceImportanctParts'", LinearLayout.class);
    target.llLayoutAddInsiteMaintenanceImportanctParts = Utils.findRequiredViewAsType(source, R.id.ll_layout_add_insite_maintenance_importanct_parts, "field 'llLayoutAddInsiteMaintenanceImportanctParts'", LinearLayout.class);
    target.tvBtnAddMaintenanceParts = Utils.findRequiredViewAsType(source, R.id.tv_btn_add_maintenance_parts, "field 'tvBtnAddMaintenanceParts'", TextView.class);
    target.llViewAddInsiteMaintenanceEasyConsume = Utils.findRequiredViewAsType(source, R.id.ll_view_add_insite_maintenance_easy_consume, "field 'llViewAddInsiteMaintenanceEasyConsume'", LinearLayout.class);
    target.llLayoutAddInsiteMaintenanceEasyConsume = Utils.findRequiredViewAsType(source, R.id.ll_layout_add_insite_maintenance_easy_consume, "field 'llLayoutAddInsiteMaintenanceEasyConsume'", LinearLayout.class);
    target.tvBtnAddMaintenanceEasyConsums = Utils.findRequiredViewAsType(source, R.id.tv_btn_add_maintenance_easy_consums, "field 'tvBtnAddMaintenanceEasyConsums'", TextView.class);
    // mgv fields use the project's MyGridView class. The layout must declare that class for these
    // ids, not a plain GridView, or the typed lookup throws.
    target.mgvAddInsiteMaintenanceReplacePartsBeforePicture = Utils.findRequiredViewAsType(source, R.id.mgv_add_insite_maintenance_replace_parts_before_picture, "field 'mgvAddInsiteMaintenanceReplacePartsBeforePicture'", MyGridView.class);
    target.llLayoutAddInsiteMaintenanceReplacePartsBeforePicture = Utils.findRequiredViewAsType(source, R.id.ll_layout_add_insite_maintenance_replace_parts_before_picture, "field 'llLayoutAddInsiteMaintenanceReplacePartsBeforePicture'", LinearLayout.class);
    // Like the "before" pair, the "after" pair binds one MyGridView and the LinearLayout with the
    // matching name.
    target.mgvAddInsiteMaintenanceReplacePartsAfterPicture = Utils.findRequiredViewAsType(source, R.id.mgv_add_insite_maintenance_replace_parts_after_picture, "field 'mgvAddInsiteMaintenanceReplacePartsAfterPicture'", MyGridView.class);
    target.llLayoutAddInsiteMaintenanceReplacePartsAfterPicture = Utils.findRequiredViewAsType(source, R.id.ll_layout_add_insite_maintenance_replace_parts_after_picture, "field 'llLayoutAddInsiteMaintenanceReplacePartsAfterPicture'", LinearLayout.class);
    // The location and date views are both typed as TextView.
    target.tvBtnAddInsiteMaintenanceLocation = Utils.findRequiredViewAsType(source, R.id.tv_btn_add_insite_maintenance_location, "field 'tvBtnAddInsiteMaintenanceLocation'", TextView.class);
    target.tvBtnAddInsiteMaintenanceDate = Utils.findRequiredViewAsType(source, R.id.tv_btn_add_insite_maintenance_date, "field 'tvBtnAddInsiteMaintenanceDate'", TextView.class);
    target.ivAddInsiteMaintenanceCreateUserSignature = Utils.findRequiredViewAsType(source, R.id.iv_add_insite_maintenance_create_user_signature, "field 'ivAddInsiteMaintenanceCreateUserSignature'", ImageView.class);
    target.llBtnAddInsiteMaintenanceCreateUserSignature = Utils.findRequiredViewAsType(source, R.id.ll_btn_add_insite_maintenance_create_user_signature, "field 'llBtnAddInsiteMaintenanceCreateUserSignature'", LinearLayout.class);
    target.ivAddInsiteMaintenanceLeaderSignature = Utils.findRequiredViewAsType(source, R.id.iv_add_insite_maintenance_leader_signature, "field 'ivAddInsiteMaintenanceLeaderSignature'", ImageView.class);
    target.llBtnAddInsiteMaintenanceLeaderSignature = Utils.findRequiredViewAsType(source, R.id.ll_btn_add_insite_maintenance_leader_signature, "field 'llBtnAddInsiteMaintenanceLeaderSignature'", LinearLayout.class);
    target.llLayoutAddInsiteMaintenanceSign = Utils.findRequiredViewAsType(source, R.id.ll_layout_add_insite_maintenance_sign, "field 'llLayoutAddInsiteMaintenanceSign'", LinearLayout.class);
    // Last field bound. Every id above must exist in the layout that was inflated before this
    // constructor runs.
    target.tvBtnSubmitInsiteMaintenance = Utils.findRequiredViewAsType(source, R.id.tv_btn_submit_insite_maintenance, "field 'tvBtnSubmitInsiteMaintenance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local first, so the fields can still be cleared after
    // this.target is set to null.
    EngneerGensetLedgerInsiteMaintenanceShowAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound, so the two lists can be compared line by
    // line when a view is added or removed.
    target.tvLeft = null;
    target.tvBack = null;
    target.tvTitleBar = null;
    target.tvRight1 = null;
    target.tvRight = null;
    target.tvCommit = null;
    target.rlHead = null;
    target.llViewAddInsiteInspection = null;
    target.llLayoutAddInsiteInspection = null;
    target.tvAddInsiteInspectionTitle = null;
    target.llViewAddInsiteMaintenance = null;
    target.llLayoutAddInsiteMaintenance = null;
    target.tvAddInsiteMaintenanceTitle = null;
    target.llViewAddInsiteMaintenanceImportanctParts = null;
    target.llLayoutAddInsiteMaintenanceImportanctParts = null;
    target.tvBtnAddMaintenanceParts = null;
    target.llViewAddInsiteMaintenanceEasyConsume = null;
    target.llLayoutAddInsiteMaintenanceEasyConsume = null;
    target.tvBtnAddMaintenanceEasyConsums = null;
    target.mgvAddInsiteMaintenanceReplacePartsBeforePicture = null;
    target.llLayoutAddInsiteMaintenanceReplacePartsBeforePicture = null;
    target.mgvAddInsiteMaintenanceReplacePartsAfterPicture = null;
    target.llLayoutAddInsiteMaintenanceReplacePartsAfterPicture = null;
    target.tvBtnAddInsiteMaintenanceLocation = null;
    target.tvBtnAddInsiteMaintenanceDate = null;
    target.ivAddInsiteMaintenanceCreateUserSignature = null;
    target.llBtnAddInsiteMaintenanceCreateUserSignature = null;
    target.ivAddInsiteMaintenanceLeaderSignature = null;
    target.llBtnAddInsiteMaintenanceLeaderSignature = null;
    target.llLayoutAddInsiteMaintenanceSign = null;
    target.tvBtnSubmitInsiteMaintenance = null;
  }
}
