/*
 * Binds the view fields of a UserAddInsiteMaintenanceAct to views found by id in its layout and
 * clears them again on unbind. The two-argument constructor does all lookups and writes the
 * results directly into the activity's fields; the one-argument form just supplies the window's
 * decor view as the root. unbind reverses this once, nulling the activity reference and every
 * field, and refuses a second call.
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

/**
 * Returned to whoever performs the binding; holding it is the only way to release the views,
 * through unbind.
 */
public class UserAddInsiteMaintenanceAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and used by unbind to tell a first call from a
   * repeated one.
   */
  private UserAddInsiteMaintenanceAct target;

  @UiThread
  public UserAddInsiteMaintenanceAct_ViewBinding(UserAddInsiteMaintenanceAct target) {
    // The decor view tops the window's view tree, so every id in the activity's content layout is
    // reachable from it. Calling this before the content view is set makes the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. If an id is not found under source, or the view found is not an
   * instance of the given class, findRequiredViewAsType throws IllegalStateException quoting the
   * field description, and the fields after it stay unassigned.
   */
  @UiThread
  public UserAddInsiteMaintenanceAct_ViewBinding(UserAddInsiteMaintenanceAct target, View source
      ) {
    // Recorded first so unbind can later reach the same activity.
    this.target = target;

    // The view with id tv_left must be an ImageView in the layout, whatever the field name
    // suggests, because the class passed here decides what is accepted.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    target.tvRight1 = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'tvRight1'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.ivRightRefresh = Utils.findRequiredViewAsType(source, R.id.iv_right_refresh, "field 'ivRightRefresh'", ImageView.class);
    // After the header views, several sections bind a pair of LinearLayouts whose ids differ by
    // the ll_view_ and ll_layout_ prefixes, each paired with a TextView.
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
    // Both picture grids must be MyGridView instances, or subclasses, in the layout, because the
    // class check uses that type.
    target.mgvAddInsiteMaintenanceReplacePartsBeforePicture = Utils.findRequiredViewAsType(source, R.id.mgv_add_insite_maintenance_replace_parts_before_picture, "field 'mgvAddInsiteMaintenanceReplacePartsBeforePicture'", MyGridView.class);
    target.llLayoutAddInsiteMaintenanceReplacePartsBeforePicture = Utils.findRequiredViewAsType(source, R.id.ll_layout_add_insite_maintenance_replace_parts_before_picture, "field 'llLayoutAddInsiteMaintenanceReplacePartsBeforePicture'", LinearLayout.class);
    target.mgvAddInsiteMaintenanceReplacePartsAfterPicture = Utils.findRequiredViewAsType(source, R.id.mgv_add_insite_maintenance_replace_parts_after_picture, "field 'mgvAddInsiteMaintenanceReplacePartsAfterPicture'", MyGridView.class);
    target.llLayoutAddInsiteMaintenanceReplacePartsAfterPicture = Utils.findRequiredViewAsType(source, R.id.ll_layout_add_insite_maintenance_replace_parts_after_picture, "field 'llLayoutAddInsiteMaintenanceReplacePartsAfterPicture'", LinearLayout.class);
    target.tvBtnAddInsiteMaintenanceLocation = Utils.findRequiredViewAsType(source, R.id.tv_btn_add_insite_maintenance_location, "field 'tvBtnAddInsiteMaintenanceLocation'", TextView.class);
    target.tvBtnAddInsiteMaintenanceDate = Utils.findRequiredViewAsType(source, R.id.tv_btn_add_insite_maintenance_date, "field 'tvBtnAddInsiteMaintenanceDate'", TextView.class);
    // Two signature pairs follow, one for the creating user and one for the leader. Each is an
    // ImageView plus the LinearLayout bound alongside it.
    target.ivAddInsiteMaintenanceCreateUserSignature = Utils.findRequiredViewAsType(source, R.id.iv_add_insite_maintenance_create_user_signature, "field 'ivAddInsiteMaintenanceCreateUserSignature'", ImageView.class);
    target.llBtnAddInsiteMaintenanceCreateUserSignature = Utils.findRequiredViewAsType(source, R.id.ll_btn_add_insite_maintenance_create_user_signature, "field 'llBtnAddInsiteMaintenanceCreateUserSignature'", LinearLayout.class);
    target.ivAddInsiteMaintenanceLeaderSignature = Utils.findRequiredViewAsType(source, R.id.iv_add_insite_maintenance_leader_signature, "field 'ivAddInsiteMaintenanceLeaderSignature'", ImageView.class);
    target.llBtnAddInsiteMaintenanceLeaderSignature = Utils.findRequiredViewAsType(source, R.id.ll_btn_add_insite_maintenance_leader_signature, "field 'llBtnAddInsiteMaintenanceLeaderSignature'", LinearLayout.class);
    target.llLayoutAddInsiteMaintenanceSign = Utils.findRequiredViewAsType(source, R.id.ll_layout_add_insite_maintenance_sign, "field 'llLayoutAddInsiteMaintenanceSign'", LinearLayout.class);
    // This is the last binding, and its field is also the last one cleared in unbind. The two
    // lists must stay in step when views are added or removed.
    target.tvBtnSubmitInsiteMaintenance = Utils.findRequiredViewAsType(source, R.id.tv_btn_submit_insite_maintenance, "field 'tvBtnSubmitInsiteMaintenance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAddInsiteMaintenanceAct target = this.target;
    // Guards against a second unbind: after the first call target is null, so a repeat throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets the activity before clearing its fields, and this is what makes the
    // check above fail on any later call.
    this.target = null;

    // Each field assigned in the constructor is set back to null here. After unbinding, the
    // activity must not touch these views until it binds again.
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
    // The grid fields are cleared as well, so the activity keeps no reference to the MyGridView
    // instances once unbound.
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
