/*
 * Shows a list of genset ledger entries filtered by a month range, and opens a detail screen for
 * the entry that is tapped. onActivityCreated installs the list adapter and refresh listener, sets
 * the default range, and builds one year-month picker per bound. This order matters because the
 * pickers are built from the calendars that the range setup creates. A valid pick in either
 * picker, the first visible showing of the page, or a pull gesture each runs refreshData, which
 * sends the genset id and the formatted bounds to GeneratorsetlistNet. The tap handler chooses the
 * detail screen from the entry's type value.
 */
package com.soltebex.manager_service.frag;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.help.WrapLinearLayoutManager;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.bean.GensetLegderListBean;
import com.soltebex.genset.net.GeneratorsetlistNet;
import com.soltebex.manager_service.act.ManageGensetLedgerInstallDebugShowAct;
import com.soltebex.manager_service.act.ManageGensetLedgerMaintenanceShowAct;
import com.soltebex.manager_service.act.ManageGensetLedgerRepaireShowAct;
import com.soltebex.manager_service.act.ManagerGensetLedgerBomShowAct;
import com.soltebex.manager_service.act.ManagerGensetLedgerInsiteMaintenanceShowAct;
import com.soltebex.manager_service.act.ManagerGensetLedgerOnSiteShowAct;
import com.soltebex.manager_service.act.ManagerGensetLedgerQualityShowAct;
import com.soltebex.manager_service.adapter.RlvGensetRunningRecordAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 品质报告台帐 - Fragment
 */
public class GensetOrderQualityReportAccountFrag extends Fragment {
    private static final String TAG = "GensetOrderQualityReportAccountFrag";

    /**
     * Set in onCreateView and released in onDestroyView; after unbinding, the bound view fields
     * are null, which the null checks on srlGensetAccount depend on.
     */
    Unbinder unbinder;

    @BindView(R.id.tv_btn_genset_account_search_time_s)
    TextView tvBtnGensetAccountSearchTimeS;
    @BindView(R.id.tv_btn_genset_account_search_time_e)
    TextView tvBtnGensetAccountSearchTimeE;
    @BindView(R.id.rlv_genset_account)
    RecyclerView rlvGensetAccount;
    @BindView(R.id.srl_genset_account)
    SmartRefreshLayout srlGensetAccount;

    private Generatorset genset;
    /**
     * Read from the arguments in onCreate; it stays 0 when absent, and is sent as text in the
     * GeneratorSetId parameter.
     */
    private int gensetID;

    private WrapLinearLayoutManager mLayoutManager;
    /**
     * Entries handed to the adapter and read by position in the tap handler.
     */
    private List<GensetLegderListBean> mGensetLedgerList = new ArrayList<>();

    /**
     * Year-month pickers for the start and end bounds; built in initTimePicView and opened from
     * onViewClicked.
     */
    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;

    /**
     * Months the pickers open on, set by initTimeUiShow before the pickers are built.
     */
    private Calendar initCalendarS;
    private Calendar initCalendarE;

    /**
     * Current bounds of the range. Each picker checks a new choice against the other bound before
     * storing it, and refreshData formats both into the request.
     */
    private Date selectDateS;
    private Date selectDateE;

    private RlvGensetRunningRecordAdapter rlvGensetLedgerAdapter;

    /**
     * True until the first automatic refresh has been started, so later visibility changes do not
     * reload the list again.
     */
    private boolean mIsFirst = true;

    /**
     * Request parameters, cleared and refilled on every refresh so no key from an earlier call is
     * carried over.
     */
    private Map<String, String> params = new HashMap<>();

    /**
     * Last value given to setUserVisibleHint; read in onActivityCreated when the hint arrived
     * before the views existed.
     */
    private boolean mIsVisibleToUser;

    /**
     * Arguments are attached only when a bundle is given; a null bundle yields a fragment whose
     * gensetID stays 0.
     */
    public static GensetOrderQualityReportAccountFrag newInstanceFrag(Bundle bundleData) {

        GensetOrderQualityReportAccountFrag gensetRunningRecordAccountFrag = new GensetOrderQualityReportAccountFrag();
        if (bundleData != null)
            gensetRunningRecordAccountFrag.setArguments(bundleData);

        return gensetRunningRecordAccountFrag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getIntentData();

    }

