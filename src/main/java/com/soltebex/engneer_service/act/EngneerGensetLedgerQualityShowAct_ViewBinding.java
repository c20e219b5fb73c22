/*
 * Connects the quality-check activity's @BindView fields to the views in its layout and releases
 * them again. The constructor looks up each id once and stores the view in target. unbind first
 * clears target and then nulls each field, so one binding can be unbound only once.
 */
package com.soltebex.engneer_service.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.SignatureView;

public class EngneerGensetLedgerQualityShowAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null value afterwards marks the binding
   * as cleared.
   */
  private EngneerGensetLedgerQualityShowAct target;

  @UiThread
  public EngneerGensetLedgerQualityShowAct_ViewBinding(EngneerGensetLedgerQualityShowAct target) {
    // Searches from the window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngneerGensetLedgerQualityShowAct_ViewBinding(EngneerGensetLedgerQualityShowAct target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field from the third argument when the id is
    // missing or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.gvCheckPicture = Utils.findRequiredViewAsType(source, R.id.gv_check_picture, "field 'gvCheckPicture'", MyGridView.class);
    target.gvFactoryPicture = Utils.findRequiredViewAsType(source, R.id.gv_factory_picture, "field 'gvFactoryPicture'", MyGridView.class);
    target.gvProductPicture = Utils.findRequiredViewAsType(source, R.id.gv_product_picture, "field 'gvProductPicture'", MyGridView.class);
    target.rdAgree = Utils.findRequiredViewAsType(source, R.id.rd_agree, "field 'rdAgree'", RadioButton.class);
    target.rdDisagree = Utils.findRequiredViewAsType(source, R.id.rd_disagree, "field 'rdDisagree'", RadioButton.class);
    target.rgResult = Utils.findRequiredViewAsType(source, R.id.rg_result, "field 'rgResult'", RadioGroup.class);
    target.sgv = Utils.findRequiredViewAsType(source, R.id.sgv, "field 'sgv'", SignatureView.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", TextView.class);
    target.etEquipmentName = Utils.findRequiredViewAsType(source, R.id.et_equipment_name, "field 'etEquipmentName'", TextView.class);
    target.etFactoryDate = Utils.findRequiredViewAsType(source, R.id.et_factory_date, "field 'etFactoryDate'", TextView.class);
    target.etCreateDate = Utils.findRequiredViewAsType(source, R.id.et_create_date, "field 'etCreateDate'", TextView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngneerGensetLedgerQualityShowAct target = this.target;
    // A second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding its views after unbind.
    target.toolbar = null;
    target.gvCheckPicture = null;
    target.gvFactoryPicture = null;
    target.gvProductPicture = null;
    target.rdAgree = null;
    target.rdDisagree = null;
    target.rgResult = null;
    target.sgv = null;
    target.etDate = null;
    target.etEquipmentName = null;
    target.etFactoryDate = null;
    target.etCreateDate = null;
    target.tvCreateUser = null;
  }
}
