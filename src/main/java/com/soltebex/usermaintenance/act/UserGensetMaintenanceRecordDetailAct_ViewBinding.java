/*
 * Binds the views of the maintenance record detail screen to fields on the activity and wires
 * three of them to the activity's onViewClicked handler. The constructor looks up each id under a
 * root view and stores the typed view on the target. It also keeps the three clickable views in
 * its own fields so unbind can detach their listeners later. Construction has to happen before the
 * activity reads those fields, and unbind undoes the work once; a second call throws.
 */
package com.soltebex.usermaintenance.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserGensetMaintenanceRecordDetailAct_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private UserGensetMaintenanceRecordDetailAct target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; each is the same
   * object that is also stored on the target.
   */
  private View view2131297695;

  private View view2131300090;

  private View view2131297672;

  @UiThread
  public UserGensetMaintenanceRecordDetailAct_ViewBinding(
      UserGensetMaintenanceRecordDetailAct target) {
    // Uses the window's decor view as the lookup root, so every id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserGensetMaintenanceRecordDetailAct_ViewBinding(UserGensetMaintenanceRecordDetailAct target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is not found under source; the
    // description string only feeds that message.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'mIvTitleBack' and method 'onViewClicked'");
    target.mIvTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'mIvTitleBack'", ImageView.class);
    view2131297695 = view;
    // All three clickable views call the same onViewClicked, which has to tell them apart by the
    // view passed in. The debouncing wrapper ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast together, so a view of another class
    // under this id fails at bind time rather than later.
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    view2131300090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_add, "field 'mIvRightAdd' and method 'onViewClicked'");
    target.mIvRightAdd = Utils.castView(view, R.id.iv_right_add, "field 'mIvRightAdd'", ImageView.class);
    view2131297672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlViewAddGensetInsiteMaintanance = Utils.findRequiredViewAsType(source, R.id.ll_view_add_genset_insite_maintanance, "field 'mLlViewAddGensetInsiteMaintanance'", LinearLayout.class);
    target.mllAddMaintanceSubmit = Utils.findRequiredViewAsType(source, R.id.ll_maintance_sign_show, "field 'mllAddMaintanceSubmit'", LinearLayout.class);
    target.mSrfMaintananceRecord = Utils.findRequiredViewAsType(source, R.id.srf_maintanance_record, "field 'mSrfMaintananceRecord'", SmartRefreshLayout.class);
    target.tv_gensetName = Utils.findRequiredViewAsType(source, R.id.tv_gensetName, "field 'tv_gensetName'", TextView.class);
    target.lv_record = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'lv_record'", ListView.class);
    target.iv_add_insite_maintenance_create_user_signature = Utils.findRequiredViewAsType(source, R.id.iv_add_insite_maintenance_create_user_signature, "field 'iv_add_insite_maintenance_create_user_signature'", ImageView.class);
    target.iv_add_insite_maintenance_leader_signature = Utils.findRequiredViewAsType(source, R.id.iv_add_insite_maintenance_leader_signature, "field 'iv_add_insite_maintenance_leader_signature'", ImageView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_total_runTime = Utils.findRequiredViewAsType(source, R.id.tv_total_runTime, "field 'tv_total_runTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGensetMaintenanceRecordDetailAct target = this.target;
    // A second unbind fails here instead of touching fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.mIvTitleBack = null;
    target.mTvTitleBar = null;
    target.mTvRight = null;
    target.mIvRightAdd = null;
    target.mLlViewAddGensetInsiteMaintanance = null;
    target.mllAddMaintanceSubmit = null;
    target.mSrfMaintananceRecord = null;
    target.tv_gensetName = null;
    target.lv_record = null;
    target.iv_add_insite_maintenance_create_user_signature = null;
    target.iv_add_insite_maintenance_leader_signature = null;
    target.tv_create_time = null;
    target.tv_total_runTime = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which point back
    // at the activity.
    view2131297695.setOnClickListener(null);
    view2131297695 = null;
    view2131300090.setOnClickListener(null);
    view2131300090 = null;
    view2131297672.setOnClickListener(null);
    view2131297672 = null;
  }
}
