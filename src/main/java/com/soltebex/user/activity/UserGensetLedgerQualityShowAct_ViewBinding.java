/*
 * Connects UserGensetLedgerQualityShowAct's thirteen @BindView fields to their views: the
 * constructor finds each id under a root view, checks its class and stores it on the activity.
 * ButterKnife.bind(this) in the activity's onCreate reaches this class through the one-argument
 * constructor, which uses the window's decor view. unbind() clears the same thirteen fields and
 * then refuses a second call.
 */
package com.soltebex.user.activity;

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

public class UserGensetLedgerQualityShowAct_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind(); a null value means the bindings have
   * already been released.
   */
  private UserGensetLedgerQualityShowAct target;

  /**
   * Runs after setContentView in the activity, so the decor view already holds the quality
   * layout's ids.
   */
  @UiThread
  public UserGensetLedgerQualityShowAct_ViewBinding(UserGensetLedgerQualityShowAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserGensetLedgerQualityShowAct_ViewBinding(UserGensetLedgerQualityShowAct target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw; the grids must be
    // MyGridView and the signature view SignatureView.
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
    UserGensetLedgerQualityShowAct target = this.target;
    // Throws on a repeated call, because the reference is set to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are all null, so only code that runs before
    // unbind may touch them.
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
