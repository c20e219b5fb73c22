/*
 * Shows the latest maintenance alarm messages for one genset. The genset id arrives as the
 * "genset_id" extra that start puts on the intent. onCreate binds the views, reads the id, fills
 * the two date labels and builds the two date pickers. It then wires the pull-to-refresh layout,
 * whose autoRefresh call fires the first request. Each refresh rebuilds the params map, and
 * initData fetches the rows through ManagerGensetRepository into the list instance the adapter was
 * built with. Picking a valid date also calls autoRefresh, and the commit button opens
 * ManagerGensetMaintenanceNotifyMessageListAct for the same genset.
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
import com.soltebex.manager_service.adapter.RlvManagerMaintenanceNotifyLastMessageAdapter;
import com.soltebex.manager_service.bean.MaintenanceNotifyMessageListBean;
import com.soltebex.manager_service.net.ManagerGensetRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on the base class for showMyDialog and cancelProgressDialog, which bracket every request
 * made in initData.
 */
public class ManagerGensetMaintenanceNotifyMessageLastListAct extends AutoLoginAppCompatAty {
    private static final String TAG = "ManagerGensetMaintenanceNotifyMessageLastListAct";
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
    /**
     * Filled from the intent in initIntentData; it stays 0 when the extra is missing, and that 0
     * is still sent as GeneratorSetId.
     */
    private int mGensetId;
    private int page = 1;
    /**
     * Backing rows for the adapter. They are cleared and refilled in place and the field is not
     * reassigned, because the adapter was handed this same instance in initRlvParams.
     */
    private List<MaintenanceNotifyMessageListBean> maintenanceNotifyMessageListBeanList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManagerNotifyMessage;
    private RlvManagerMaintenanceNotifyLastMessageAdapter rlvManagerMaintenanceNotifyMessageAdapter;
    private Calendar initCalendarS;
    private Calendar initCalendarE;
    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;

    /**
     * Current bounds of the date range. They are first set in initTimeUiShow and replaced only
     * when a picker choice passes the DateUtils.isLessDate check against the other bound.
     */
    private Date selectDateS;
    private Date selectDateE;
    /**
     * Request arguments, cleared and refilled by refreshNotifyMessage before every initData call;
     * only GeneratorSetId is put here, so the chosen dates are not part of the request.
     */
    private Map<String, String> params = new HashMap<>();

    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * Packs gensetId under the "genset_id" key that initIntentData reads back, so both keys must
     * stay identical.
     */
    public static void start(Context context, int gensetId) {
        Intent intent = new Intent(context, ManagerGensetMaintenanceNotifyMessageLastListAct.class);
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

        // Depends on initTimeUiShow having created initCalendarS and initCalendarE, which become
        // the pickers' initial dates; before that call both are null.
        initTimePicView();

        // Runs last because its autoRefresh sends a request that uses mGensetId, and the refresh
        // listener has to be set before autoRefresh is called.
        initRlvParams();
    }

    private void initRlvParams() {
        // The null checks let a repeated call keep the existing layout manager and adapter instead
        // of attaching new ones.
        if (linearLayoutManagerNotifyMessage == null) {
            linearLayoutManagerNotifyMessage = new LinearLayoutManager(this);
            rlvMaintenanceNotifyMessage.setLayoutManager(linearLayoutManagerNotifyMessage);
        }
        if (rlvManagerMaintenanceNotifyMessageAdapter == null) {
            rlvManagerMaintenanceNotifyMessageAdapter = new RlvManagerMaintenanceNotifyLastMessageAdapter(this, maintenanceNotifyMessageListBeanList, 1);
            rlvMaintenanceNotifyMessage.setAdapter(rlvManagerMaintenanceNotifyMessageAdapter);
        }

        // Both a pull-down and every autoRefresh call end up here, so each load starts from a
        // freshly built params map.
        srlMaintenanceNotifyMessage.setOnRefreshListener(lis -> {
            refreshNotifyMessage();
        });
        // Load-more stays off, so the list shows only what the last single request returned.
        srlMaintenanceNotifyMessage.setEnableLoadmore(false);
        srlMaintenanceNotifyMessage.autoRefresh();

    }

    private void initIntentData(Intent intent) {
        mGensetId = intent.getIntExtra("genset_id", 0);
        LogUtils.i(TAG, "===mGensetId==" + mGensetId);
    }

    private void initActionbar() {
        tvLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        tvTitleBar.setText(R.string.maintenance_alarm_message);
        // The bound llTimeSearch strip is hidden, while the two date labels stay clickable through
        // onViewClicked.
        llTimeSearch.setVisibility(View.GONE);
        tvCommit.setVisibility(View.VISIBLE);
        // The commit slot is reused as an "all" button, which onViewClicked handles.
        tvCommit.setText(R.string.all);

    }


