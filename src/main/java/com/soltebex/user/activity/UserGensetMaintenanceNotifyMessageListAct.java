/*
 * Shows one genset's maintenance notification messages as a paged list, filtered by a start date
 * and an end date picked by day. onCreate reads the genset id, fills both date labels with the
 * first day of the current month and today, builds the two pickers, then wires the refresh layout
 * and triggers an automatic refresh. A refresh resets page to 1 and copies the genset id and both
 * label texts into the shared params map. Load-more reuses that map with page incremented.
 * initData fetches one page and, depending on the reply, replaces the list, appends to it or rolls
 * page back.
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
import com.soltebex.user.adapter.RlvUserMaintenanceNotifyMessageAdapter;
import com.soltebex.user.bean.MaintenanceNotifyMessageListBean;
import com.soltebex.user.net.InsiteMaintennaceRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserGensetMaintenanceNotifyMessageListAct extends AutoLoginAppCompatAty {


    private static final String TAG = "UserGensetMaintenanceNotifyMessageListAct";
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.tv_btn_notify_message_search_time_s)
    TextView tvBtnNotifyMessageSearchTimeS;
    @BindView(R.id.rlv_maintenance_notify_message)
    RecyclerView rlvMaintenanceNotifyMessage;
    @BindView(R.id.tv_btn_notify_message_search_time_e)
    TextView tvBtnNotifyMessageSearchTimeE;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.srl_maintenance_notify_message)
    SmartRefreshLayout srlMaintenanceNotifyMessage;
    /**
     * Defaults to 0 when the intent has no "bind_genset_id" extra; it is sent as the
     * GeneratorSetId string.
     */
    private int mGensetId;
    /**
     * One-based index of the page being requested. Load-more raises it before the request, and
     * empty or failed replies lower it again, so it ends up at the last page actually loaded.
     */
    private int page = 1;
    private Calendar initCalendarS;
    private Calendar initCalendarE;
    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;
    /**
     * Upper bound the start picker checks against; it changes only after the end picker accepts a
     * date.
     */
    private Date selectDateE;
    /**
     * Lower bound the end picker checks against; it changes only after the start picker accepts a
     * date.
     */
    private Date selectDateS;
    private LinearLayoutManager linearLayoutManagerNotifyMessage;
    private RlvUserMaintenanceNotifyMessageAdapter rlvManagerMaintenanceNotifyMessageAdapter;
    /**
     * The adapter is built on this same list instance, so initData changes it in place and then
     * notifies the adapter, never swapping in a new list.
     */
    private List<MaintenanceNotifyMessageListBean> maintenanceNotifyMessageListBeanList = new ArrayList<>();
    /**
     * Filled only in refreshNotifyMessage, so every load-more page is requested with the filters
     * of the most recent refresh.
     */
    private Map<String, String> params = new HashMap<>();


    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * The extra key must match the one read in initIntentData, or the genset id arrives as 0.
     */
    public static void start(Context context, int gensetId) {
        Intent starter = new Intent(context, UserGensetMaintenanceNotifyMessageListAct.class);
        starter.putExtra("bind_genset_id", gensetId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_genset_maintenance_notify_message_list);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        // Must run before initTimePicView, because the pickers are seeded from initCalendarS and
        // initCalendarE, which are created here.
        initTimeUiShow();
        initTimePicView();
        // Runs last because its autoRefresh starts the first request, which reads the date labels
        // filled above.
        initRlvParams();
    }


    private void initRlvParams() {
        // The null checks let this run again without replacing the layout manager or the adapter
        // that holds the list.
        if (linearLayoutManagerNotifyMessage == null) {
            linearLayoutManagerNotifyMessage = new LinearLayoutManager(this);
            rlvMaintenanceNotifyMessage.setLayoutManager(linearLayoutManagerNotifyMessage);
        }
        if (rlvManagerMaintenanceNotifyMessageAdapter == null) {
            rlvManagerMaintenanceNotifyMessageAdapter = new RlvUserMaintenanceNotifyMessageAdapter<>(this, maintenanceNotifyMessageListBeanList, 1);
            rlvMaintenanceNotifyMessage.setAdapter(rlvManagerMaintenanceNotifyMessageAdapter);
        }
        srlMaintenanceNotifyMessage.setOnRefreshListener(refreshLayout -> refreshNotifyMessage());
        // Load-more requests the next page with the params already stored, without reading the
        // labels again.
        srlMaintenanceNotifyMessage.setOnLoadmoreListener(refreshLayout -> {
            page++;
            initData();
        });
        // Fires the refresh listener, so the first page is loaded through refreshNotifyMessage.
        srlMaintenanceNotifyMessage.autoRefresh();
    }

    private void initIntentData(Intent intent) {
        mGensetId = intent.getIntExtra("bind_genset_id", 0);
        LogUtils.i(TAG, "===mGensetId==" + mGensetId);

    }

    private void initActionbar() {
        tvLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        tvTitleBar.setText(R.string.maintenance_alarm_history_record);
    }

    private void initTimeUiShow() {
        // 获取时间
        initCalendarS = Calendar.getInstance();
        // Moves to the 1st of the current month and keeps the current time of day. For example, on
        // the 17th the start label shows the 1st and selectDateS holds the 1st at the present
        // hour.
        initCalendarS.set(Calendar.DAY_OF_MONTH, 1);
        String firstDayS = DateUtils.getFormatDate(initCalendarS.getTime());

        LogUtils.i(TAG, "====firstDayS===" + firstDayS);
        selectDateS = initCalendarS.getTime();
        tvBtnNotifyMessageSearchTimeS.setText(firstDayS);
        initCalendarE = Calendar.getInstance();
        String lastDayE = DateUtils.getFormatDate(initCalendarE.getTime());
        selectDateE = initCalendarE.getTime();
        LogUtils.i(TAG, "====lastDayE===" + lastDayE);
        tvBtnNotifyMessageSearchTimeE.setText(lastDayE);


    }

    private void initTimePicView() {
        // Both pickers show only year, month and day. The type flags are year, month, day, hour,
        // minute and second in that order, and the labels are blank.
        pickerViewS = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A start date is accepted only when DateUtils.isLessDate(date, selectDateE)
                // returns true. Otherwise a toast is shown and the old start date and label stay
                // as they were.
                if (DateUtils.isLessDate(date, selectDateE)) {

                    selectDateS = date;
                    String formatMinS = DateUtils.getFormatDate(date);
                    tvBtnNotifyMessageSearchTimeS.setText(formatMinS);
                    if (srlMaintenanceNotifyMessage != null) {
                        // The refresh reads the label just set, so the new start date goes into
                        // the request.
                        srlMaintenanceNotifyMessage.autoRefresh();
                    }
                } else {
                    Toast.makeText(UserGensetMaintenanceNotifyMessageListAct.this, getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();

                }

            }
        })
                .setDate(initCalendarS)
                .setType(new boolean[]{true, true, true, false, false, false}).setLabel("", "", "", "", "", "")
                .setTitleText(getString(R.string.choose_the_start_time))
                .setSubmitText(getString(R.string.quren))
                .setCancelText(getString(R.string.cancel))
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();
        pickerViewE = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The same check with the arguments the other way round: the new end date must
                // pass isLessDate against the current start date.
                if (DateUtils.isLessDate(selectDateS, date)) {

                    selectDateE = date;
                    String formatMinE = DateUtils.getFormatDate(date);
                    tvBtnNotifyMessageSearchTimeE.setText(formatMinE);
                    if (srlMaintenanceNotifyMessage != null) {
                        srlMaintenanceNotifyMessage.autoRefresh();
                    }
                } else {
                    Toast.makeText(UserGensetMaintenanceNotifyMessageListAct.this, getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
                }
            }
        })
                .setDate(initCalendarE)
                .setType(new boolean[]{true, true, true, false, false, false}).setLabel("", "", "", "", "", "")
                .setTitleText(getString(R.string.choose_the_end_time))
                .setSubmitText(getString(R.string.quren))
                .setCancelText(getString(R.string.cancel))
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();
    }

    /**
     * Each picker is shown only if it has been built; tv_left closes the screen.
     */
    @OnClick({R.id.tv_btn_notify_message_search_time_s, R.id.tv_btn_notify_message_search_time_e, R.id.tv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_notify_message_search_time_s:
                if (pickerViewS != null) {
                    pickerViewS.show();
                }
                break;
            case R.id.tv_btn_notify_message_search_time_e:
                if (pickerViewE != null) {
                    pickerViewE.show();
                }
                break;
            // 返回
            case R.id.tv_left:
                finish();
                break;
        }
    }

    private void refreshNotifyMessage() {
        page = 1;
        // Re-enables load-more, which an earlier empty page may have switched off.
        srlMaintenanceNotifyMessage.setLoadmoreFinished(false);
        // The map is cleared and rebuilt so that no key from an earlier search is left over.
        params.clear();
        String timeStart = tvBtnNotifyMessageSearchTimeS.getText().toString().toString();
        String timeEnd = tvBtnNotifyMessageSearchTimeE.getText().toString().trim();
        params.put("GeneratorSetId", "" + mGensetId);
        params.put("DateStart", timeStart);
        params.put("DateEnd", timeEnd);
        //获取数据
        initData();
    }

    private void initData() {
        // The dialog is dismissed again in each of the three subscriber callbacks.
        showMyDialog(false, getString(R.string.loading));
        InsiteMaintennaceRepository.getGensetMaintenanceNotifyMessageListRepository(params, page).subscribe(pageDataResult -> {
            cancelProgressDialog();
            // Only Code 1 counts as success; a null reply or any other code takes the else branch.
            if (pageDataResult != null && pageDataResult.Code == 1) {
                LogUtils.i(TAG, pageDataResult.toString());
                if (srlMaintenanceNotifyMessage != null) {
                    // The first page replaces the list, while later pages append. finishRefresh
                    // here ends the pull-down animation.
                    if (page == 1) {
                        maintenanceNotifyMessageListBeanList.clear();
                        srlMaintenanceNotifyMessage.finishRefresh();
                    }
                    // An empty page stops further load-more and steps page back. For example, if
                    // page 3 comes back empty, page returns to 2.
                    if (pageDataResult.Data == null || pageDataResult.Data.Data.size() == 0) {
                        srlMaintenanceNotifyMessage.setLoadmoreFinished(true);
                        srlMaintenanceNotifyMessage.finishLoadmore(true);
                        page--;
                    } else {
                        maintenanceNotifyMessageListBeanList.addAll(pageDataResult.Data.Data);
                        srlMaintenanceNotifyMessage.finishLoadmore(true);
                    }
                    if (rlvManagerMaintenanceNotifyMessageAdapter != null) {
                        rlvManagerMaintenanceNotifyMessageAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // On a failed first page the list is emptied so rows from an earlier date range
                // are not shown. A failed later page only rolls page back, so the loaded rows
                // stay.
                if (page == 1) {
                    maintenanceNotifyMessageListBeanList.clear();
                    if (rlvManagerMaintenanceNotifyMessageAdapter != null) {
                        rlvManagerMaintenanceNotifyMessageAdapter.notifyDataSetChanged();
                    }
                } else {
                    page--;
                }
                finishRefresh();
            }
        }, throwable -> {
            // A thrown error rolls page back the same way an empty page does, so the next
            // load-more asks for the same page again.
            page--;
            finishRefresh();
            cancelProgressDialog();
            if (rlvManagerMaintenanceNotifyMessageAdapter != null) {
                rlvManagerMaintenanceNotifyMessageAdapter.notifyDataSetChanged();
            }
            throwable.printStackTrace();
        }, () -> {
            finishRefresh();
            cancelProgressDialog();
            if (rlvManagerMaintenanceNotifyMessageAdapter != null) {
                rlvManagerMaintenanceNotifyMessageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Stops both the refresh and the load-more indicators, so callers don't need to know which one
     * started the request.
     */
    private void finishRefresh() {
        if (srlMaintenanceNotifyMessage != null) {
            srlMaintenanceNotifyMessage.finishLoadmore();
            srlMaintenanceNotifyMessage.finishRefresh();
        }
    }

}
