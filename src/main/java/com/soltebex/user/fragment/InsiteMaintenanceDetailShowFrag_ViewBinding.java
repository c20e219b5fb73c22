/*
 * Looks up each view of the maintenance detail fragment's layout by id and stores it in the
 * matching field of the fragment, then drops every one of those references in unbind. The
 * constructor must run on the UI thread after the layout has been inflated into source, and unbind
 * may be called only once. Both methods touch the same twenty-four fields. A field added to one
 * list must therefore be added to the other, or it will either never be filled or will keep a view
 * reachable after the fragment's view is gone.
 */
package com.soltebex.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.MyGridView;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object and release its views
 * without knowing which fields were bound.
 */
public class InsiteMaintenanceDetailShowFrag_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set in the constructor and set to null by unbind,
   * which also marks the binding as spent.
   */
  private InsiteMaintenanceDetailShowFrag target;

  /**
   * Every lookup is required: if an id is missing from source, or its view is not of the named
   * class, ButterKnife throws an IllegalStateException quoting the field text passed as the third
   * argument. A layout change therefore fails here rather than later as a null field. The fields
   * are written directly, so on the fragment they must not be private.
   */
  @UiThread
  public InsiteMaintenanceDetailShowFrag_ViewBinding(InsiteMaintenanceDetailShowFrag target,
      View source) {
    this.target = target;

    // The lookups are independent of each other; their order only decides which missing view is
    // reported first, since the first failure stops the constructor.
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
    // The two picture grids are checked against MyGridView, so their views in the layout must be
    // of that class or a subclass for the cast to pass.
    target.mgvAddInsiteMaintenanceReplacePartsBeforePicture = Utils.findRequiredViewAsType(source, R.id.mgv_add_insite_maintenance_replace_parts_before_picture, "field 'mgvAddInsiteMaintenanceReplacePartsBeforePicture'", MyGridView.class);
    target.llLayoutAddInsiteMaintenanceReplacePartsBeforePicture = Utils.findRequiredViewAsType(source, R.id.ll_layout_add_insite_maintenance_replace_parts_before_picture, "field 'llLayoutAddInsiteMaintenanceReplacePartsBeforePicture'", LinearLayout.class);
    target.mgvAddInsiteMaintenanceReplacePartsAfterPicture = Utils.findRequiredViewAsType(source, R.id.mgv_add_insite_maintenance_replace_parts_after_picture, "field 'mgvAddInsiteMaintenanceReplacePartsAfterPicture'", MyGridView.class);
    target.llLayoutAddInsiteMaintenanceReplacePartsAfterPicture = Utils.findRequiredViewAsType(source, R.id.ll_layout_add_insite_maintenance_replace_parts_after_picture, "field 'llLayoutAddInsiteMaintenanceReplacePartsAfterPicture'", LinearLayout.class);
    target.tvBtnAddInsiteMaintenanceLocation = Utils.findRequiredViewAsType(source, R.id.tv_btn_add_insite_maintenance_location, "field 'tvBtnAddInsiteMaintenanceLocation'", TextView.class);
    target.tvBtnAddInsiteMaintenanceDate = Utils.findRequiredViewAsType(source, R.id.tv_btn_add_insite_maintenance_date, "field 'tvBtnAddInsiteMaintenanceDate'", TextView.class);
    target.ivAddInsiteMaintenanceCreateUserSignature = Utils.findRequiredViewAsType(source, R.id.iv_add_insite_maintenance_create_user_signature, "field 'ivAddInsiteMaintenanceCreateUserSignature'", ImageView.class);
    target.llBtnAddInsiteMaintenanceCreateUserSignature = Utils.findRequiredViewAsType(source, R.id.ll_btn_add_insite_maintenance_create_user_signature, "field 'llBtnAddInsiteMaintenanceCreateUserSignature'", LinearLayout.class);
    target.ivAddInsiteMaintenanceLeaderSignature = Utils.findRequiredViewAsType(source, R.id.iv_add_insite_maintenance_leader_signature, "field 'ivAddInsiteMaintenanceLeaderSignature'", ImageView.class);
    target.llBtnAddInsiteMaintenanceLeaderSignature = Utils.findRequiredViewAsType(source, R.id.ll_btn_add_insite_maintenance_leader_signature, "field 'llBtnAddInsiteMaintenanceLeaderSignature'", LinearLayout.class);
    target.llLayoutAddInsiteMaintenanceSign = Utils.findRequiredViewAsType(source, R.id.ll_layout_add_insite_maintenance_sign, "field 'llLayoutAddInsiteMaintenanceSign'", LinearLayout.class);
    target.tvBtnSubmitInsiteMaintenance = Utils.findRequiredViewAsType(source, R.id.tv_btn_submit_insite_maintenance, "field 'tvBtnSubmitInsiteMaintenance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsiteMaintenanceDetailShowFrag target = this.target;
    // A second call finds target already null and throws, so the owner must call unbind exactly
    // once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer references the fragment and the check above fails
    // on any later call.
    this.target = null;

    // Each field is set to null so the fragment, which can outlive its view, does not keep the
    // destroyed view hierarchy reachable. Any use of these fields before a new binding will find
    // null.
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
