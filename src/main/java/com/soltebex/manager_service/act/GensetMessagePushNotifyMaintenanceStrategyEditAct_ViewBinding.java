/*
 * Binds the views of GensetMessagePushNotifyMaintenanceStrategyEditAct. Each field that the
 * activity declares with @BindView is found by id in a source view and cast to its declared type.
 * The back layout and the submit button get listeners that call the activity's onViewClicked. The
 * two-argument constructor does the work, and the one-argument form searches the activity's decor
 * view. unbind reverses all of this once, nulling every bound field and removing both listeners,
 * and it throws if called again.
 */
package com.soltebex.manager_service.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class GensetMessagePushNotifyMaintenanceStrategyEditAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value means the bindings are gone, and any further unbind
   * throws.
   */
  private GensetMessagePushNotifyMaintenanceStrategyEditAct target;

  /**
   * The saved click source for the back layout, kept so that unbind can detach its listener
   * without going through the activity's nulled field.
   */
  private View llBtnOaBackView;

  private View btnGensetPushMessageSubmitView;

  @UiThread
  public GensetMessagePushNotifyMaintenanceStrategyEditAct_ViewBinding(
      GensetMessagePushNotifyMaintenanceStrategyEditAct target) {
    // Searching from the decor view finds any view in the activity's window. Because every lookup
    // below is required, this works only after setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GensetMessagePushNotifyMaintenanceStrategyEditAct_ViewBinding(
      final GensetMessagePushNotifyMaintenanceStrategyEditAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a mismatch between layout and activity fails at bind time.
    target.tvBtnReturn = Utils.findRequiredViewAsType(source, R.id.tv_btn_return, "field 'tvBtnReturn'", TextView.class);
    // Views that also have a click handler are looked up and cast in two steps, so the raw view
    // can be stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_btn_oa_back, "field 'llBtnOaBack' and method 'onViewClicked'");
    target.llBtnOaBack = Utils.castView(view, R.id.ll_btn_oa_back, "field 'llBtnOaBack'", LinearLayout.class);
    llBtnOaBackView = view;
    // The debounced listener ignores a repeated tap that comes before the previous click has been
    // dispatched, so a quick double tap on submit does not send the edit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOaPlanListTitle = Utils.findRequiredViewAsType(source, R.id.tv_oa_plan_list_title, "field 'tvOaPlanListTitle'", TextView.class);
    target.tvBtnSelect = Utils.findRequiredViewAsType(source, R.id.tv_btn_select, "field 'tvBtnSelect'", TextView.class);
    target.tvBtnNewBuild = Utils.findRequiredViewAsType(source, R.id.tv_btn_new_build, "field 'tvBtnNewBuild'", TextView.class);
    target.tvBtnNewAdd = Utils.findRequiredViewAsType(source, R.id.tv_btn_new_add, "field 'tvBtnNewAdd'", ImageView.class);
    target.llOaPlanRight = Utils.findRequiredViewAsType(source, R.id.ll_oa_plan_right, "field 'llOaPlanRight'", LinearLayout.class);
    // This follows the same two-step pattern as the back layout. The activity's switch on the view
    // id tells the two clicks apart.
    view = Utils.findRequiredView(source, R.id.btn_genset_push_message_submit, "field 'btnGensetPushMessageSubmit' and method 'onViewClicked'");
    target.btnGensetPushMessageSubmit = Utils.castView(view, R.id.btn_genset_push_message_submit, "field 'btnGensetPushMessageSubmit'", Button.class);
    btnGensetPushMessageSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBtnEditInspectionPrograms = Utils.findRequiredViewAsType(source, R.id.iv_btn_edit_inspection_programs, "field 'ivBtnEditInspectionPrograms'", ImageView.class);
    target.tvManagerMessagePushInspectionPragramsTitle = Utils.findRequiredViewAsType(source, R.id.tv_manager_message_push_inspection_pragrams_title, "field 'tvManagerMessagePushInspectionPragramsTitle'", TextView.class);
    target.cbIsImportmentMaintenancePrograms = Utils.findRequiredViewAsType(source, R.id.cb_is_importment_maintenance_programs, "field 'cbIsImportmentMaintenancePrograms'", CheckBox.class);
    target.etMessagePushManufacturesIntervalTime = Utils.findRequiredViewAsType(source, R.id.et_message_push_manufactures_interval_time, "field 'etMessagePushManufacturesIntervalTime'", EditText.class);
    target.etMessagePushManufacturesIntervalTimeDay = Utils.findRequiredViewAsType(source, R.id.et_message_push_manufactures_interval_time_day, "field 'etMessagePushManufacturesIntervalTimeDay'", EditText.class);
    target.rbMessagePushMaintenanceTimeShort = Utils.findRequiredViewAsType(source, R.id.rb_message_push_maintenance_time_short, "field 'rbMessagePushMaintenanceTimeShort'", RadioButton.class);
    target.rbMessagePushMaintenanceTimeLong = Utils.findRequiredViewAsType(source, R.id.rb_message_push_maintenance_time_long, "field 'rbMessagePushMaintenanceTimeLong'", RadioButton.class);
    target.rgMessagePushMaintenanceTimeOptomizeChangeable = Utils.findRequiredViewAsType(source, R.id.rg_message_push_maintenance_time_optomize_changeable, "field 'rgMessagePushMaintenanceTimeOptomizeChangeable'", RadioGroup.class);
    target.etMessagePushOptomizeIntervalTime = Utils.findRequiredViewAsType(source, R.id.et_message_push_optomize_interval_time, "field 'etMessagePushOptomizeIntervalTime'", EditText.class);
    target.etMessagePushOptomizeIntervalTimeDay = Utils.findRequiredViewAsType(source, R.id.et_message_push_optomize_interval_time_day, "field 'etMessagePushOptomizeIntervalTimeDay'", EditText.class);
    // tvLine is bound as a plain View, so only its presence is checked and no cast is checked.
    target.tvLine = Utils.findRequiredView(source, R.id.tv_line, "field 'tvLine'");
    target.llLayoutManagerMessagePushInspectionPragrams = Utils.findRequiredViewAsType(source, R.id.ll_layout_manager_message_push_inspection_pragrams, "field 'llLayoutManagerMessagePushInspectionPragrams'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GensetMessagePushNotifyMaintenanceStrategyEditAct target = this.target;
    // Checked before anything is nulled, so a second unbind fails with this message instead of
    // dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the view tree. Any later read of these
    // fields gets null, so code that runs after unbind must not use them.
    target.tvBtnReturn = null;
    target.llBtnOaBack = null;
    target.tvOaPlanListTitle = null;
    target.tvBtnSelect = null;
    target.tvBtnNewBuild = null;
    target.tvBtnNewAdd = null;
    target.llOaPlanRight = null;
    target.btnGensetPushMessageSubmit = null;
    target.ivBtnEditInspectionPrograms = null;
    target.tvManagerMessagePushInspectionPragramsTitle = null;
    target.cbIsImportmentMaintenancePrograms = null;
    target.etMessagePushManufacturesIntervalTime = null;
    target.etMessagePushManufacturesIntervalTimeDay = null;
    target.rbMessagePushMaintenanceTimeShort = null;
    target.rbMessagePushMaintenanceTimeLong = null;
    target.rgMessagePushMaintenanceTimeOptomizeChangeable = null;
    target.etMessagePushOptomizeIntervalTime = null;
    target.etMessagePushOptomizeIntervalTimeDay = null;
    target.tvLine = null;
    target.llLayoutManagerMessagePushInspectionPragrams = null;

    // The listeners reach the activity through target, so they are removed through the saved
    // views, and then those saved references are dropped as well.
    llBtnOaBackView.setOnClickListener(null);
    llBtnOaBackView = null;
    btnGensetPushMessageSubmitView.setOnClickListener(null);
    btnGensetPushMessageSubmitView = null;
  }
}
