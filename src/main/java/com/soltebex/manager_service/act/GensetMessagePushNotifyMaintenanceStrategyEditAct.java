/*
 * Shows one maintenance strategy item received through the intent and lets the user edit its
 * factory and default hour and day settings, its interval choice and its importance flag, then
 * sends the edit to the server. onCreate binds the views, reads the intent and then fills the form
 * in initActionBar, so the form is populated only when the serialized item arrived. Submit builds
 * a string map from the form and calls the repository with the item's strategy id. On success the
 * screen posts a refresh event on the default EventBus and closes. A destroyed flag set in
 * onDestroy keeps late responses away from the dialog, the toasts and finish.
 */
package com.soltebex.manager_service.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.manager_service.bean.MessagePushInspectionProgramsItemsBean;
import com.soltebex.manager_service.bean.NotifyMaintenanceStrategyRefreshBean;
import com.soltebex.manager_service.net.GensetPushMessageRepository;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *
 * Describe ：空压站设备信息推送通知的编辑保养策略
 *
 * </pre>
 */


public class GensetMessagePushNotifyMaintenanceStrategyEditAct extends AutoLoginAppCompatAty {
  private final static String TAG = "GensetMessagePushNotifyMaintenanceStrategyEditAct";

  @BindView(R.id.ll_btn_oa_back)
  LinearLayout llBtnOaBack;
  @BindView(R.id.tv_oa_plan_list_title)
  TextView tvOaPlanListTitle;
  @BindView(R.id.ll_oa_plan_right)
  LinearLayout llOaPlanRight;
  @BindView(R.id.tv_btn_new_build)
  TextView tvBtnNewBuild;
  @BindView(R.id.btn_genset_push_message_submit)
  Button btnGensetPushMessageSubmit;
  @BindView(R.id.iv_btn_edit_inspection_programs)
  ImageView ivBtnEditInspectionPrograms;
  @BindView(R.id.cb_is_importment_maintenance_programs)
  CheckBox cbIsImportmentMaintenancePrograms;
  @BindView(R.id.et_message_push_manufactures_interval_time)
  EditText etMessagePushManufacturesIntervalTime;
  @BindView(R.id.et_message_push_manufactures_interval_time_day)
  EditText etMessagePushManufacturesIntervalTimeDay;
  @BindView(R.id.rb_message_push_maintenance_time_short)
  RadioButton rbMessagePushMaintenanceTimeShort;
  @BindView(R.id.rb_message_push_maintenance_time_long)
  RadioButton rbMessagePushMaintenanceTimeLong;
  @BindView(R.id.rg_message_push_maintenance_time_optomize_changeable)
  RadioGroup rgMessagePushMaintenanceTimeOptomizeChangeable;
  @BindView(R.id.et_message_push_optomize_interval_time)
  EditText etMessagePushOptomizeIntervalTime;
  @BindView(R.id.et_message_push_optomize_interval_time_day)
  EditText etMessagePushOptomizeIntervalTimeDay;
  @BindView(R.id.tv_line)
  View tvLine;
  @BindView(R.id.ll_layout_manager_message_push_inspection_pragrams)
  LinearLayout llLayoutManagerMessagePushInspectionPragrams;

  // 标题
  @BindView(R.id.tv_manager_message_push_inspection_pragrams_title)
  TextView tvManagerMessagePushInspectionPragramsTitle;
  @BindView(R.id.tv_btn_return)
  TextView tvBtnReturn;
  @BindView(R.id.tv_btn_select)
  TextView tvBtnSelect;


  @BindView(R.id.tv_btn_new_add)
  ImageView tvBtnNewAdd;

  /**
   * Read from the "genset_id" extra and only logged. start() does not put that extra, so the value
   * is 0 when the screen is launched through start().
   */
  private int gensetId;