    private void getIntentData() {

        Bundle arguments = getArguments();
        if (arguments != null) {

            gensetID = arguments.getInt("genset_id", 0);
            genset = (Generatorset) arguments.getSerializable("genset");
        }
        LogUtils.i(TAG, "====gensetID====" + gensetID);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_genset_quality_report_account, container, false);

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // Order matters. initTimeUiShow must run before initTimePicView so the pickers receive the
        // initial calendars and both bounds exist for the date checks. initAdapter must run before
        // autoRefresh so the triggered refresh reaches refreshData.
        initAdapter();
        initTimeUiShow();
        initTimePicView();
        // Covers the case where setUserVisibleHint(true) ran before the views were bound and so
        // could not start the refresh itself.
        if (mIsVisibleToUser) {

            mIsFirst = false;
            if (srlGensetAccount != null) {
                srlGensetAccount.autoRefresh();
            }

        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        LogUtils.i(TAG, "====setUserVisibleHint==" + isVisibleToUser + "==mIsFirst====" + mIsFirst);
        mIsVisibleToUser = isVisibleToUser;

        if (isVisibleToUser) {

            if (mIsFirst) {

                // Before onCreateView the refresh layout field is still null, so mIsFirst stays
                // true and the first load is left to onActivityCreated.
                if (srlGensetAccount != null) {

                    mIsFirst = false;
                    srlGensetAccount.autoRefresh();
                }
            }
        }
    }

