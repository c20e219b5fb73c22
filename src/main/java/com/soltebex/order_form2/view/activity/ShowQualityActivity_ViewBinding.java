/*
 * Connects ShowQualityActivity's annotated fields to the views in its layout and clears them
 * again. Construction looks up each id once in the source view and stores the typed view on the
 * target. unbind nulls every field and can run only once per instance.
 */
package com.soltebex.order_form2.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.SignatureView;
import com.soltebex.common.view.TitleEditView;

public class ShowQualityActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private ShowQualityActivity target;

  @UiThread
  public ShowQualityActivity_ViewBinding(ShowQualityActivity target) {
    // With no source given, the lookup runs from the window's decor view, so the content view must
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowQualityActivity_ViewBinding(ShowQualityActivity target, View source) {
    // The target is stored first so that unbind can later reach the same activity.
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from the layout or has a different type.
    // The quoted field name appears in that failure message. All eighteen fields follow the same
    // pattern.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSerialNumber = Utils.findRequiredViewAsType(source, R.id.et_serial_number, "field 'etSerialNumber'", TitleEditView.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", TitleEditView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", TitleEditView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TitleEditView.class);
    target.gvCheckPicture = Utils.findRequiredViewAsType(source, R.id.gv_check_picture, "field 'gvCheckPicture'", MyGridView.class);
    target.gvFactoryPicture = Utils.findRequiredViewAsType(source, R.id.gv_factory_picture, "field 'gvFactoryPicture'", MyGridView.class);
    target.gvFactoryClientPicture = Utils.findRequiredViewAsType(source, R.id.gv_factory_client_picture, "field 'gvFactoryClientPicture'", MyGridView.class);
    target.etEquipmentName = Utils.findRequiredViewAsType(source, R.id.et_equipment_name, "field 'etEquipmentName'", TitleEditView.class);
    target.etEquipmentModel = Utils.findRequiredViewAsType(source, R.id.et_equipment_model, "field 'etEquipmentModel'", TitleEditView.class);
    target.etFactoryDate = Utils.findRequiredViewAsType(source, R.id.et_factory_date, "field 'etFactoryDate'", TitleEditView.class);
    target.etCreateDate = Utils.findRequiredViewAsType(source, R.id.et_create_date, "field 'etCreateDate'", TitleEditView.class);
    target.gvProductPicture = Utils.findRequiredViewAsType(source, R.id.gv_product_picture, "field 'gvProductPicture'", MyGridView.class);
    target.rdAgree = Utils.findRequiredViewAsType(source, R.id.rd_agree, "field 'rdAgree'", RadioButton.class);
    target.rdDisagree = Utils.findRequiredViewAsType(source, R.id.rd_disagree, "field 'rdDisagree'", RadioButton.class);
    target.rgResult = Utils.findRequiredViewAsType(source, R.id.rg_result, "field 'rgResult'", RadioGroup.class);
    target.tevDisagreeReason = Utils.findRequiredViewAsType(source, R.id.tev_disagree_reason, "field 'tevDisagreeReason'", TitleEditView.class);
    target.sgv = Utils.findRequiredViewAsType(source, R.id.sgv, "field 'sgv'", SignatureView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowQualityActivity target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the activity is no longer held by
    // this object once unbind returns.
    this.target = null;

    // Every bound field is set back to null. Any later use of these views in the activity then
    // fails fast instead of reaching a released layout.
    target.toolbar = null;
    target.etSerialNumber = null;
    target.etDate = null;
    target.etContent = null;
    target.etRemark = null;
    target.gvCheckPicture = null;
    target.gvFactoryPicture = null;
    target.gvFactoryClientPicture = null;
    target.etEquipmentName = null;
    target.etEquipmentModel = null;
    target.etFactoryDate = null;
    target.etCreateDate = null;
    target.gvProductPicture = null;
    target.rdAgree = null;
    target.rdDisagree = null;
    target.rgResult = null;
    target.tevDisagreeReason = null;
    target.sgv = null;
  }
}