  private String gensetName;
  /**
   * The item being edited. It is null when the extra was missing, in which case the form keeps its
   * layout defaults and submit only shows an error toast.
   */
  private MessagePushInspectionProgramsItemsBean messagePushInspectionProgramsItemsBean;
  /**
   * Set in onDestroy so that late request callbacks leave this screen alone; a saved edit still
   * posts the refresh event.
   */
  private boolean destroyed;
  // 跳转传值
  public static void start(Context context, MessagePushInspectionProgramsItemsBean engneerInspectionProgramsItemsBean) {
    // Only the item travels, as a Serializable extra under "genset_manitenance_strategy", which is
    // the key getIntentData reads back.
    Intent intent = new Intent(context, GensetMessagePushNotifyMaintenanceStrategyEditAct.class);
    intent.putExtra("genset_manitenance_strategy",engneerInspectionProgramsItemsBean);
    context.startActivity(intent);
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_genset_message_push_notify_maintenance_strategy_edit);
    // Binding has to follow setContentView and come before initActionBar, which writes into the
    // bound views.
    ButterKnife.bind(this);
    // 获取传递参数
    getIntentData();
    initActionBar();
  }
  @Override
  protected void onDestroy() {
    destroyed = true;
    super.onDestroy();
  }
  // 获取参数
  private void getIntentData() {
    Intent intent = getIntent();
    // If the intent or its extras are missing, the bean stays null and gensetId keeps 0.
    if (intent!=null){
      gensetId = intent.getIntExtra("genset_id",0);
      messagePushInspectionProgramsItemsBean = (MessagePushInspectionProgramsItemsBean)intent.getSerializableExtra("genset_manitenance_strategy");
    }
    LogUtils.i(TAG,"=="+"gensetId"+"=="+gensetId);
  }
  private void initActionBar() {
    // Hides the right-hand header area and sets a fixed title. The other header views bound here
    // keep whatever the layout gives them.
    llOaPlanRight.setVisibility(View.GONE);
    tvOaPlanListTitle.setText(R.string.edit_maintenance_stratery_design_optimization);
    if (messagePushInspectionProgramsItemsBean!=null){
      String itemContent = messagePushInspectionProgramsItemsBean.getItemContent();
      boolean isImportant = messagePushInspectionProgramsItemsBean.isIsImportant();
      int interval = messagePushInspectionProgramsItemsBean.getInterval();
      int factoryHourSetting = messagePushInspectionProgramsItemsBean.getFactoryHourSetting();
      int factoryDaySetting = messagePushInspectionProgramsItemsBean.getFactoryDaySetting();
      int defaultHourSetting = messagePushInspectionProgramsItemsBean.getDefaultHourSetting();
      int defaultDaySetting = messagePushInspectionProgramsItemsBean.getDefaultDaySetting();
      tvManagerMessagePushInspectionPragramsTitle.setText(itemContent);
      cbIsImportmentMaintenancePrograms.setChecked(isImportant);
      // Concatenating with "" turns each int into text, so a setting of 0 shows as "0" rather than
      // as an empty field.
      etMessagePushManufacturesIntervalTime.setText(""+factoryHourSetting);
      etMessagePushManufacturesIntervalTimeDay.setText(""+factoryDaySetting);
      etMessagePushOptomizeIntervalTime.setText(""+defaultHourSetting);
      etMessagePushOptomizeIntervalTimeDay.setText(""+defaultDaySetting);
      // An interval of 1 checks the short button and 2 the long one. Any other value leaves the
      // group as the layout set it, and submit reads that back; for example, an interval of 3 with
      // nothing checked is sent as 0.
      if (interval==1){
        rgMessagePushMaintenanceTimeOptomizeChangeable.check(R.id.rb_message_push_maintenance_time_short);// 初始值
      }else if (interval==2){
        rgMessagePushMaintenanceTimeOptomizeChangeable.check(R.id.rb_message_push_maintenance_time_long);// 初始值
      }
    }

  }
  @OnClick({R.id.ll_btn_oa_back, R.id.btn_genset_push_message_submit})
  public void onViewClicked(View view) {
    // Only the two ids listed in @OnClick reach this switch.
    switch (view.getId()) {
      case R.id.ll_btn_oa_back:
        finish();
        break;
      case R.id.btn_genset_push_message_submit:// 提交
        addMaintenanceStrategy();
        break;
    }
  }
  // 修改保养策略
  private void addMaintenanceStrategy() {
    // Nothing is sent without the item, because its strategy id is part of the request.
    if (messagePushInspectionProgramsItemsBean!=null){
      Map<String, String> params = new HashMap<>();
      // Field values are sent trimmed but not validated. An empty box goes up as "", and
      // non-numeric text is sent exactly as typed.
      String factoryHourTime = etMessagePushManufacturesIntervalTime.getText().toString().trim();
      String factorytDayTime = etMessagePushManufacturesIntervalTimeDay.getText().toString().trim();
      // Maps the checked radio button back to the codes initActionBar reads: short gives 1, long
      // gives 2, and no selection gives 0.
      int interval = 0;
      if (rgMessagePushMaintenanceTimeOptomizeChangeable.getCheckedRadioButtonId() == R.id.rb_message_push_maintenance_time_short) {
        interval = 1;
      }else if (rgMessagePushMaintenanceTimeOptomizeChangeable.getCheckedRadioButtonId() == R.id.rb_message_push_maintenance_time_long) {
        interval = 2;
      }
      String defaultHourTime = etMessagePushOptomizeIntervalTime.getText().toString().trim();
      String defaultDayTime = etMessagePushOptomizeIntervalTimeDay.getText().toString().trim();
      // 需要上传的参数
      params.put("FactoryHourSetting",factoryHourTime);
      params.put("FactoryDaySetting",factorytDayTime);
      params.put("Interval",interval+"");
      params.put("DefaultHourSetting",defaultHourTime);
      params.put("DefaultDaySetting",defaultDayTime);
      // A boolean concatenated with "" yields the string "true" or "false".
      params.put("IsImportant",cbIsImportmentMaintenancePrograms.isChecked()+"");
      params.put("Remark","");
      // The dialog opened here is closed in whichever callback runs, unless the screen was
      // destroyed first.
      showMyDialog(false,getString(R.string.submitting));
      // 开始进行网络请求
      GensetPushMessageRepository.getEditMaintenanceStrategyRepository(params,messagePushInspectionProgramsItemsBean.getMaintenanceStrategyId()).subscribe(resultResult -> {
        if (destroyed) {
          // A saved edit still tells the strategy list to reload, though this screen is gone.
          if (resultResult!=null && resultResult.Code==1) {
            NotifyMaintenanceStrategyRefreshBean notifyMaintenanceStrategyRefreshBean = new NotifyMaintenanceStrategyRefreshBean();
            notifyMaintenanceStrategyRefreshBean.setShowRefresh(true);
            EventBus.getDefault().post(notifyMaintenanceStrategyRefreshBean);
          }
          return;
        }
        // On every path where the screen is still alive, the dialog is dismissed before any toast
        // is shown.
        cancelProgressDialog();
        if (resultResult!=null){
          // Only Code 1 counts as success. Any other code shows the server's Message text and
          // leaves the screen open, so the user can edit and submit again.
          if (resultResult.Code==1){
            Toast.makeText(this,getString(R.string.submit_success),Toast.LENGTH_SHORT).show();
            // 需要发送信息用post
            NotifyMaintenanceStrategyRefreshBean notifyMaintenanceStrategyRefreshBean = new NotifyMaintenanceStrategyRefreshBean();
            notifyMaintenanceStrategyRefreshBean.setShowRefresh(true);
            // Posted before finish with showRefresh true. It is the same event the destroyed
            // branch sends, so a saved edit signals the refresh whether or not the screen still
            // exists.
            EventBus.getDefault().post(notifyMaintenanceStrategyRefreshBean);
            // 关闭当前界面
            finish();
          }else {
            Toast.makeText(this,resultResult.Message,Toast.LENGTH_SHORT).show();
          }
        }else {
          // A null result counts as a failed submit, not as a network error.
          Toast.makeText(this,getString(R.string.submit_failed),Toast.LENGTH_SHORT).show();
        }
      },throwable -> {
        // 网络请求出错了
        throwable.printStackTrace();
        // After onDestroy nothing is shown, although the stack trace above is still printed.
        if (destroyed) {
          return;
        }
        cancelProgressDialog();
        Toast.makeText(this,getString(R.string.intenet_error),Toast.LENGTH_SHORT).show();
        LogUtils.i(TAG,"=="+"throwable"+"=="+throwable);

      });
    }else {
      // 参数传过来都错误了又怎能修改呢
      Toast.makeText(this,getString(R.string.get_maintenance_strategy_params_error),Toast.LENGTH_SHORT).show();
    }
  }

}
