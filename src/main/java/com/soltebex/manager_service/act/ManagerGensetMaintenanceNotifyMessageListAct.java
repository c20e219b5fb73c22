/*
 * Lists one genset's maintenance alarm history page by page, filtered by a start and end date
 * chosen in two pickers. onCreate reads the "genset_id" extra, sets the labels to the first of the
 * current month and to today, and builds the pickers. It then wires pull-to-refresh and load-more,
 * and autoRefresh fires the first request. A refresh resets page to 1 and rebuilds params from the
 * genset id and the two label texts; load-more increments page and reuses those params. initData
 * appends each page to the list instance the adapter was given and rolls page back when a request
 * yields nothing.
 */
package com.soltebex.manager_service.act;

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
import com.soltebex.manager_service.adapter.RlvManagerMaintenanceNotifyMessageAdapter;
import com.soltebex.manager_service.bean.MaintenanceNotifyMessageListBean;
import com.soltebex.manager_service.net.ManagerGensetRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManagerGensetMaintenanceNotifyMessageListAct extends AutoLoginAppCompatAty {
    private static final String TAG = "ManagerGensetMaintenanceNotifyMessageListAct";
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_btn_notify_message_search_time_s)
    TextView tvBtnNotifyMessageSearchTimeS;
    @BindView(R.id.tv_btn_notify_message_search_time_e)
    TextView tvBtnNotifyMessageSearchTimeE;
    @BindView(R.id.rlv_maintenance_notify_message)
    RecyclerView rlvMaintenanceNotifyMessage;
    @BindView(R.id.srl_maintenance_notify_message)
    SmartRefreshLayout srlMaintenanceNotifyMessage;
    private int mGensetId;
    /**
     * Page number sent with each request, starting at 1. Load-more raises it before the call, and
     * initData lowers it again when a page comes back empty or fails, so a retried load-more asks
     * for the same number again.
     */
    private int page = 1;
    /**
     * Accumulates rows across pages. It is cleared only when page 1 loads, and it is changed in
     * place because the adapter was given this instance.
     */
    private List<MaintenanceNotifyMessageListBean> maintenanceNotifyMessageListBeanList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManagerNotifyMessage;
    private RlvManagerMaintenanceNotifyMessageAdapter rlvManagerMaintenanceNotifyMessageAdapter;
    private Calendar initCalendarS;
    private Calendar initCalendarE;
    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;

    private Date selectDateS;
    private Date selectDateE;
    /**
     * Kept between calls: refreshNotifyMessage fills it and load-more reuses it, so later pages
     * use the dates that were in force at the last refresh.
     */
    private Map<String, String> params = new HashMap<>();

    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * Callers, including the "all" button of the latest-messages screen, open this list through
     * here; the "genset_id" key must match the one initIntentData reads.
     */
    public static void start(Context context, int gensetId) {
        Intent intent = new Intent(context, ManagerGensetMaintenanceNotifyMessageListAct.class);
        intent.putExtra("genset_id", gensetId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_manager_genset_maintenance_notify_message_list);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        initTimeUiShow();

        initTimePicView();

        // Last step, because autoRefresh there sends the first request, which reads mGensetId and
        // the date labels filled above.
        initRlvParams();
    }

    private void initRlvParams() {
        if (linearLayoutManagerNotifyMessage == null) {
            linearLayoutManagerNotifyMessage = new LinearLayoutManager(this);
            rlvMaintenanceNotifyMessage.setLayoutManager(linearLayoutManagerNotifyMessage);
        }
        if (rlvManagerMaintenanceNotifyMessageAdapter == null) {
            rlvManagerMaintenanceNotifyMessageAdapter = new RlvManagerMaintenanceNotifyMessageAdapter(this, maintenanceNotifyMessageListBeanList, 1);
            rlvMaintenanceNotifyMessage.setAdapter(rlvManagerMaintenanceNotifyMessageAdapter);
        }

        // Both a pull-down and autoRefresh land here and restart from page 1.
        srlMaintenanceNotifyMessage.setOnRefreshListener(lis -> {
            refreshNotifyMessage();
        });
        // Each load-more asks for the next page with the params of the last refresh; for example,
        // once pages 1 and 2 are shown, this requests page 3.
        srlMaintenanceNotifyMessage.setOnLoadmoreListener(l -> {
            page++;
            initData();
        });
        srlMaintenanceNotifyMessage.autoRefresh();

    }

    private void initIntentData(Intent intent) {
        mGensetId = intent.getIntExtra("genset_id", 0);
        LogUtils.i(TAG, "===mGensetId==" + mGensetId);
    }

    private void initActionbar() {
        tvLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        tvTitleBar.setText(R.string.maintenance_alarm_history_record);

    }


    //筛选时间
    private void initTimeUiShow() {
        initCalendarS = Calendar.getInstance();
        // Day 1 of the current month, with the current time kept. The label shows it formatted by
        // DateUtils, and that label text is what refreshNotifyMessage later sends as DateStart.
        initCalendarS.set(Calendar.DATE, 1);
        String searchTimeS = DateUtils.getFormatDate(initCalendarS.getTime());
        LogUtils.i(TAG, "====firstDayS===" + searchTimeS);
        selectDateS = initCalendarS.getTime();

        tvBtnNotifyMessageSearchTimeS.setText(searchTimeS);
        //结束时间默认为今天
        initCalendarE = Calendar.getInstance();
        String searchTimeE = DateUtils.getFormatDate(initCalendarE.getTime());

        // The end defaults to now, and its label text becomes DateEnd.
        selectDateE = initCalendarE.getTime();
        LogUtils.i(TAG, "====lastDayE===" + searchTimeE);

        tvBtnNotifyMessageSearchTimeE.setText(searchTimeE);
    }

    //时间选择器
    private void initTimePicView() {
        pickerViewS = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选择成功后的时间回调
                if (DateUtils.isLessDate(date, selectDateE)) {
                    selectDateS = date;
                    String formatMinS = DateUtils.getFormatDate(date);
                    tvBtnNotifyMessageSearchTimeS.setText(formatMinS);
                    if (null != srlMaintenanceNotifyMessage) {
                        srlMaintenanceNotifyMessage.autoRefresh();
                    }

                } else {
                    Toast.makeText(ManagerGensetMaintenanceNotifyMessageListAct.this,
                            getString(R.string.please_choose_the_right_date),
                            Toast.LENGTH_SHORT).show();
                }

            }
        })
                .setDate(initCalendarS)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setTitleText(this.getString(R.string.choose_the_start_time))
                .setSubmitText(this.getString(R.string.quren))
                .setCancelText(this.getString(R.string.cancel))
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();

        pickerViewE = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选择成功后的时间回调
                if (DateUtils.isLessDate(selectDateS, date)) {
                    selectDateE = date;
                    String formatMinE = DateUtils.getFormatDate(date);
                    tvBtnNotifyMessageSearchTimeE.setText(formatMinE);
                    if (null != srlMaintenanceNotifyMessage) {
                        srlMaintenanceNotifyMessage.autoRefresh();
                    }

                } else {
                    Toast.makeText(ManagerGensetMaintenanceNotifyMessageListAct.this,
                            getString(R.string.please_choose_the_right_date),
                            Toast.LENGTH_SHORT).show();
                }
            }
        })
                .setDate(initCalendarE)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setTitleText(getString(R.string.choose_the_end_time))
                .setSubmitText(getString(R.string.quren))
                .setCancelText(getString(R.string.cancel))
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();


    }

    /**
     * Handles back and the two date labels; this screen binds no commit button.
     */
    @OnClick({R.id.tv_left, R.id.tv_btn_notify_message_search_time_s, R.id.tv_btn_notify_message_search_time_e})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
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
            default:
                break;
        }
    }


    private void refreshNotifyMessage() {
        page = 1;
        // Re-enables load-more, which initData switches off after an empty page, so a new range
        // can be paged again.
        srlMaintenanceNotifyMessage.setLoadmoreFinished(false);
        params.clear();
        // The dates are read back from the label text, so the request carries exactly the
        // DateUtils.getFormatDate output shown to the user.
        String timeStart = tvBtnNotifyMessageSearchTimeS.getText().toString().toString();
        String timeEnd = tvBtnNotifyMessageSearchTimeE.getText().toString().trim();
        params.put("GeneratorSetId", "" + mGensetId);
        params.put("DateStart", timeStart);
        params.put("DateEnd", timeEnd);
        initData();

    }

    private void initData() {
        showMyDialog(false, getString(R.string.loading));
        // Three callbacks follow, for the result, the error and completion; the completion one
        // closes the dialog and the indicators again after a result.
        ManagerGensetRepository.getGensetMaintenanceNotifyMessageListRepository(params, page).subscribe(pageDataResult -> {
            cancelProgressDialog();
            if (null != pageDataResult && pageDataResult.Code == 1) {
                LogUtils.i(TAG, pageDataResult.toString());
                if (null != srlMaintenanceNotifyMessage) {
                    // Page 1 means a refresh, so the old rows are dropped and the refresh header
                    // is stopped before the new rows are appended.
                    if (page == 1) {
                        maintenanceNotifyMessageListBeanList.clear();
                        srlMaintenanceNotifyMessage.finishRefresh();
                    }
                    // The rows sit in Data.Data; a non-empty page is appended and the load-more
                    // footer is stopped as successful.
                    if (null != pageDataResult.Data && pageDataResult.Data.Data.size() != 0) {
                        maintenanceNotifyMessageListBeanList.addAll(pageDataResult.Data.Data);
                        srlMaintenanceNotifyMessage.finishLoadmore(true);

                    } else {
                        // An empty page marks the end: load-more is switched off and page is
                        // decremented to undo the increment. For example, if page 4 returns
                        // nothing, page goes back to 3; an empty first page leaves it at 0 until
                        // the next refresh sets 1.
                        srlMaintenanceNotifyMessage.setLoadmoreFinished(true);
                        srlMaintenanceNotifyMessage.finishLoadmore(true);
                        page--;
                    }
                    if (null != rlvManagerMaintenanceNotifyMessageAdapter) {
                        rlvManagerMaintenanceNotifyMessageAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // A reply without Code 1 clears the list only on page 1. On later pages the rows
                // stay and page is rolled back, so the next load-more retries the same number.
                if (page == 1) {
                    maintenanceNotifyMessageListBeanList.clear();
                    if (null != rlvManagerMaintenanceNotifyMessageAdapter) {
                        rlvManagerMaintenanceNotifyMessageAdapter.notifyDataSetChanged();
                    }
                } else {
                    page--;
                }
                finishRefresh();
            }
        }, throwable -> {
            // This rollback is unconditional and keeps the rows; after a failed refresh, page is
            // 0, so the next load-more requests page 1 again and, since page is 1, clears the list
            // first.
            page--;
            finishRefresh();
            cancelProgressDialog();

            if (null != rlvManagerMaintenanceNotifyMessageAdapter) {
                rlvManagerMaintenanceNotifyMessageAdapter.notifyDataSetChanged();
            }
            throwable.printStackTrace();
        }, () -> {
            finishRefresh();
            cancelProgressDialog();
            if (null != rlvManagerMaintenanceNotifyMessageAdapter) {
                rlvManagerMaintenanceNotifyMessageAdapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * Stops both indicators; it is called on a failed reply, on an error and on completion, so
     * neither the header nor the footer keeps spinning.
     */
    private void finishRefresh() {
        if (null != srlMaintenanceNotifyMessage) {
            srlMaintenanceNotifyMessage.finishLoadmore();
            srlMaintenanceNotifyMessage.finishRefresh();
        }
    }
}