    //筛选时间
    private void initTimeUiShow() {
        initCalendarS = Calendar.getInstance();
        // Moves to day 1 of the current month and keeps the current time of day; for example, on
        // the 17th the start label shows the 1st of the same month and year.
        initCalendarS.set(Calendar.DATE, 1);
        String searchTimeS = DateUtils.getFormatDate(initCalendarS.getTime());
        LogUtils.i(TAG, "====firstDayS===" + searchTimeS);
        selectDateS = initCalendarS.getTime();

        tvBtnNotifyMessageSearchTimeS.setText(searchTimeS);
        //结束时间默认为今天
        initCalendarE = Calendar.getInstance();
        String searchTimeE = DateUtils.getFormatDate(initCalendarE.getTime());

        // The end defaults to now, so the initial range runs from day 1 of this month up to the
        // present moment.
        selectDateE = initCalendarE.getTime();
        LogUtils.i(TAG, "====lastDayE===" + searchTimeE);

        tvBtnNotifyMessageSearchTimeE.setText(searchTimeE);
    }

    //时间选择器
    private void initTimePicView() {
        // On confirm, the date becomes the new start only if DateUtils.isLessDate(date,
        // selectDateE) holds. Otherwise selectDateS and the label stay unchanged and a toast asks
        // for a valid date.
        pickerViewS = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选择成功后的时间回调
                if (DateUtils.isLessDate(date, selectDateE)) {
                    selectDateS = date;
                    String formatMinS = DateUtils.getFormatDate(date);
                    tvBtnNotifyMessageSearchTimeS.setText(formatMinS);
                    // A successful choice reloads the list through the refresh listener; the null
                    // check guards against an unbound layout.
                    if (null != srlMaintenanceNotifyMessage) {
                        srlMaintenanceNotifyMessage.autoRefresh();
                    }

                } else {
                    Toast.makeText(ManagerGensetMaintenanceNotifyMessageLastListAct.this,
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

        // Mirrors the start picker: the chosen date replaces selectDateE only when
        // isLessDate(selectDateS, date) holds, and a valid choice triggers autoRefresh.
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
                    Toast.makeText(ManagerGensetMaintenanceNotifyMessageLastListAct.this,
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
     * A single handler serves the back icon, both date labels and the commit button; the pickers
     * are null-checked because they only exist after initTimePicView.
     */
    @OnClick({R.id.tv_left, R.id.tv_btn_notify_message_search_time_s,
            R.id.tv_btn_notify_message_search_time_e,
            R.id.tv_commit})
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
            case R.id.tv_commit:
                // Opens the paged, date-filtered list for the same genset; no finish is called, so
                // this screen remains underneath it.
                ManagerGensetMaintenanceNotifyMessageListAct.start(this, mGensetId);
                break;
            default:
                break;
        }
    }


    private void refreshNotifyMessage() {
        // Resets state before every request: page returns to 1 and params is rebuilt with only the
        // genset id as text, so an id of 12 is sent as "12".
        page = 1;
        params.clear();
        params.put("GeneratorSetId", "" + mGensetId);
        initData();

    }

    private void initData() {
        // The loading dialog opened here is closed by cancelProgressDialog in both the result and
        // the error callbacks.
        showMyDialog(false, getString(R.string.loading));
        ManagerGensetRepository.getGensetMaintenanceNotifyMessageLastListRepository(params).subscribe(pageDataResult -> {
            cancelProgressDialog();
            finishRefresh();
            // The rows are cleared before the result is checked, so any reply without Code 1, or
            // with no rows, leaves the list empty.
            maintenanceNotifyMessageListBeanList.clear();
            // Code 1 marks success. A non-empty Data list is copied in, an empty or null one shows
            // the no-message toast, and any other code shows the request-error toast.
            if (null != pageDataResult && pageDataResult.Code == 1) {

                List<MaintenanceNotifyMessageListBean> maintenanceNotifyMessageListBeans = pageDataResult.Data;
                if (null != maintenanceNotifyMessageListBeans && maintenanceNotifyMessageListBeans.size() > 0) {
                    maintenanceNotifyMessageListBeanList.addAll(maintenanceNotifyMessageListBeans);
                } else {
                    Toast.makeText(ManagerGensetMaintenanceNotifyMessageLastListAct.this, getString(R.string.toast_now_no_maintenance_alarm_message), Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(ManagerGensetMaintenanceNotifyMessageLastListAct.this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
            }
            // Runs on every reply, so the cleared list is shown even when nothing was added.
            if (null != rlvManagerMaintenanceNotifyMessageAdapter) {
                rlvManagerMaintenanceNotifyMessageAdapter.notifyDataSetChanged();
            }
        }, throwable -> {
            // On error, the rows are cleared and the refresh indicator is stopped, the same as on
            // a failed reply, and the request-error toast is shown.
            throwable.printStackTrace();
            maintenanceNotifyMessageListBeanList.clear();
            Toast.makeText(ManagerGensetMaintenanceNotifyMessageLastListAct.this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
            finishRefresh();
            cancelProgressDialog();
            if (null != rlvManagerMaintenanceNotifyMessageAdapter) {
                rlvManagerMaintenanceNotifyMessageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Stops both the refresh and the load-more indicators, so the header does not keep spinning
     * after a reply or an error.
     */
    private void finishRefresh() {
        if (null != srlMaintenanceNotifyMessage) {
            srlMaintenanceNotifyMessage.finishLoadmore();
            srlMaintenanceNotifyMessage.finishRefresh();
        }
    }

}
