/*
 * Shows the latest maintenance alarm messages for one genset, identified by the "bind_genset_id"
 * intent extra. onCreate reads that id, then sets up the title bar and a default date range from
 * the first of the current month to now. It next builds two date pickers and the list with its
 * pull-to-refresh. The final autoRefresh fires the refresh listener, which rebuilds the request
 * parameters and loads the list. Each response replaces the contents of the shared list that the
 * adapter was built with, and the refresh indicator and spinner are stopped on every outcome.
 * Picking a valid start or end date triggers another refresh, and the commit button opens the full
 * message list for the same genset.
 */
package com.soltebex.user.activity;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.user.adapter.RlvUserMaintenanceNotifyMessageLastAdapter;
import com.soltebex.user.bean.MaintenanceNotifyMessageListBean;
import com.soltebex.user.net.InsiteMaintennaceRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserGensetMaintenanceNotifyMessageLastListAct extends AutoLoginAppCompatAty {

  private static final String TAG = "UserGensetMaintenanceNotifyMessageLastListAct";
  /**
   * Read from the intent and 0 when the extra is missing; sent as GeneratorSetId and passed on to
   * the full-list screen.
   */
  private int mGensetId ;
  @BindView(R.id.tv_back)
  TextView tvBack;
  @BindView(R.id.tv_left)
  ImageView tvLeft;
  @BindView(R.id.tv_title_bar)
  TextView tvTitleBar;
  @BindView(R.id.tv_right)
  TextView tvRight;
  @BindView(R.id.ll_time_search)
  LinearLayout llTimeSearch;
  @BindView(R.id.tv_btn_notify_message_search_time_s)
  TextView tvBtnNotifyMessageSearchTimeS;
  @BindView(R.id.tv_btn_notify_message_search_time_e)
  TextView tvBtnNotifyMessageSearchTimeE;
  @BindView(R.id.rlv_maintenance_notify_message)
  RecyclerView rlvMaintenanceNotifyMessage;
  @BindView(R.id.srl_maintenance_notify_message)
  SmartRefreshLayout srlMaintenanceNotifyMessage;
  @BindView(R.id.tv_commit)
  TextView tvCommit;
  @BindView(R.id.tv_right1)
  TextView tvRight1;

  /**
   * Starting dates for the two pickers, so initTimeUiShow must run before initTimePicView reads
   * them.
   */
  private Calendar initCalendarS;
  private Calendar initCalendarE;
  /**
   * Current range bounds; each picker checks its new date against the other bound before accepting
   * it.
   */
  private Date selectDateS;
  private Date selectDateE;

  private TimePickerView pickerViewS;
  private TimePickerView pickerViewE;
  private int page = 1;
  private LinearLayoutManager linearLayoutManagerNotifyMessage;
  private RlvUserMaintenanceNotifyMessageLastAdapter rlvManagerMaintenanceNotifyMessageAdapter;
  /**
   * The adapter is constructed with this list; the code only clears and refills it in place before
   * notifyDataSetChanged, so the list object itself is never replaced.
   */
  private List<MaintenanceNotifyMessageListBean> maintenanceNotifyMessageListBeanList = new ArrayList<>();
  /**
   * Reused for every request and cleared before refilling, so no key from an earlier request
   * remains.
   */
  private Map<String, String> params = new HashMap<>();

  @Override
  protected boolean enableSliding() {
    return false;
  }

  /**
   * 跳转
   *
   * @param at_context
   */
  public static void start(Context at_context,int mGensetId) {
    Intent intent = new Intent(at_context, UserGensetMaintenanceNotifyMessageLastListAct.class);
    // The key must match the one read in initIntentData, or the id arrives as 0.
    intent.putExtra("bind_genset_id" ,mGensetId);
    at_context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_user_genset_maintenance_notify_message_list);
    ButterKnife.bind(this);

    initIntentData(getIntent());
    initActionbar();
    initTimeUiShow();
    // Must run after initTimeUiShow, since the builders take initCalendarS and initCalendarE as
    // their initial dates.
    initTimePicView();
    // Runs last because its autoRefresh starts the first request, which needs mGensetId already
    // read.
    initRlvParams();
  }

  private void initRlvParams() {
    // The null checks mean a repeated call keeps the same layout manager and adapter instead of
    // creating new ones.
    if (linearLayoutManagerNotifyMessage == null){
      linearLayoutManagerNotifyMessage = new LinearLayoutManager(this);
      rlvMaintenanceNotifyMessage.setLayoutManager(linearLayoutManagerNotifyMessage);
    }

    if (rlvManagerMaintenanceNotifyMessageAdapter == null){
      rlvManagerMaintenanceNotifyMessageAdapter =
          new RlvUserMaintenanceNotifyMessageLastAdapter(this,
              maintenanceNotifyMessageListBeanList, 1);
      rlvMaintenanceNotifyMessage.setAdapter(rlvManagerMaintenanceNotifyMessageAdapter);
    }
    // The refresh listener is the only path to a request here, whether started by a pull,
    // autoRefresh or a date pick.
    srlMaintenanceNotifyMessage.setOnRefreshListener(refreshLayout -> {
      refreshNotifyMessage();
    });

    // Load-more is off, so each refresh fetches the whole list in one request.
    srlMaintenanceNotifyMessage.setEnableLoadmore(false);
    srlMaintenanceNotifyMessage.autoRefresh();
  }

  private void initIntentData(Intent intent) {
    // Falls back to 0 when the extra is absent.
    mGensetId = intent.getIntExtra("bind_genset_id",0);
    LogUtils.i(TAG,"===mGensetId=="+mGensetId);
  }

  private void initActionbar() {
    tvLeft.setVisibility(View.VISIBLE);
    tvRight.setVisibility(View.GONE);
    tvTitleBar.setText(R.string.maintenance_alarm_message);
    // The time search row is hidden, and the commit button is shown with the "all" label to open
    // the full list.
    llTimeSearch.setVisibility(View.GONE);

    tvCommit.setVisibility(View.VISIBLE);
    tvCommit.setText(R.string.all);
  }

  private void initTimeUiShow() {
    initCalendarS = Calendar.getInstance();
    // Setting the day of month to 1 keeps the current time of day; on day 17 of a month, the start
    // becomes day 1 of that same month.
    initCalendarS.set(Calendar.DATE, 1);
    String firstDayS = DateUtils.getFormatDate(initCalendarS.getTime());
    LogUtils.i(TAG, "====firstDayS===" + firstDayS);
    selectDateS = initCalendarS.getTime();
    tvBtnNotifyMessageSearchTimeS.setText(firstDayS);

    // The end bound starts at the current moment.
    initCalendarE = Calendar.getInstance();
    String lastDayE = DateUtils.getFormatDate(initCalendarE.getTime());
    selectDateE = initCalendarE.getTime();
    LogUtils.i(TAG, "====lastDayE===" + lastDayE);
    tvBtnNotifyMessageSearchTimeE.setText(lastDayE);
  }

  private void initTimePicView() {
    pickerViewS = new TimePickerBuilder(this, new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {
        // The new start is accepted only when DateUtils.isLessDate(date, selectDateE) is true;
        // otherwise both bounds stay unchanged and a toast asks for a valid date.
        boolean isLess = DateUtils.isLessDate(date, selectDateE);
        if (isLess) {
          selectDateS = date;
          String formatMinS = DateUtils.getFormatDate(date);
          tvBtnNotifyMessageSearchTimeS.setText(formatMinS);
          
          // The null check keeps a late pick from touching the refresh layout when it is gone.
          if (srlMaintenanceNotifyMessage != null) {
            srlMaintenanceNotifyMessage.autoRefresh();
          }
          
        } else {
          Toast.makeText(UserGensetMaintenanceNotifyMessageLastListAct.this,
              getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
        }
      }
    })
        .setDate(initCalendarS) //如果不设置的话，默认是系统时间
        .setType(new boolean[]{true, true, true, false, false, false})
        .setLabel("", "", "", "", "", "")// 设置空字符串以隐藏单位提示   hide label
        .setTitleText(getString(R.string.choose_the_start_time))
        .setSubmitText(getString(R.string.quren))
        .setCancelText(getString(R.string.cancel))
        .setOutSideCancelable(true)
        .isDialog(false)// 默认设置false ，内部实现将DecorView 作为它的父控件。
        .build();

    pickerViewE = new TimePickerBuilder(this, new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {
        // The arguments are swapped relative to the start picker, so the same check compares the
        // current start with the new end.
        boolean isLess = DateUtils.isLessDate(selectDateS, date);
        if (isLess) {
          selectDateE = date;
          String formatMinE = DateUtils.getFormatDate(date);
          tvBtnNotifyMessageSearchTimeE.setText(formatMinE);
          if (srlMaintenanceNotifyMessage != null) {
            srlMaintenanceNotifyMessage.autoRefresh();
          }
        } else {
          Toast.makeText(UserGensetMaintenanceNotifyMessageLastListAct.this,
              getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
        }
      }
    })
        .setDate(initCalendarE) //如果不设置的话，默认是系统时间
        .setType(new boolean[]{true, true, true, false, false, false})
        .setLabel("", "", "", "", "", "")// 设置空字符串以隐藏单位提示   hide label
        .setTitleText(getString(R.string.choose_the_end_time))
        .setSubmitText(getString(R.string.quren))
        .setCancelText(getString(R.string.cancel))
        .setOutSideCancelable(true)
        .isDialog(false)// 默认设置false ，内部实现将DecorView 作为它的父控件。
        .build();
  }

  @OnClick({R.id.tv_left, R.id.tv_btn_notify_message_search_time_s, R.id.tv_btn_notify_message_search_time_e,R.id.tv_commit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_left:
        finish();
        break;
      case R.id.tv_btn_notify_message_search_time_s:
        // The pickers stay null only until initTimePicView runs in onCreate.
        if (pickerViewS != null){
          pickerViewS.show();
        }
        break;
      case R.id.tv_btn_notify_message_search_time_e:
        if (pickerViewE != null){
          pickerViewE.show();
        }
        break;
      case R.id.tv_commit:
        // Opens the complete message list for the same genset id.
        UserGensetMaintenanceNotifyMessageListAct.start(this,mGensetId);
        break;
    }
  }

  private void refreshNotifyMessage() {
    params.clear();
    // The only parameter sent is the genset id as a string.
    params.put("GeneratorSetId",""+mGensetId);
    initData();
  }

  private void initData() {
    // The spinner shown here is cancelled in both the success and error callbacks.
    showMyDialog(false,getString(R.string.loading));
    InsiteMaintennaceRepository.getGensetMaintenanceNotifyMessageLastListRepository(params)
        .subscribe(pageDataResult -> {
          cancelProgressDialog();
          finishRefresh();
          // The list is cleared before the result is checked, so an error code or empty data
          // leaves the display empty.
          maintenanceNotifyMessageListBeanList.clear();

          // Only a non-null result with Code 1 counts as success; anything else shows the request
          // error toast.
          if (pageDataResult != null && pageDataResult.Code == 1){
            List<MaintenanceNotifyMessageListBean> maintenanceNotifyMessageListBeans = pageDataResult.Data;
            if (maintenanceNotifyMessageListBeans != null && maintenanceNotifyMessageListBeans.size() > 0){
              maintenanceNotifyMessageListBeanList.addAll(maintenanceNotifyMessageListBeans);
            } else {
              // A successful but empty response shows the no-message toast instead of the error
              // toast.
              Toast.makeText(this,getString(R.string.toast_now_no_maintenance_alarm_message),Toast.LENGTH_SHORT).show();
            }
          } else {
            Toast.makeText(this,getString(R.string.string_genset_detail_toast_require_error),Toast.LENGTH_SHORT).show();
          }
          // Notified on every branch, so the view always matches the cleared or refilled list.
          if (rlvManagerMaintenanceNotifyMessageAdapter != null) {
            rlvManagerMaintenanceNotifyMessageAdapter.notifyDataSetChanged();
          }
        }, throwable -> {
          // On a request error the list is also emptied, the spinner and refresh indicator are
          // stopped, and the generic request error toast is shown.
          throwable.printStackTrace();
          maintenanceNotifyMessageListBeanList.clear();
          finishRefresh();

          cancelProgressDialog();
          Toast.makeText(this,getString(R.string.string_genset_detail_toast_require_error),Toast.LENGTH_SHORT).show();

          if (rlvManagerMaintenanceNotifyMessageAdapter != null) {
            rlvManagerMaintenanceNotifyMessageAdapter.notifyDataSetChanged();
          }
        });
  }

  /**
   * Called from both callbacks, so the indicator started by autoRefresh always stops; the null
   * check covers a refresh layout that is no longer bound.
   */
  private void finishRefresh() {
    if (srlMaintenanceNotifyMessage != null) {
      srlMaintenanceNotifyMessage.finishLoadmore();
      srlMaintenanceNotifyMessage.finishRefresh();
    }
  }
}