    private void initTimePicView() {

        // Only the first two setType flags, year and month, are on. A picked start is kept only
        // when DateUtils.isLessDate(start, current end) returns true; it is then stored, written
        // into the button text and a reload is started. Otherwise a toast asks for a correct date
        // and the previous start stays in force.
        pickerViewS = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调

                if (DateUtils.isLessDate(date, selectDateE)) {

                    selectDateS = date;
                    String formatMinS = DateUtils.getDateForMonth(date);
                    tvBtnGensetAccountSearchTimeS.setText(formatMinS);

                    //发起刷新
                    if (srlGensetAccount != null) {

                        srlGensetAccount.autoRefresh();
                    }

                } else {

                    Toast.makeText(getActivity(), "请选择正确的日期", Toast.LENGTH_SHORT).show();
                }

            }
        })
                .setDate(initCalendarS)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setTitleText("选择开始时间")
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();

        // Mirrors the start picker: a picked end is kept only when DateUtils.isLessDate(current
        // start, end) returns true, so each bound is checked against the other from its own side.
        pickerViewE = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调

                if (DateUtils.isLessDate(selectDateS, date)) {

                    selectDateE = date;
                    String formatMinE = DateUtils.getDateForMonth(date);
                    tvBtnGensetAccountSearchTimeE.setText(formatMinE);

                    if (srlGensetAccount != null) {

                        srlGensetAccount.autoRefresh();
                    }

                } else {

                    Toast.makeText(getActivity(), "请选择正确的日期", Toast.LENGTH_SHORT).show();
                }

            }
        })
                .setDate(initCalendarE)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setTitleText("选择结束时间")
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();

    }

    /**
     * Default range: the start moves back one year and to day 1 of that month, and the end moves
     * to day 1 of the current month, both keeping the time of day of the call. For example, a call
     * on the 20th of a month gives a start on the 1st of that month a year earlier and an end on
     * the 1st of this month. Adding zero months leaves each month as it is.
     */
    private void initTimeUiShow() {

        initCalendarS = Calendar.getInstance();
        initCalendarS.add(Calendar.YEAR, -1);
        initCalendarS.add(Calendar.MONTH, 0);
        initCalendarS.set(Calendar.DAY_OF_MONTH, 1);

        String firstDayS = DateUtils.getDateForMonth(initCalendarS.getTime());
        LogUtils.i(TAG, "====firstDayS===" + firstDayS);
        // The bound fields are set here along with the button texts, so the pickers' checks and
        // the first request already have both dates.
        selectDateS = initCalendarS.getTime();
        tvBtnGensetAccountSearchTimeS.setText(firstDayS);

        initCalendarE = Calendar.getInstance();
        initCalendarE.add(Calendar.MONTH, 0);
        initCalendarE.set(Calendar.DAY_OF_MONTH, 1);

        String lastDayE = DateUtils.getDateForMonth(initCalendarE.getTime());
        selectDateE = initCalendarE.getTime();
        LogUtils.i(TAG, "====lastDayE===" + lastDayE);
        tvBtnGensetAccountSearchTimeE.setText(lastDayE);
    }

    private void initAdapter() {

        if (mLayoutManager == null) {
            mLayoutManager = new WrapLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rlvGensetAccount.setLayoutManager(mLayoutManager);
        }

        if (null == rlvGensetLedgerAdapter) {

            rlvGensetLedgerAdapter = new RlvGensetRunningRecordAdapter(mGensetLedgerList, getActivity(), 1);
            rlvGensetAccount.setAdapter(rlvGensetLedgerAdapter);

            // The tapped position indexes mGensetLedgerList directly, and the entry found there
            // decides which screen opens.
            rlvGensetLedgerAdapter.setOnGensetLedgerClickCallback(position -> {

                if (mGensetLedgerList != null) {

                    GensetLegderListBean gensetLegderListBean = mGensetLedgerList.get(position);
                    if (gensetLegderListBean != null) {

                        // Types 0 to 2 open a screen with the entry's ledger id as the
                        // "genset_ledger_id" extra. Types 3 to 6 pass the entry's type id to each
                        // screen's static start method. Any other type does nothing.
                        switch (gensetLegderListBean.getType()) {

                            case 0: {

                                Intent intentBom = new Intent(getActivity(), ManagerGensetLedgerBomShowAct.class);
                                intentBom.putExtra("genset_ledger_id", gensetLegderListBean.getGensetLedgerId());
                                startActivity(intentBom);


                            }
                            break;
                            case 1: {

                                Intent intentQuality = new Intent(getActivity(), ManagerGensetLedgerQualityShowAct.class);
                                intentQuality.putExtra("genset_ledger_id", gensetLegderListBean.getGensetLedgerId());
                                startActivity(intentQuality);


                            }
                            break;
                            case 2: {

                                Intent intentOnsite = new Intent(getActivity(), ManagerGensetLedgerOnSiteShowAct.class);
                                intentOnsite.putExtra("genset_ledger_id", gensetLegderListBean.getGensetLedgerId());
                                startActivity(intentOnsite);


                            }
                            break;
                            case 3: {

                                //故障维修
                                ManageGensetLedgerRepaireShowAct.start(getActivity(), gensetLegderListBean.getTypeId());

                            }
                            break;
                            case 4: {

                                //保养
                                ManageGensetLedgerMaintenanceShowAct.start(getActivity(), gensetLegderListBean.getTypeId());

                            }
                            break;
                            case 5: {

                                //安装调试
                                ManageGensetLedgerInstallDebugShowAct.start(getActivity(), gensetLegderListBean.getTypeId());

                            }
                            break;
                            case 6: {

                                //现场保养
                                ManagerGensetLedgerInsiteMaintenanceShowAct.start(getActivity(), gensetLegderListBean.getTypeId());

                            }
                            break;
                        }

                    }

                }

            });

        }

        // Both autoRefresh and a pull gesture reach refreshData through this listener.
        srlGensetAccount.setOnRefreshListener(lisner -> {

            refreshData();

        });

        // Only pull-to-refresh is used; load-more paging is switched off.
        srlGensetAccount.setEnableLoadmore(false);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {

            unbinder.unbind();
        }
    }

    /**
     * Closes the host's progress dialog; if the activity is null or is not an
     * AutoLoginAppCompatAty, the resulting exception is caught and nothing else happens.
     */
    private void cancleDialog() {

        try {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        } catch (Exception e) {
        }

    }

    /**
     * Ends both the refresh and the load-more animation; the null check covers results that arrive
     * after onDestroyView has unbound the layout.
     */
    private void finishRefresh() {

        if (srlGensetAccount != null) {
            srlGensetAccount.finishLoadmore();
            srlGensetAccount.finishRefresh();
        }

    }

    /**
     * Builds the request from the current bounds, sending a null bound as an empty string. With
     * the default range, it sends day 1 of the month a year back and day 1 of this month, each in
     * DateUtils.getFormatDate's format.
     */
    private void refreshData() {

        params.clear();

        String formatDateS = "";
        if (selectDateS != null)
            formatDateS = DateUtils.getFormatDate(selectDateS);
        String formatDateE = "";
        if (selectDateE != null)
            formatDateE = DateUtils.getFormatDate(selectDateE);

        params.put("GeneratorSetId", "" + gensetID);
        params.put("DateStart", formatDateS);
        params.put("DateEnd", formatDateE);

        // Both callbacks stop the refresh animation and close the dialog first, so the indicator
        // stops whether the call succeeds or fails.
        GeneratorsetlistNet.getGensetLedgerListObservable(params)
                .subscribe(result -> {

                    LogUtils.i(TAG, "call: result====" + result);
                    finishRefresh();
                    cancleDialog();
                    mGensetLedgerList.clear();

                    if (null != rlvGensetLedgerAdapter) {
                        rlvGensetLedgerAdapter.notifyDataSetChanged();
                    }


                }, throwable -> {

                    finishRefresh();
                    cancleDialog();
                    throwable.printStackTrace();
                    LogUtils.i(TAG, "===throwable====" + throwable);

                });

    }

    /**
     * ButterKnife routes taps on either date label here. Each label opens its own picker, and the
     * null checks skip the call when that picker has not been built.
     */
    @OnClick({R.id.tv_btn_genset_account_search_time_s, R.id.tv_btn_genset_account_search_time_e})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_genset_account_search_time_s:
                if (pickerViewS != null)
                    pickerViewS.show();
                break;
            case R.id.tv_btn_genset_account_search_time_e:
                if (pickerViewE != null)
                    pickerViewE.show();
                break;
        }
    }
}
