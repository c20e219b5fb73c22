/*
 * Shows and edits the maintenance strategy items of one generator set, whose id and name arrive as
 * intent extras. On create it asks the server for the strategy already saved for this set. If that
 * list has items, they are drawn as read-only rows, each with an edit icon. If it is empty, the
 * default strategy parameters are fetched and drawn as editable rows with a submit button.
 * Submitting reads each row back into the beans of maintenanceItemList, posts them with the set id
 * and reloads. An EventBus event raises a flag that makes the next onResume reload once.
 */
package com.soltebex.manager_service.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.soltebex.manager_service.bean.AddMaintenanceStrategySubmitBean;
import com.soltebex.manager_service.bean.MessagePushInspectionProgramsItemsBean;
import com.soltebex.manager_service.bean.NotifyMaintenanceStrategyRefreshBean;
import com.soltebex.manager_service.net.GensetPushMessageRepository;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Row widgets are not fields: they are inflated per item into llViewManagerMessagePushInspection
 * and found again by id when values are read back.
 */
public class GensetMessagePushNotifyAddAct extends AutoLoginAppCompatAty {

    private static final String TAG = "GensetMessagePushNotifyAddAct";

    @BindView(R.id.ll_btn_oa_back)
    LinearLayout llBtnOaBack;
    @BindView(R.id.tv_btn_return)
    TextView tvBtnReturn;
    @BindView(R.id.tv_btn_new_add)
    ImageView tvBtnNewAdd;
    @BindView(R.id.tv_oa_plan_list_title)
    TextView tvOaPlanListTitle;
    @BindView(R.id.tv_btn_new_build)
    TextView tvBtnNewBuild;
    @BindView(R.id.tv_btn_select)
    TextView tvBtnSelect;
    @BindView(R.id.ll_oa_plan_right)
    LinearLayout llOaPlanRight;
    @BindView(R.id.ll_layout_manager_message_push_inspection)
    LinearLayout llLayoutManagerMessagePushInspection;
    @BindView(R.id.ll_view_manager_message_push_inspection)
    LinearLayout llViewManagerMessagePushInspection;
    @BindView(R.id.ll_maintenance_strategy_show)
    LinearLayout llMaintenanceStrategyShow;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.btn_genset_push_message_submit)
    Button btnGensetPushMessageSubmit;
    /**
     * Filled by getIntentData and sent with both the saved-strategy query and the submit bean; it
     * stays 0 when the extra is missing.
     */
    private int gensetId;
    private String gensetName;
    /**
     * Holds the beans currently drawn, so row i of the container always shows item i. It is
     * cleared and refilled on every successful load, and getMaintenanceStrategyValue writes user
     * input back into these same beans.
     */
    private List<MessagePushInspectionProgramsItemsBean> maintenanceItemList = new ArrayList<>();
    //是否显示刷新数据
    private boolean mIsShowRefresh = false;


    /**
     * The extra keys written here must match the ones read in getIntentData, or the id falls back
     * to 0 and the name to null.
     */
    public static void start(Context context, int gensetId, String gensetName) {
        Intent starter = new Intent(context, GensetMessagePushNotifyAddAct.class);
        starter.putExtra("genset_id", gensetId);
        starter.putExtra("genset_name", gensetName);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_genset_message_push_notify_add);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so refresh events posted while another
        // screen covers this one still reach onEvent.
        EventBus.getDefault().register(this);
        getIntentData();
        initActionBar();
        //1.获取设置的维保策略
        getPushInspectionAndMaintenance();
    }


    /**
     * A missing intent or missing extras leave gensetId at 0 and gensetName null; only the id is
     * used further, and only the log shows the name.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            gensetId = intent.getIntExtra("genset_id", 0);
            gensetName = intent.getStringExtra("genset_name");
        }
        LogUtils.i(TAG, "==gensetId==" + gensetId + "==gensetName==" + gensetName);
    }


    private void initActionBar() {
        llOaPlanRight.setVisibility(View.GONE);
        tvOaPlanListTitle.setText(R.string.maintenance_stratery_design_optimization);
    }


    /**
     * Only records the flag on the main thread; the reload itself waits for onResume, so it runs
     * when this screen is back in front. A null event leaves the flag unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyMaintenanceStrategyRefreshBean notifyMaintenanceStrategyRefreshBean) {
        if (notifyMaintenanceStrategyRefreshBean != null) {
            mIsShowRefresh = notifyMaintenanceStrategyRefreshBean.isShowRefresh();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The first load comes from onCreate, so the onResume that follows creation does not load
        // again unless an event has already raised the flag.
        if (mIsShowRefresh) {
            getPushInspectionAndMaintenance();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing on pause means only an event that arrives while this screen is paused or
        // stopped causes a reload. One received while the screen is in front is dropped at the
        // next pause.
        mIsShowRefresh = false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btn_genset_push_message_submit, R.id.ll_btn_oa_back})
    public void onViewClicked(View view) {
        // Back only finishes the activity; submit is reachable only while the rows are editable,
        // because inflateInspectionView hides the button in read-only mode.
        switch (view.getId()) {
            case R.id.ll_btn_oa_back:
                finish();
                break;
            case R.id.btn_genset_push_message_submit:
                //提交设置的维保策略
                addMaintenanceStrategy();
                break;
        }
    }


    //提交设置的维保策略
    private void addMaintenanceStrategy() {
        //1.获取用户设置的维护策略数据
        List<MessagePushInspectionProgramsItemsBean> items = getMaintenanceStrategyValue();
        //2.构建bean
        AddMaintenanceStrategySubmitBean submitBean = new AddMaintenanceStrategySubmitBean();
        // The item list is the shared maintenanceItemList, already updated in place from the row
        // widgets.
        submitBean.setGeneratorSetId(gensetId);
        submitBean.setMaintenanceStrategyList(items);
        //3.加载Dialog
        showMyDialog(false, getString(R.string.submitting));
        //4.请求网络
        GensetPushMessageRepository.getAddMaintenanceStrategyRepository(submitBean)
                .subscribe(resultResult -> {
                    // The dialog is closed before any branch, so every outcome of the request
                    // dismisses it.
                    cancelProgressDialog();
                    if (resultResult != null) {
                        // Code 1 counts as success. The reload that follows should now find saved
                        // items and redraw the rows read-only with edit icons.
                        if (resultResult.Code == 1) {
                            Toast.makeText(this, getString(R.string.submit_success), Toast.LENGTH_SHORT).show();
                            getPushInspectionAndMaintenance();
                        } else {
                            // Any other code shows the server's own message text.
                            Toast.makeText(GensetMessagePushNotifyAddAct.this, resultResult.Message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.submit_failed), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                    Toast.makeText(this, getString(R.string.intenet_error), Toast.LENGTH_SHORT).show();
                    LogUtils.i(TAG, "==throwable==" + throwable);
                });
    }


    //查询已经设置的推送巡检条目
    private void getPushInspectionAndMaintenance() {
        //1.显示网络请求的Dialog
        showMyDialog(false, getString(R.string.loading));
        // The loading dialog opened above stays up when no saved items come back, because the
        // chained defaults request is the one that closes it. Only the success-with-items,
        // error-code and throwable paths close it here.
        GensetPushMessageRepository.getStrategyMaintenanceAndInspectionDetailRepository(gensetId)
                .subscribe(result -> {
                    if (result.Code == 1) {
                        //2.查询加载到维保显示布局
                        maintenanceItemList.clear();
                        List<MessagePushInspectionProgramsItemsBean> messagePushInspectionProgramsItemsBeans = result.Data;
                        if (messagePushInspectionProgramsItemsBeans != null && messagePushInspectionProgramsItemsBeans.size() > 0) {
                            // Saved items are shown with isAddStrategy false, so every row is
                            // locked and only its edit icon can change it.
                            if (llMaintenanceStrategyShow.getVisibility() != View.VISIBLE) {
                                llMaintenanceStrategyShow.setVisibility(View.VISIBLE);
                            }
                            tvNoData.setVisibility(View.GONE);
                            maintenanceItemList.addAll(messagePushInspectionProgramsItemsBeans);
                            // A failure while inflating is caught and logged, so the dialog below
                            // is still closed and the screen stays usable.
                            try {
                                inflateInspectionView(maintenanceItemList, false);
                            } catch (Exception e) {
                                e.printStackTrace();
                                LogUtils.e(TAG, "填充巡检布局失败");
                            }
                            cancelProgressDialog();
                        } else {
                            //3.查询维保策略参数
                            getMessageStrategyInspectionAndMaintenancePrograms();
                        }
                    } else {
                        cancelProgressDialog();
                        Toast.makeText(GensetMessagePushNotifyAddAct.this, getString(R.string.toast_get_data_error), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    cancelProgressDialog();
                    throwable.printStackTrace();
                    LogUtils.i(TAG, "==throwable==" + throwable);
                    Toast.makeText(GensetMessagePushNotifyAddAct.this, getString(R.string.intenet_error), Toast.LENGTH_SHORT).show();
                });
    }


    //获取消息模块推送巡检和维保条目setting
    private void getMessageStrategyInspectionAndMaintenancePrograms() {
        // Runs only as the fallback when the genset has no saved items, and closes the dialog left
        // open by getPushInspectionAndMaintenance.
        GensetPushMessageRepository.getStrateryMaintenanceAndInspectionRepository()
                .subscribe(result -> {
                    cancelProgressDialog();
                    // On success the default items are drawn editable, with isAddStrategy true,
                    // and the submit button is shown so they can be saved for this genset.
                    if (result.Code == 1) {
                        maintenanceItemList.clear();
                        List<MessagePushInspectionProgramsItemsBean> messagePushInspectionProgramsItemsBeans = result.Data;
                        if (messagePushInspectionProgramsItemsBeans != null && messagePushInspectionProgramsItemsBeans.size() > 0) {
                            maintenanceItemList.addAll(messagePushInspectionProgramsItemsBeans);
                            if (llMaintenanceStrategyShow.getVisibility() != View.VISIBLE) {
                                llMaintenanceStrategyShow.setVisibility(View.VISIBLE);
                            }
                            tvNoData.setVisibility(View.GONE);
                            try {
                                inflateInspectionView(maintenanceItemList, true);
                            } catch (Exception e) {
                                e.printStackTrace();
                                LogUtils.e(TAG, "填充巡检布局失败");
                            }
                        } else {
                            // With no default items either, the strategy area is hidden and the
                            // no-data text shown, so the user sees no rows and no submit button.
                            llMaintenanceStrategyShow.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // On an error code only a toast is shown, and the layout keeps whatever it
                        // showed before.
                        Toast.makeText(GensetMessagePushNotifyAddAct.this, getString(R.string.get_maintenance_strategy_params_error), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                    LogUtils.i(TAG, "==throwable==" + throwable);
                    Toast.makeText(GensetMessagePushNotifyAddAct.this, getString(R.string.intenet_error), Toast.LENGTH_SHORT).show();
                });
    }


    /**
     * Always rebuilds the whole container from the list, one row per item in list order;
     * getMaintenanceStrategyValue relies on that order. isAddStrategy true gives editable rows and
     * shows submit; false disables inputs, shows each edit icon and hides submit.
     */
    private void inflateInspectionView(List<MessagePushInspectionProgramsItemsBean> maintenanceItemList, boolean isAddStrategy) throws Exception {

        if (llViewManagerMessagePushInspection.getChildCount() > 0) {
            llViewManagerMessagePushInspection.removeAllViews();
        }
        for (int i = 0; i < maintenanceItemList.size(); i++) {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            // Inflating with a null parent means the row root's own layout params are not applied
            // before addView gives it the container's defaults.
            View buttonLayout = layoutInflater.inflate(R.layout.include_manager_item_add_push_message_inspection_layout, null);
            TextView tvInspectionProgramsTitle = (TextView) buttonLayout.findViewById(R.id.tv_manager_message_push_inspection_pragrams_title);
            CheckBox cbIsImportmentMaintenancePrograms = (CheckBox) buttonLayout.findViewById(R.id.cb_is_importment_maintenance_programs);
            EditText etMessagePushManufacturesIntervalTime = (EditText) buttonLayout.findViewById(R.id.et_message_push_manufactures_interval_time);
            EditText etMessagePushManufacturesIntervalTimeDay = (EditText) buttonLayout.findViewById(R.id.et_message_push_manufactures_interval_time_day);
            RadioGroup rgMessagePushMaintenanceTimeOptomizeChangeable = (RadioGroup) buttonLayout.findViewById(R.id.rg_message_push_maintenance_time_optomize_changeable);
            RadioButton rbMessagePushMaintenanceTimeShort = (RadioButton) buttonLayout.findViewById(R.id.rb_message_push_maintenance_time_short);
            RadioButton rbMessagePushMaintenanceTimeLong = (RadioButton) buttonLayout.findViewById(R.id.rb_message_push_maintenance_time_long);
            EditText etMessagePushOptomizeIntervalTime = (EditText) buttonLayout.findViewById(R.id.et_message_push_optomize_interval_time);
            EditText etMessagePushOptomizeIntervalTimeDay = (EditText) buttonLayout.findViewById(R.id.et_message_push_optomize_interval_time_day);
            ImageView ivBtnEditInspectionPrograms = (ImageView) buttonLayout.findViewById(R.id.iv_btn_edit_inspection_programs);
            View viewLine = buttonLayout.findViewById(R.id.tv_line);
            // Hides the divider under the last row only; with 3 items rows 0 and 1 show it and row
            // 2 does not.
            if (i == maintenanceItemList.size() - 1) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            MessagePushInspectionProgramsItemsBean engneerInspectionProgramsItemsBean = maintenanceItemList.get(i);
            // A null bean still gets a row with the layout's default values, so row indices keep
            // matching list indices.
            if (engneerInspectionProgramsItemsBean != null) {
                String itemContent = engneerInspectionProgramsItemsBean.getItemContent();
                boolean isImportant = engneerInspectionProgramsItemsBean.isIsImportant();
                int interval = engneerInspectionProgramsItemsBean.getInterval();
                int factoryHourSetting = engneerInspectionProgramsItemsBean.getFactoryHourSetting();
                int factoryDaySetting = engneerInspectionProgramsItemsBean.getFactoryDaySetting();
                int defaultHourSetting = engneerInspectionProgramsItemsBean.getDefaultHourSetting();
                int defaultDaySetting = engneerInspectionProgramsItemsBean.getDefaultDaySetting();
                tvInspectionProgramsTitle.setText(itemContent);
                cbIsImportmentMaintenancePrograms.setChecked(isImportant);
                // Numbers become text by string concatenation, e.g. 24 becomes "24"; the same text
                // is parsed back on submit.
                etMessagePushManufacturesIntervalTime.setText(factoryHourSetting + "");
                etMessagePushManufacturesIntervalTimeDay.setText(factoryDaySetting + "");
                etMessagePushOptomizeIntervalTime.setText(defaultHourSetting + "");
                etMessagePushOptomizeIntervalTimeDay.setText(defaultDaySetting + "");
                // Interval 1 checks the short button and 2 the long one. Any other value leaves
                // the group as inflated, and reading back with nothing checked stores 0.
                if (interval == 1) {
                    rgMessagePushMaintenanceTimeOptomizeChangeable.check(R.id.rb_message_push_maintenance_time_short);
                } else if (interval == 2) {
                    rgMessagePushMaintenanceTimeOptomizeChangeable.check(R.id.rb_message_push_maintenance_time_long);
                }
            }
            // Buttons are disabled one by one, not through the RadioGroup, so the check cannot be
            // changed; the title is a TextView and never editable.
            if (!isAddStrategy) {
                cbIsImportmentMaintenancePrograms.setEnabled(false);
                etMessagePushManufacturesIntervalTime.setEnabled(false);
                etMessagePushManufacturesIntervalTimeDay.setEnabled(false);
                rbMessagePushMaintenanceTimeShort.setEnabled(false);
                rbMessagePushMaintenanceTimeLong.setEnabled(false);
                etMessagePushOptomizeIntervalTime.setEnabled(false);
                etMessagePushOptomizeIntervalTimeDay.setEnabled(false);
                ivBtnEditInspectionPrograms.setVisibility(View.VISIBLE);
                // Submit visibility is set again on every row, so its final state follows the mode
                // of this call; an empty list leaves it untouched.
                btnGensetPushMessageSubmit.setVisibility(View.GONE);
            } else {
                ivBtnEditInspectionPrograms.setVisibility(View.GONE);
                btnGensetPushMessageSubmit.setVisibility(View.VISIBLE);
            }
            // The listener is set in both modes but can only be clicked in read-only mode, where
            // the icon is visible. It opens the edit screen for this row's bean captured in the
            // lambda.
            ivBtnEditInspectionPrograms.setOnClickListener(l -> GensetMessagePushNotifyMaintenanceStrategyEditAct.start(GensetMessagePushNotifyAddAct.this, engneerInspectionProgramsItemsBean));
            llViewManagerMessagePushInspection.addView(buttonLayout);
        }
    }

    //获取布局的设置的维护策略参数
    private List<MessagePushInspectionProgramsItemsBean> getMaintenanceStrategyValue() {
        // Reads rows only while the list has at least as many items as the container has rows, so
        // get(i) below stays in range. Otherwise the list is returned as loaded, with no input
        // copied.
        if (maintenanceItemList != null && maintenanceItemList.size() >= llViewManagerMessagePushInspection.getChildCount()) {
            //获取布局内的数值
            for (int i = 0; i < llViewManagerMessagePushInspection.getChildCount(); i++) {
                View childview = llViewManagerMessagePushInspection.getChildAt(i);
                // Row i pairs with item i because inflateInspectionView adds rows in list order.
                MessagePushInspectionProgramsItemsBean messagePushInspectionProgramsItemsBean = maintenanceItemList.get(i);
                TextView tvInspectionProgramsTitle = (TextView) childview.findViewById(R.id.tv_manager_message_push_inspection_pragrams_title);
                CheckBox cbIsImportmentMaintenancePrograms = (CheckBox) childview.findViewById(R.id.cb_is_importment_maintenance_programs);
                EditText etMessagePushManufacturesIntervalTime = (EditText) childview.findViewById(R.id.et_message_push_manufactures_interval_time);
                EditText etMessagePushManufacturesIntervalTimeDay = (EditText) childview.findViewById(R.id.et_message_push_manufactures_interval_time_day);
                RadioGroup rgMessagePushMaintenanceTimeOptomizeChangeable = (RadioGroup) childview.findViewById(R.id.rg_message_push_maintenance_time_optomize_changeable);
                EditText etMessagePushOptomizeIntervalTime = (EditText) childview.findViewById(R.id.et_message_push_optomize_interval_time);
                EditText etMessagePushOptomizeIntervalTimeDay = (EditText) childview.findViewById(R.id.et_message_push_optomize_interval_time_day);
                // Null beans are skipped, so their rows are not read.
                if (messagePushInspectionProgramsItemsBean != null) {
                    // The title is read back from a non-editable TextView, so it only writes the
                    // shown text back into the bean.
                    messagePushInspectionProgramsItemsBean.setItemContent(tvInspectionProgramsTitle.getText().toString().trim());
                    messagePushInspectionProgramsItemsBean.setIsImportant(cbIsImportmentMaintenancePrograms.isChecked());
                    //注意这里factory和default设置时间问题
                    String factoryHourTime = etMessagePushManufacturesIntervalTime.getText().toString().trim();
                    String factorytDayTime = etMessagePushManufacturesIntervalTimeDay.getText().toString().trim();
                    // Each parse has its own try, so one bad field does not stop the others. Empty
                    // or non-integer text keeps 0, e.g. "" gives 0, "12" gives 12 and "1.5" gives
                    // 0.
                    int intFactoryHoutTime = 0;
                    int intFactoryDayTime = 0;
                    try {
                        intFactoryHoutTime = Integer.parseInt(factoryHourTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e(TAG, "转换厂家时间小时异常");
                    }
                    try {
                        intFactoryDayTime = Integer.parseInt(factorytDayTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e(TAG, "转换厂家时间天异常");
                    }
                    //转换厂家时间
                    messagePushInspectionProgramsItemsBean.setFactoryHourSetting(intFactoryHoutTime);
                    messagePushInspectionProgramsItemsBean.setFactoryDaySetting(intFactoryDayTime);
                    // The reverse of the mapping in inflateInspectionView: short button gives 1,
                    // long gives 2, nothing checked gives 0.
                    if (rgMessagePushMaintenanceTimeOptomizeChangeable.getCheckedRadioButtonId() == R.id.rb_message_push_maintenance_time_short) {
                        messagePushInspectionProgramsItemsBean.setInterval(1);
                    } else if (rgMessagePushMaintenanceTimeOptomizeChangeable.getCheckedRadioButtonId() == R.id.rb_message_push_maintenance_time_long) {
                        messagePushInspectionProgramsItemsBean.setInterval(2);
                    } else {
                        messagePushInspectionProgramsItemsBean.setInterval(0);
                    }
                    //优化时间转换
                    String defaultHourTime = etMessagePushOptomizeIntervalTime.getText().toString().trim();
                    String defaultDayTime = etMessagePushOptomizeIntervalTimeDay.getText().toString().trim();
                    int intDefaultHoutTime = 0;
                    int intDefaultDayTime = 0;
                    try {
                        intDefaultHoutTime = Integer.parseInt(defaultHourTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e(TAG, "转换优化时间小时异常");
                    }
                    try {
                        intDefaultDayTime = Integer.parseInt(defaultDayTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e(TAG, "转换优化时间天异常");
                    }
                    //转换优化时间
                    messagePushInspectionProgramsItemsBean.setDefaultHourSetting(intDefaultHoutTime);
                    messagePushInspectionProgramsItemsBean.setDefaultDaySetting(intDefaultDayTime);


                }
            }
        }

        // Returns the same list instance the rows were drawn from, now holding the edited values,
        // and submits it as it stands; a successful submit reloads and replaces its contents.
        return maintenanceItemList;
    }

}
