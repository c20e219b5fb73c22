/*
 * Connects the view fields of UserGensetLedgerInsiteMaintenanceShowAct to its layout. The fields
 * cover a header bar, the inspection and maintenance sections, important-part and easy-consume
 * blocks with add buttons, before and after picture grids, location and date controls, two
 * signature areas and a submit control. The one-argument constructor uses the window's decor view
 * as the search root, the two-argument form takes any root, and both must run after the layout is
 * set. unbind clears the stored target first and then every bound field, so it can succeed only
 * once.
 */
package com.soltebex.user.activity;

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

public class UserGensetLedgerInsiteMaintenanceShowAct_ViewBinding implements Unbinder {
  private UserGensetLedgerInsiteMaintenanceShowAct target;

  @UiThread
  public UserGensetLedgerInsiteMaintenanceShowAct_ViewBinding(
      UserGensetLedgerInsiteMaintenanceShowAct target) {
    // Delegates to the two-argument form with the decor view, so lookups reach every view in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserGensetLedgerInsiteMaintenanceShowAct_ViewBinding(
      UserGensetLedgerInsiteMaintenanceShowAct target, View source) {
    // target is kept so that unbind can later reach the same activity.
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent under source or the
    // view has another type. A layout change that drops any of these ids therefore breaks the
    // screen at bind time rather than at first use.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    target.tvRight1 = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'tvRight1'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    // The header group ends with a refresh ImageView and the enclosing rl_head RelativeLayout.
    target.ivRightRefresh = Utils.findRequiredViewAsType(source, R.id.iv_right_refresh, "field 'ivRightRefresh'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // The inspection and maintenance sections each bind a pair of containers, ll_view_* and
    // ll_layout_*, plus a title text view.
    target.llViewAddInsiteInspection = Utils.findRequiredViewAsType(source, R.id.ll_view_add_insite_inspection, "field 'llViewAddInsiteInspection'", LinearLayout.class);
    target.llLayoutAddInsiteInspection = Utils.findRequiredViewAsType(source, R.id.ll_layout_add_insite_inspection, "field 'llLayoutAddInsiteInspection'", LinearLayout.class);
    target.tvAddInsiteInspectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_insite_inspection_title, "field 'tvAddInsiteInspectionTitle'", TextView.class);
    target.llViewAddInsiteMaintenance = Utils.findRequiredViewAsType(source, R.id.ll_view_add_insite_maintenance, "field 'llViewAddInsiteMaintenance'", LinearLayout.class);
    target.llLayoutAddInsiteMaintenance = Utils.findRequiredViewAsType(source, R.id.ll_layout_add_insite_maintenance, "field 'llLayoutAddInsiteMaintenance'", LinearLayout.class);
    target.tvAddInsiteMaintenanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_insite_maintenance_title, "field 'tvAddInsiteMaintenanceTitle'", TextView.class);
    // The important-parts and easy-consume blocks follow the same pattern, with an add text view
    // in place of the title.
    target.llViewAddInsiteMaintenanceImportanctParts = Utils.findRequiredViewAsType(source, R.id.ll_view_add_insite_maintenance_importanct_parts, "field 'llViewAddInsiteMaintenanceImportanctParts'", LinearLayout.class);
    target.llLayoutAddInsiteMaintenanceImportanctParts = Utils.findRequiredViewAsType(source, R.id.ll_layout_add_insite_maintenance_importanct_parts, "field 'llLayoutAddInsiteMaintenanceImportanctParts'", LinearLayout.class);
    target.tvBtnAddMaintenanceParts = Utils.findRequiredViewAsType(source, R.id.tv_btn_add_maintenance_parts, "field 'tvBtnAddMaintenanceParts'", TextView.class);
    target.llViewAddInsiteMaintenanceEasyConsume = Utils.findRequiredViewAsType(source, R.id.ll_view_add_insite_maintenance_easy_consume, "field 'llViewAddInsiteMaintenanceEasyConsume'", LinearLayout.class);
    target.llLayoutAddInsiteMaintenanceEasyConsume = Utils.findRequiredViewAsType(source, R.id.ll_layout_add_insite_maintenance_easy_consume, "field 'llLayoutAddInsiteMaintenanceEasyConsume'", LinearLayout.class);
    target.tvBtnAddMaintenanceEasyConsums = Utils.findRequiredViewAsType(source, R.id.tv_btn_add_maintenance_easy_consums, "field 'tvBtnAddMaintenanceEasyConsums'", TextView.class);
    // The before and after picture blocks each pair a MyGridView with its surrounding
    // LinearLayout.
    target.mgvAddInsiteMaintenanceReplacePartsBeforePicture = Utils.findRequiredViewAsType(source, R.id.mgv_add_insite_maintenance_replace_parts_before_picture, "field 'mgvAddInsiteMaintenanceReplacePartsBeforePicture'", MyGridView.class);
    target.llLayoutAddInsiteMaintenanceReplacePartsBeforePicture = Utils.findRequiredViewAsType(source, R.id.ll_layout_add_insite_maintenance_replace_parts_before_picture, "field 'llLayoutAddInsiteMaintenanceReplacePartsBeforePicture'", LinearLayout.class);
    target.mgvAddInsiteMaintenanceReplacePartsAfterPicture = Utils.findRequiredViewAsType(source, R.id.mgv_add_insite_maintenance_replace_parts_after_picture, "field 'mgvAddInsiteMaintenanceReplacePartsAfterPicture'", MyGridView.class);
    target.llLayoutAddInsiteMaintenanceReplacePartsAfterPicture = Utils.findRequiredViewAsType(source, R.id.ll_layout_add_insite_maintenance_replace_parts_after_picture, "field 'llLayoutAddInsiteMaintenanceReplacePartsAfterPicture'", LinearLayout.class);
    // Location and date bind as TextViews, and each of the two signatures pairs an ImageView with
    // the LinearLayout named as its button.
    target.tvBtnAddInsiteMaintenanceLocation = Utils.findRequiredViewAsType(source, R.id.tv_btn_add_insite_maintenance_location, "field 'tvBtnAddInsiteMaintenanceLocation'", TextView.class);
    target.tvBtnAddInsiteMaintenanceDate = Utils.findRequiredViewAsType(source, R.id.tv_btn_add_insite_maintenance_date, "field 'tvBtnAddInsiteMaintenanceDate'", TextView.class);
    target.ivAddInsiteMaintenanceCreateUserSignature = Utils.findRequiredViewAsType(source, R.id.iv_add_insite_maintenance_create_user_signature, "field 'ivAddInsiteMaintenanceCreateUserSignature'", ImageView.class);
    target.llBtnAddInsiteMaintenanceCreateUserSignature = Utils.findRequiredViewAsType(source, R.id.ll_btn_add_insite_maintenance_create_user_signature, "field 'llBtnAddInsiteMaintenanceCreateUserSignature'", LinearLayout.class);
    target.ivAddInsiteMaintenanceLeaderSignature = Utils.findRequiredViewAsType(source, R.id.iv_add_insite_maintenance_leader_signature, "field 'ivAddInsiteMaintenanceLeaderSignature'", ImageView.class);
    target.llBtnAddInsiteMaintenanceLeaderSignature = Utils.findRequiredViewAsType(source, R.id.ll_btn_add_insite_maintenance_leader_signature, "field 'llBtnAddInsiteMaintenanceLeaderSignature'", LinearLayout.class);
    target.llLayoutAddInsiteMaintenanceSign = Utils.findRequiredViewAsType(source, R.id.ll_layout_add_insite_maintenance_sign, "field 'llLayoutAddInsiteMaintenanceSign'", LinearLayout.class);
    // The submit control is the last field bound, and unbind nulls the same set in the same order.
    target.tvBtnSubmitInsiteMaintenance = Utils.findRequiredViewAsType(source, R.id.tv_btn_submit_insite_maintenance, "field 'tvBtnSubmitInsiteMaintenance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGensetLedgerInsiteMaintenanceShowAct target = this.target;
    // A cleared target means unbind already ran, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before the fields is what arms the check above for any later call.
    this.target = null;

    // Nulling every field means the activity no longer holds these views through its bound fields.
    target.tvLeft = null;
    target.tvBack = null;
    target.tvTitleBar = null;
    target.tvRight1 = null;
    target.tvRight = null;
    target.tvCommit = null;
    target.ivRightRefresh = null;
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
    // The picture grids and their layouts are released like the rest. Any adapter the activity set
    // on a grid is not touched here.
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
    // After this line the activity holds none of the bound views, and reading any of these fields
    // yields null.
    target.tvBtnSubmitInsiteMaintenance = null;
  }
}
